/*
 * Reports the result of registerWearListeners' request: the connected watch nodes.
 */
package C0;

import android.util.Log;

import java.util.function.Function;

public final class NodesLogger implements Function<Object, Object> {
    public final int kind;

    public NodesLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object nodes) {
        Log.d("MainActivity", "connected nodes: " + nodes);
        return null;
    }
}
