/*
 * Stand-in for Kotlin's mapOf(pairs) (shrunk name Z0.o_2): a map of the pairs in their order.
 */
package Z0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o_2 {
    private o_2() {
    }

    public static Map<Object, Object> h0(Y0.b_2[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Y0.b_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
