/*
 * Linked waiter node holding a thread. The no-argument constructor attaches the current thread,
 * and SENTINEL is built without attaching one.
 */
package unnamed;

public final class ThreadWaiter {
    public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);
    public volatile Thread thread;
    public volatile ThreadWaiter next;

    public ThreadWaiter() {
        Waiters.instance.attach(this, Thread.currentThread());
    }

    public ThreadWaiter(final int n) {
    }
}
