// Stands for a library request builder: two entry maps and the elements whose keys a request names.
package unnamed;

import java.util.Map;

public class RequestSource {
    private final Map mainEntries;
    private final Map extraEntries;
    private final Iterable elements;

    public RequestSource(final Map mainEntries, final Map extraEntries, final Iterable elements) {
        this.mainEntries = mainEntries;
        this.extraEntries = extraEntries;
        this.elements = elements;
    }

    public final Map mainEntries() {
        return mainEntries;
    }

    public final Map extraEntries() {
        return extraEntries;
    }

    public final Iterable elements() {
        return elements;
    }
}
