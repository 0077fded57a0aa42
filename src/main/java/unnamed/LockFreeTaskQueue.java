/*
 * Multi-segment task queue that always works through the QueueCore currently stored in
 * _cur$volatile, reading and swapping it with Unsafe volatile access and compare-and-swap. When a
 * segment reports that it cannot proceed, each operation installs that segment's successor and
 * retries. Concurrent callers therefore cooperate to move the pointer forward.
 */
package unnamed;

public class LockFreeTaskQueue {
  public static final long curOffset;

  private volatile Object _cur$volatile = new QueueCore(8, false);

  static {
    try {
      curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final boolean addTask(Runnable runnable) {
    while (true) {
      QueueCore queue = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
      int result = queue.addLast(runnable);
      // 0: added, 1: move on to the next segment and retry, 2: queue closed
      if (result == 0) return true;
      
      if (result == 1) {
        QueueCore newQueue = queue.next();
        // Stops trying once the swap succeeds or another thread has already replaced the segment;
        // either way the outer loop retries on the new current one.
        while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, queue, newQueue)) {
          if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != queue) break;
        }
      } else if (result == 2) {
        return false;
      }
    }
  }

  public final void close() {
    while (true) {
      QueueCore queue = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
      if (queue.close()) return;
      QueueCore newQueue = queue.next();
      while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, queue, newQueue)) {
        if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != queue) break;
      }
    }
  }

  public final int size() {
    QueueCore queue = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
    long state = UnsafeAccess.UNSAFE.getLongVolatile(queue, QueueCore.STATE_OFFSET);
    // head and tail indices are packed into the state word; their difference is the element count
    return 0x3fffffff & ((int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state));
  }

  public final Object removeFirst() {
    while (true) {
      QueueCore queue = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
      Object result = queue.removeFirstOrNull();
      // REMOVE_FROZEN means this segment can no longer serve removals. Any other result, including
      // null, is returned to the caller.
      if (result != QueueCore.REMOVE_FROZEN) return result;
      QueueCore newQueue = queue.next();
      while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, queue, newQueue)) {
        if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != queue) break;
      }
    }
  }

  /**
   * Throws any Throwable unchecked, so the static initializer can pass reflection failures
   * straight up.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
