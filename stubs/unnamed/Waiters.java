// Stands for the atomic helper of a listenable-future library's AbstractFuture (its waiter writes).
/*
 * Writes the fields of waiter nodes; attach sets the thread a waiter holds.
 */
package unnamed;

public final class Waiters {
    public static final Waiters instance = new Waiters();

    private Waiters() {
    }

    public void attach(final ThreadWaiter waiter, final Thread thread) {
        waiter.thread = thread;
    }
}
