/*
 * Stand-in for Kotlin's mapOf(pairs) under the name the screens use; the work is Z0.o_2's.
 */
package unnamed;

import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static Map<Object, Object> mapOf(KeyValue[] pairs) {
        return Z0.o_2.h0(pairs);
    }
}
