// Adapter: Kotlin's iterator over a list (kind 0 walks it from the start).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class o implements Iterator<Object> {
    private final Iterator<?> it;

    public o(List<?> list, byte kind) {
        it = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
