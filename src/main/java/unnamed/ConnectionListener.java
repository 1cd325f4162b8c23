/*
 * Listener for connection events whose retry and cancel queries both default to false.
 */
package unnamed;

public interface ConnectionListener extends Listener {
    default boolean shouldRetry() {
        return false;
    }

    default boolean isCanceled() {
        return false;
    }

    void onEvent(ConnectionEvent event);
}
