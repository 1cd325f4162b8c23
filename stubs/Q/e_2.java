/*
 * Stand-in for Play services' task listener queue (shrunk name Q.e_2).
 */
package Q;

import java.util.ArrayDeque;

public class e_2 {
    private final ArrayDeque<z0.d_2> queue = new ArrayDeque<>();

    public final synchronized void c(z0.d_2 listener) {
        queue.add(listener);
    }

    public final synchronized z0.d_2 poll() {
        return queue.poll();
    }
}
