/*
 * Shared in-memory cache whose entries MemoryTrimCallbacks empties.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MemoryCache {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
}
