// Stand-in for a kotlinx-coroutines internal (unreached fragments); called members only.
package unnamed;

/**
 * Every method throws UnsupportedOperationException, whereas the kotlinx-coroutines queue core
 * actually enqueues, closes and dequeues.
 */
public final class QueueCore {
    public static long STATE_OFFSET;
    public static Object REMOVE_FROZEN;

    public QueueCore(int capacity, boolean singleConsumer) {
    }

    public int addLast(Object element) {
        throw new UnsupportedOperationException("stand-in: QueueCore.addLast");
    }

    public QueueCore next() {
        throw new UnsupportedOperationException("stand-in: QueueCore.next");
    }

    public boolean close() {
        throw new UnsupportedOperationException("stand-in: QueueCore.close");
    }

    public Object removeFirstOrNull() {
        throw new UnsupportedOperationException("stand-in: QueueCore.removeFirstOrNull");
    }
}
