// Stands for a library request element: an item of a request builder, named by its key.
package unnamed;

public class RequestElement {
    private final String key;

    public RequestElement(final String key) {
        this.key = key;
    }

    public final String key() {
        return key;
    }
}
