// Stands for a library owner of a chain of states, walked as a Kotlin sequence (generateSequence).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.UnaryOperator;

public final class StateOwner {
    public final Object start;
    private final UnaryOperator<Object> next;

    /** The chain is start, next(start), next(next(start)), ... up to the first null. */
    public StateOwner(final Object start, final UnaryOperator<Object> next) {
        this.start = start;
        this.next = next;
    }

    /** The chain from seed, with seed itself first when includeSeed is true. */
    public Iterable<Object> sequence(final Object seed, final boolean includeSeed) {
        return () -> new Iterator<Object>() {
            private Object current = includeSeed ? seed : step(seed);

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                final Object item = current;
                current = step(item);
                return item;
            }
        };
    }

    private Object step(final Object item) {
        return item == null ? null : next.apply(item);
    }
}
