/*
 * Stand-in for Play services' task (shrunk name L0.a_2): completed once with a result or an
 * exception; the listeners queued in c run once it is complete.
 */
package L0;

public class a_2 {
    public final Object lock = new Object();
    public boolean complete;
    private Object result;
    private Exception exception;
    /** The listener queue. */
    public final Q.e_2 c;

    public a_2() {
        this(new Q.e_2());
    }

    protected a_2(Q.e_2 queue) {
        this.c = queue;
    }

    public final Object result() {
        synchronized (lock) {
            return result;
        }
    }

    public final Exception exception() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(Object result) {
        complete(result, null);
    }

    public final void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
        }
        e();
    }

    /** Runs each queued listener once, if the task is complete; listeners queued later wait for the next call. */
    public final void e() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        z0.d_2 listener;
        while ((listener = c.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
