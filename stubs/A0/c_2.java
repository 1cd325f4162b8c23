/*
 * Stand-in for Play services' data event buffer (shrunk name A0.c_2).
 */
package A0;

import java.util.List;

public final class c_2 {
    public final List<B0.t_2> events;

    public c_2(List<B0.t_2> events) {
        this.events = events;
    }
}
