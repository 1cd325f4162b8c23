/*
 * Empties a shared memory cache whenever the system reports a configuration change, low memory or
 * a trim request.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2
{
    public final MemoryCache cache;

    public MemoryTrimCallbacks(final MemoryCache cache) {
        this.cache = cache;
    }

    public void onConfigurationChanged(final Configuration configuration) {
        final MemoryCache cache = this.cache;
        // Locking on the cache itself makes clearing take turns with any other code that
        // synchronises on it.
        synchronized (cache) {
            cache.entries.clear();
        }
    }

    public void onLowMemory() {
        final MemoryCache cache = this.cache;
        synchronized (cache) {
            cache.entries.clear();
        }
    }

    /**
     * The trim level is ignored, and every level clears all entries.
     */
    public void onTrimMemory(final int currentValue) {
        final MemoryCache cache = this.cache;
        synchronized (cache) {
            cache.entries.clear();
        }
    }
}
