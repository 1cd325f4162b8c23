/*
 * Robolectric tests of the wear bridge, driven through DataLayer with a single node, watch-1,
 * connected in setUp. They check that MainActivity registers a data listener with one wear-scheme
 * filter and logs the connected nodes or a failure. They check that pausing removes only that
 * activity's listener and resuming restores it, and that WearDataListenerService forwards
 * recognised watch items to the watch_events channel in the expected order. They also check that
 * the service binds only for wearable actions and runs its handler on its own looper until
 * destroyed. Most tests idle the main looper before asserting, since results reach it as posted
 * work.
 */
package com.sellalix.vitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import B0.DataLayer;

@RunWith(RobolectricTestRunner.class)
public class WearAppTest {
    /**
     * Full channel name, used as the key for the payloads the Dart executor has received.
     */
    private static final String EVENTS = "com.sellalix.vitalapp/watch_events";
    private DataLayer layer;

    @Before
    public void setUp() {
        // Clearing first means logs() holds only messages written during this test.
        ShadowLog.clear();
        layer = DataLayer.of(RuntimeEnvironment.getApplication());
        layer.connectNode("watch-1");
    }

    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs() {
        return ShadowLog.getLogsForTag("MainActivity").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void launchRegistersListenerAndReportsConnectedNodes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleMain();

        IntentFilter[] filters = layer.filtersOf(activity.dataListener);
        assertEquals(1, filters.length);
        // The http line shows that the filter is tied to the wear scheme: the same path under http
        // does not match.
        assertTrue(filters[0].match(DataLayer.DATA_CHANGED, null, "wear", Uri.parse("wear://any/sensor/steps"), null, "t") >= 0);
        assertTrue(filters[0].match(DataLayer.DATA_CHANGED, null, "http", Uri.parse("http://any/sensor/steps"), null, "t") < 0);
        assertEquals(List.of("connected nodes: [watch-1]"), logs());
    }

    @Test
    public void failedRequestRunsFailureCallback() {
        // With the layer unavailable the request fails, so the only log line is the failure
        // message, and it must carry the exception.
        layer.setAvailable(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        idleMain();

        assertEquals(List.of("wearable request failed"), logs());
        assertNotNull(ShadowLog.getLogsForTag("MainActivity").get(0).throwable);
    }

    @Test
    public void pauseUnregistersAndResumeRegistersAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A second activity keeps its own registration, which shows that pausing one activity
        // removes only its own listener.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity activity = controller.get();
        controller.pause();
        idleMain();

        assertNull(layer.filtersOf(activity.dataListener));
        assertNotNull(layer.filtersOf(other.dataListener));
        // With other also paused no listener remains, so the write below must leave the log empty.
        other.onPause();
        idleMain();
        ShadowLog.clear();
        layer.putDataItem("watch-1", "/sensor/heartrate", Map.of("bpm", 70));
        idleMain();
        assertTrue(logs().isEmpty());

        controller.resume();
        idleMain();
        ShadowLog.clear();
        layer.putDataItem("watch-1", "/sensor/heartrate", Map.of("bpm", 71));
        idleMain();
        assertNotNull(layer.filtersOf(activity.dataListener));
        assertEquals(List.of("data changed: wear://watch-1/sensor/heartrate"), logs());
    }

    @Test
    public void watchItemsReachFlutterInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WearDataListenerService service = Robolectric.setupService(WearDataListenerService.class);
        // Binding the service is what lets putDataItem reach it.
        layer.bind(service.onBind(new Intent("com.google.android.gms.wearable.BIND_LISTENER")));

        layer.putDataItem("watch-1", "/sensor/heartrate", Map.of("bpm", 72, "timestamp", 1L));
        // The unknown path and the delete produce no payload, which is why only four payloads are
        // expected.
        layer.putDataItem("watch-1", "/sensor/unknown", Map.of("bpm", 1));
        layer.deleteDataItem("watch-1", "/sensor/spo2");
        layer.putDataItem("watch-1", "/sensor/spo2", Map.of("spo2", 97, "timestamp", 2L));
        layer.putDataItem("watch-1", "/sensor/steps", Map.of("steps", 1200, "calories", 48.0, "timestamp", 3L));
        layer.putDataItem("watch-1", "/connection/alive", Map.of());
        // Items are handled on the service's own looper and then posted to the main looper, so
        // both are idled, in this order.
        shadowOf(service.handlerLooper).idle();
        idleMain();

        List<Object> received = activity.getFlutterEngine().getDartExecutor().received(EVENTS);
        assertEquals(List.of(
                Map.of("type", "heartrate", "bpm", 72, "timestamp", 1L),
                Map.of("type", "spo2", "spo2", 97, "timestamp", 2L),
                Map.of("type", "steps", "steps", 1200, "calories", 48.0, "timestamp", 3L),
                Map.of("type", "connection", "connected", true)), received);
        // Map equality ignores order, so the key order is checked separately: type first, then
        // steps, calories and timestamp.
        assertEquals(List.of("type", "steps", "calories", "timestamp"), List.copyOf(((Map<?, ?>) received.get(2)).keySet()));
    }

    @Test
    public void payloadWithoutFlutterListenerIsDropped() {
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertNull(MainActivity.eventSink);
        // The sink is null after destroy, so the test passes only if run returns without throwing.
        new C0.EventSender(0, Map.of("type", "connection")).run();
    }

    @Test
    public void onBindGivesBinderOnlyForWearableActions() {
        WearDataListenerService service = Robolectric.setupService(WearDataListenerService.class);
        for (String action : new String[] {"BIND_LISTENER", "DATA_CHANGED", "NODE_MIGRATED", "CHANNEL_EVENT",
                "REQUEST_RECEIVED", "MESSAGE_RECEIVED", "CAPABILITY_CHANGED"}) {
            // assertSame compares identity, so each listed action must return the one stored
            // binder.
            assertSame(action, service.binder, service.onBind(new Intent("com.google.android.gms.wearable." + action)));
        }
        // Without this check, a null binder would let every assertSame above pass.
        assertNotNull(service.binder);
        assertNull(service.onBind(new Intent("com.google.android.gms.wearable.OTHER")));
        assertNull(service.onBind(new Intent()));
        assertNull(service.onBind(null));
    }

    @Test
    public void handlerRunsOnOwnLooperUntilDestroyed() throws InterruptedException {
        WearDataListenerService service = Robolectric.setupService(WearDataListenerService.class);
        assertNotEquals(Looper.getMainLooper(), service.handlerLooper);
        assertSame(service.handlerLooper, service.serviceHandler.getLooper());
        Thread thread = service.handlerLooper.getThread();
        assertTrue(thread.isAlive());

        service.onDestroy();
        // The timeout keeps the test from hanging if the looper thread never ends; the assertion
        // below then fails instead.
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertTrue(service.destroyed);
        // Calling onDestroy on a service that never went through setup throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new WearDataListenerService().onDestroy());
    }
}
