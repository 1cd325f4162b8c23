// Stands for Play services' task listener queue, the same library type as the stand-in Q.e_2.
package unnamed;

public class ListenerQueue extends Q.e_2 {
    public final void add(final z0.d_2 listener) {
        c(listener);
    }
}
