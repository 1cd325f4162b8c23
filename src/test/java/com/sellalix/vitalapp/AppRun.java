package com.sellalix.vitalapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import B0.DataLayer;

/**
 * Starts the app under Robolectric: launches MainActivity, binds WearDataListenerService as Play
 * services would, writes one item on each path as the watch, and prints what arrives on the
 * watch_events channel. Run: mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() {
        DataLayer layer = DataLayer.of(RuntimeEnvironment.getApplication());
        layer.connectNode("watch-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WearDataListenerService service = Robolectric.setupService(WearDataListenerService.class);
        layer.bind(service.onBind(new Intent("com.google.android.gms.wearable.BIND_LISTENER")));

        long now = System.currentTimeMillis();
        layer.putDataItem("watch-1", "/sensor/heartrate", Map.of("bpm", 72, "timestamp", now));
        layer.putDataItem("watch-1", "/sensor/spo2", Map.of("spo2", 98, "timestamp", now));
        layer.putDataItem("watch-1", "/sensor/steps", Map.of("steps", 4321, "calories", 172.8, "timestamp", now));
        layer.putDataItem("watch-1", "/connection/alive", Map.of());
        shadowOf(service.handlerLooper).idle();
        shadowOf(Looper.getMainLooper()).idle();

        for (Object event : activity.getFlutterEngine().getDartExecutor().received(activity.eventsPath)) {
            System.out.println("watch_events: " + event);
        }
    }
}
