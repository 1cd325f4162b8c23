// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin stdlib coroutines).
/*
 * Frame of a suspended call: it keeps the continuation to complete and runs invokeSuspend with the
 * value it is resumed with.
 */
package unnamed;

public abstract class ContinuationFrame {
    public final ContinuationFrame completion;

    protected ContinuationFrame(final ContinuationFrame completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
