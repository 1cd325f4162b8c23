// Stands for a library request's element key: equal when the wrapped keys are equal.
package unnamed;

public final class ElementKey {
    public final String key;

    public ElementKey(final String key) {
        this.key = key;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ElementKey && key.equals(((ElementKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
