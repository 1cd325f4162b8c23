/*
 * Owner of ComparableEntry values: checkNotModified throws when the owner refuses a value change.
 */
package unnamed;

public interface EntryOwner {
    void checkNotModified();
}
