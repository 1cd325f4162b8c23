/*
 * Stand-in for Flutter's binary messenger: the channel to the Dart side.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** The Dart side starts listening on an event channel served by handler. */
    void listen(String channel, EventChannel.StreamHandler handler);
}
