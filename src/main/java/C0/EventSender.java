/*
 * Hands one payload to the Flutter events sink of MainActivity's watch_events channel; posted to
 * the main thread. Without a listening Flutter side the payload is dropped.
 */
package C0;

import com.sellalix.vitalapp.MainActivity;

import io.flutter.plugin.common.EventChannel;

public final class EventSender implements Runnable {
    public final int kind;
    public final Object payload;

    public EventSender(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        EventChannel.EventSink sink = MainActivity.eventSink;
        if (sink != null) {
            sink.success(payload);
        }
    }
}
