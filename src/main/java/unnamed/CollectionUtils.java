/*
 * Collection helpers that the search and the storage call: conversions, sorting and a random pick
 * that draws from the caller's Randomizer so a seeded one repeats its choices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils {
    public static int[] toIntArray(Collection<Integer> items) {
        int[] result = new int[items.size()];
        int i = 0;
        for (Integer item : items) {
            result[i++] = item;
        }
        return result;
    }

    public static List toList(Iterable items) {
        List result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List result = toList(items);
        result.sort(comparator);
        return result;
    }

    // The collection's size, or 10 for an iterable of unknown size.
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static Object random(List items, Randomizer random) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return items.get(random.asJavaRandom().nextInt(items.size()));
    }
}
