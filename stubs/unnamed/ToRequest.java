// Stands for a library request built from a request builder: its two entry maps and its key set.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ToRequest {
    public final Map mainEntries;
    public final Map extraEntries;
    public final Set keys;

    public ToRequest(final Map mainEntries, final Map extraEntries, final Set keys) {
        this.mainEntries = mainEntries;
        this.extraEntries = extraEntries;
        this.keys = keys;
    }
}
