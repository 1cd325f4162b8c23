/*
 * Mutable map entry ordered by its key, with Map.Entry-style equality and hashing. Every value
 * change first calls owner.checkNotModified.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable
{
    public final Comparable key;
    public Object value;
    public final EntryOwner owner;

    public ComparableEntry(final EntryOwner owner, final Comparable key, final Object value) {
        this.key = key;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final int compareTo(final Object o) {
        // Entries are ordered by key alone. Comparing with an object that is not a ComparableEntry
        // throws ClassCastException, and a null key here throws NullPointerException.
        return this.key.compareTo(((ComparableEntry)o).key);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            // Any Map.Entry with an equal key and an equal value matches, not only a
            // ComparableEntry, and a null is equal only to another null.
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            final Map.Entry entry = (Map.Entry)o;
            final Object otherKey = entry.getKey();
            final Comparable key = this.key;
            boolean keysEqual;
            if (key == null) {
                keysEqual = (otherKey == null);
            }
            else {
                keysEqual = key.equals(otherKey);
            }
            if (!keysEqual) {
                return false;
            }
            final Object value = this.value;
            final Object otherValue = entry.getValue();
            boolean valuesEqual;
            if (value == null) {
                valuesEqual = (otherValue == null);
            }
            else {
                valuesEqual = value.equals(otherValue);
            }
            if (!valuesEqual) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        final Comparable key = this.key;
        int valueHash = 0;
        int keyHash;
        if (key == null) {
            keyHash = 0;
        }
        else {
            keyHash = key.hashCode();
        }
        final Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // The hash is the XOR of the key and value hashes, with a null counting as 0, so a key and
        // a value with equal hashes give 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(final Object value) {
        // The owner check runs before the write, so if it throws, the stored value stays as it
        // was. Otherwise the previous value is returned.
        this.owner.checkNotModified();
        final Object previous = this.value;
        this.value = value;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
