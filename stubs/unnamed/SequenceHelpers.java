// Stands for Kotlin's sequence helpers: filter, a lazy view keeping the items a predicate accepts.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    public static Iterable<Object> filter(final Iterable<Object> source, final Predicate<Object> predicate) {
        return () -> new Iterator<Object>() {
            private final Iterator<Object> items = source.iterator();
            private Object pending;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && items.hasNext()) {
                    final Object item = items.next();
                    if (predicate.test(item)) {
                        pending = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return pending;
            }
        };
    }
}
