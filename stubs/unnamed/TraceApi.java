// Stands for androidx tracing's API 29 helper: whether tracing is on, asked of the platform.
package unnamed;

import android.os.Trace;

public final class TraceApi {
    private TraceApi() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
