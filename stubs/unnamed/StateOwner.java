// Stands for a library owner of a chain of states, walked as a Kotlin sequence (generateSequence).
package unnamed;

import java.util.function.UnaryOperator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class StateOwner {
    public final Object start;
    private final UnaryOperator<Object> next;

    /** The chain is start, next(start), next(next(start)), ... up to the first null. */
    public StateOwner(final Object start, final UnaryOperator<Object> next) {
        this.start = start;
        this.next = next;
    }

    /** The chain from seed, with seed itself first when includeSeed is true. */
    public Sequence<Object> sequence(final Object seed, final boolean includeSeed) {
        return SequencesKt.generateSequence(includeSeed ? seed : step(seed), this::step);
    }

    private Object step(final Object item) {
        return item == null ? null : next.apply(item);
    }
}
