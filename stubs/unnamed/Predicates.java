// Stands for the predicate of Kotlin's filterIsInstance: bundleFilter accepts StateBundle items.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Predicates {
    public static final Function1<Object, Boolean> bundleFilter = item -> item instanceof StateBundle;

    private Predicates() {
    }
}
