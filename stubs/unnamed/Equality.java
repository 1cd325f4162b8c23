// Stands for kotlin.jvm.internal.Intrinsics.areEqual (Kotlin stdlib).
/*
 * Null-safe equality: two nulls are equal, a null equals nothing else, otherwise equals decides.
 */
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(final Object a, final Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
