/*
 * Stand-in for Play services' data item (shrunk name B0.y_2): its Uri wear://node/path and its data.
 */
package B0;

import android.net.Uri;

import java.util.Map;

public final class y_2 {
    private final Uri uri;
    public final Map<String, Object> data;

    public y_2(Uri uri, Map<String, Object> data) {
        this.uri = uri;
        this.data = data;
    }

    public Uri e() {
        return uri;
    }
}
