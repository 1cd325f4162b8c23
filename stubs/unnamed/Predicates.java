// Stands for the predicate of Kotlin's filterIsInstance: bundleFilter accepts StateBundle items.
package unnamed;

import java.util.function.Predicate;

public final class Predicates {
    public static final Predicate<Object> bundleFilter = item -> item instanceof StateBundle;

    private Predicates() {
    }
}
