/*
 * Connection event passed to ConnectionListener.onEvent; it has no members.
 */
package unnamed;

public final class ConnectionEvent {
}
