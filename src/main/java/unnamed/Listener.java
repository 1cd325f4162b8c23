/*
 * Listener interface that ConnectionListener extends; it has no members.
 */
package unnamed;

public interface Listener {
}
