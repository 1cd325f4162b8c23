/*
 * Runs as a bound service that receives wearable events and forwards sensor readings to the main
 * thread. onBind hands out the binder only for the listed wearable actions. onCreate prepares a
 * background looper, a handler, a bind intent and the binder, and onDestroy requires that handler
 * to exist. The e callback walks the changed data items, turns known paths into small maps tagged
 * with a type, and posts each map to the main looper. The other four callbacks ignore their
 * events.
 */
package com.sellalix.vitalapp;

import A0.a_2;
import A0.b_2;
import A0.c_2;
import A0.g_2;
import A0.n_2;
import A0.s;
import A0.u_2;

import B0.f_2;
import B0.h_2;
import B0.t_2;
import B0.y_2;

import C0.EventSender;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class WearDataListenerService extends Service implements
        b_2,
        a_2 {
    private static final String TAG              = "WearDataSvc";

    /**
     * Guards the destroyed flag and the handler shutdown in onDestroy.
     */
    public final Object        lock             = new Object();
    public ComponentName componentName;

     /**
      * This flag is set to true only inside the lock in onDestroy.
      */
     public boolean destroyed;

     public final f_2 apiClient;
     public u_2 serviceHandler;
     public Looper handlerLooper;
     public n_2 binder;

     public Intent bindIntent;

    public WearDataListenerService() {
        // The api client is built in the constructor with this service, so it exists before
        // onCreate runs.
        this.apiClient = new f_2(new s(0, this));

    }

    /**
     * Converts each changed data item into a payload map and posts it
     * to the main thread.
     */
    @Override
    public final void e(c_2 dataEvents) {

        j1.a_2 eventIterator = new j1.a_2(dataEvents);
        while (eventIterator.hasNext()) {

            t_2 dataEvent = (t_2) eventIterator.next();

            // Only items whose f() returns 1 are read. Other items are skipped without logging.
            if (dataEvent.f() == 1) {
                y_2 dataItem = (y_2) dataEvent.g();

                String path = dataItem.e()
                        .getPath();

                // Items without a path are dropped before anything is logged.
                if (path == null) {
                    continue;
                }

                Log.d(TAG, "onDataChanged path=" + path);

                g_2 dataMapItem = new g_2(dataItem);

                // For every sensor path the payload reads its value fields by key with a(), and
                // the timestamp always comes from b().
                A0.f_2 map = dataMapItem.f;

                // Map to a channel-friendly payload
                Map payload = switch (path) {
                    // For example, a change on /sensor/heartrate gives type heartrate with bpm and
                    // timestamp. /connection/alive carries only type connection and connected
                    // true, with no timestamp.
                    case "/sensor/heartrate" -> MapsKt.mapOf(new Pair[] {new Pair("type", "heartrate"),
                        new Pair("bpm", map.a("bpm")),
                        new Pair("timestamp", map.b())
                    });

                    case "/sensor/spo2" -> MapsKt.mapOf(new Pair[] {new Pair("type", "spo2"),
                        new Pair("spo2", map.a("spo2")),
                        new Pair("timestamp", map.b())
                    });

                    case "/sensor/steps" -> MapsKt.mapOf(new Pair[] {new Pair("type", "steps"),
                        new Pair("steps", map.a("steps")),
                        new Pair("calories", map.a("calories")),
                        new Pair("timestamp", map.b())
                    });

                    case "/connection/alive" -> MapsKt.mapOf(new Pair[] {new Pair("type", "connection"),
                        new Pair("connected", Boolean.TRUE)
                    });

                    // Unknown paths are logged and yield null, and the check below turns that null
                    // into a skip.
                    default -> {
                        Log.d(TAG,
                                "Unhandled path: " + path);
                        yield null;
                    }
                };


                if (payload == null) {
                    continue;
                }

                // A new main-looper handler is made for each event, so each payload is handed to
                // the main thread instead of being handled on the thread running e.
                Handler handlerMainThread = new Handler(Looper.getMainLooper());
                handlerMainThread.post(new EventSender(0, payload));
            }
        }
    }



    /**
     * These callbacks do nothing, so only data changes produce payloads.
     */
    @Override
    public final void a(h_2 event) {}
    @Override
    public final void b(h_2 event) {}
    @Override
    public final void c(h_2 event) {}
    @Override
    public final void d(h_2 event) {}


    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent, a null action, or an action outside the list returns null, which refuses
        // the bind.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch(action) {
                    case "com.google.android.gms.wearable.BIND_LISTENER":
                    case "com.google.android.gms.wearable.DATA_CHANGED":
                    case "com.google.android.gms.wearable.NODE_MIGRATED":
                    case "com.google.android.gms.wearable.CHANNEL_EVENT":
                    case "com.google.android.gms.wearable.REQUEST_RECEIVED":
                    case "com.google.android.gms.wearable.MESSAGE_RECEIVED":
                    case "com.google.android.gms.wearable.CAPABILITY_CHANGED":
                        // binder is assigned in onCreate, so a bind before that returns null.
                        return this.binder;

                    default:
                        // The refusal is logged only when debug logging is enabled for this tag.
                        if (Log.isLoggable("WearableLS", Log.DEBUG)) {
                            Log.d("WearableLS", "onBind: Provided bind intent (" + intent + ") is not allowed");
                        }
                }
            }
        }
        return null;
    }

      @Override
      public final void onCreate() {
        super.onCreate();

        String serviceName = WearDataListenerService.class.getName();
        componentName = new ComponentName(this, serviceName);
        if (Log.isLoggable("WearableLS", Log.DEBUG)) {
            Log.d("WearableLS", "onCreate: " + String.valueOf(this.componentName));
        }

        // A looper that is already set is reused. Otherwise a newly started HandlerThread supplies
        // one.
        if (this.handlerLooper == null) {
            HandlerThread handlerThread = new HandlerThread("WearableListenerService");
            handlerThread.start();
            this.handlerLooper = handlerThread.getLooper();
        }

        // The handler runs on that looper, and onDestroy later fails if it was never set.
        this.serviceHandler = new u_2(this, this.handlerLooper);
        this.bindIntent = new Intent("com.google.android.gms.wearable.BIND_LISTENER");
        // The bind intent is aimed at this exact component.
        this.bindIntent.setComponent(this.componentName);
        this.binder = new n_2(this);
      }

    @Override
    public final void onDestroy() {
        if (Log.isLoggable("WearableLS", Log.DEBUG)) {
            Log.d("WearableLS", "onDestroy: " + String.valueOf(this.componentName));
        }

        synchronized(this.lock){

            this.destroyed = true;
            u_2 handler = this.serviceHandler;
            if (handler == null) {
                // A null handler means onCreate never reached the handler step, so this throws
                // before super.onDestroy is called.
                throw new IllegalStateException(("onDestroy: mServiceHandler not set, did you override onCreate() but " +
                        "forget to call super.onCreate()? component=" + this.componentName));
            }
            // The looper is quit first, and then the handler's a is called with quit, both while
            // the lock is held.
            handler.getLooper().quit();
            handler.a("quit");
        }

       // The superclass teardown runs only after the lock is released and the handler has been
       // shut down.
       super.onDestroy();
    }

}
