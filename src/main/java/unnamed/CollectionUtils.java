/*
 * Collection helpers that the search and the storage call: a size for presizing and a random pick
 * that draws from the caller's Randomizer so a seeded one repeats its choices.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils {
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
