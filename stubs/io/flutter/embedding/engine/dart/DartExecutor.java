/*
 * Stand-in for Flutter's Dart executor and for the Dart side of the app: it listens on each event
 * channel that gets a stream handler and keeps what arrives there, so a run can read it.
 */
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, List<Object>> received = new LinkedHashMap<>();
    private final Map<String, EventChannel.StreamHandler> handlers = new LinkedHashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void listen(String channel, EventChannel.StreamHandler handler) {
        List<Object> events = received.computeIfAbsent(channel, name -> new ArrayList<>());
        handlers.put(channel, handler);
        handler.onListen(null, new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                synchronized (DartExecutor.this) {
                    events.add(event);
                }
            }
        });
    }

    /** What the Dart side has received on channel, in order. */
    public synchronized List<Object> received(String channel) {
        return new ArrayList<>(received.getOrDefault(channel, List.of()));
    }

    /** The Dart side stops listening on every channel. */
    public synchronized void cancelAll() {
        for (EventChannel.StreamHandler handler : handlers.values()) {
            handler.onCancel(null);
        }
        handlers.clear();
    }
}
