// Stands for Kotlin's standard precondition helpers: illegalState is error(message), which throws
// IllegalStateException, and the error of a when without a matching branch.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void illegalState(final Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("no when branch matched");
    }
}
