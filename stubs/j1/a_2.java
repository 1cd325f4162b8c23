/*
 * Stand-in for Play services' iterator over a data buffer (shrunk name j1.a_2).
 */
package j1;

import java.util.Iterator;

public final class a_2 implements Iterator<Object> {
    private final Iterator<B0.t_2> events;

    public a_2(A0.c_2 buffer) {
        this.events = buffer.events.iterator();
    }

    @Override
    public boolean hasNext() {
        return events.hasNext();
    }

    @Override
    public Object next() {
        return events.next();
    }
}
