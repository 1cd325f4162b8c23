/*
 * Stand-in for Kotlin's List.takeLast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List<Object> takeLast(int n, List<?> list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return new ArrayList<>(list.subList(Math.max(0, list.size() - n), list.size()));
    }
}
