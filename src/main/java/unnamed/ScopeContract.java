/*
 * Contract that AbstractScope implements; it has no members.
 */
package unnamed;

public interface ScopeContract {
}
