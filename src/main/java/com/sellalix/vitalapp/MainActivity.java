/*
 * Registers a wearable data listener while the activity is in the foreground and removes it when
 * paused. onResume builds a registration for dataListener that matches wear-scheme DATA_CHANGED
 * intents, posts it to the client's API manager handler, and then calls registerWearListeners.
 * registerWearListeners builds a data client and queues two callbacks on a task. onPause posts the
 * matching unregistration keyed on the same dataListener, so that field has to stay the same
 * instance across both calls.
 */
package com.sellalix.vitalapp;

import A0.h_2;
import A0.j_2;
import A0.k_2;

import B0.h0_2;
import B0.p_2;
import B0.q_2;
import B0.r_2;
import B0.s;

import C0.ActivityDataListener;
import C0.FailureLogger;
import C0.NodesLogger;
import C0.SuccessForwarder;

import G0.e_2;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;

import java.util.concurrent.atomic.AtomicInteger;

import k0.A_2;
import k0.E_2;
import k0.f_2;
import k0.i_2;
import k0.l_2;
import k0.u_2;
import k0.z_2;

import m0.n_2;
import m0.t_2;

import z0.b_2;

public final class MainActivity extends e_2 {
    public static final int DEFAULT_CODE = 0;
    public final String eventsPath     = "com.sellalix.vitalapp/watch_events";
    public final String commandsPath   = "com.sellalix.vitalapp/watch_commands";
    /**
     * onResume registers this instance and onPause unregisters it through a key built from it, so
     * both calls must see the same object.
     */
    public final ActivityDataListener dataListener = new ActivityDataListener();
    /** The sink of the eventsPath channel while the Flutter side listens; C0.EventSender hands payloads to it. */
    public static EventChannel.EventSink eventSink;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), eventsPath)
                .setStreamHandler(new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink events) {
                        eventSink = events;
                    }

                    @Override
                    public void onCancel(Object arguments) {
                        eventSink = null;
                    }
                });
    }

    public final void registerWearListeners() {
        j0.d_2 clientSettings = j0.d_2.c;
        j0.e_2 wearableClient = new s(
                this,
                this,
                k_2.a,
                j_2.a,
                clientSettings
        );

        u_2 clientHandle = wearableClient.h;
        h0_2 nodesRequest = new h0_2(clientHandle);
        // The request is handed back to the handle it was built from, which starts it, before its
        // status listener is added.
        clientHandle.a(nodesRequest);

        p_2 resultConverter = p_2.c;
        b_2 task = new b_2();
        nodesRequest.g0(new n_2(
                nodesRequest,
                task,
                resultConverter
        ));

        SuccessForwarder successCallback = new SuccessForwarder(
                0,
                new NodesLogger(0)
        );

        // Queue both callbacks on the task and flush them
        L0.a_2 taskState = task.a;
        r0.a_2 executor = z0.c_2.a;
        z0.d_2 firstCallback = new z0.d_2(executor, successCallback);
        Q.e_2 callbackQueue = taskState.c;
        callbackQueue.c(firstCallback);
        taskState.e();
        callbackQueue.c(new z0.d_2(executor, new FailureLogger(1)));
        taskState.e();
    }

    @Override
    public final void onPause() {
        super.onPause();
        j0.d_2 clientSettings = j0.d_2.c;
        j0.e_2 wearableClient = new s(this, clientSettings);

        // The listener and the client's looper are checked with these messages before the
        // unregistration key is built.
        t_2.d(dataListener, "Listener must not be null");
        Looper looper = wearableClient.f;
        t_2.d(looper, "Looper must not be null");
        new r0.a_2(looper);
        t_2.b("DataListener");
        i_2 listenerKey = new i_2(dataListener);

        // Post the unregistration to the API manager's handler
        f_2 apiManager = wearableClient.j;
        b_2 task = new b_2();
        // The task and method key 24005 are given to the API manager before the request message is
        // posted.
        apiManager.f(task, 24005, wearableClient);
        E_2 unregisterRequest = new E_2(listenerKey, task);
        // get() reads the current counter value without incrementing it, and that value travels
        // with the message.
        int requestId = apiManager.i.get();
        z_2 message = new z_2(unregisterRequest, requestId, wearableClient);
        Handler handler = apiManager.n;
        // The request is posted to the manager's handler rather than run here, so unregistration
        // is handled later on that handler's thread, after onPause returns.
        handler.sendMessage(handler.obtainMessage(13, message));
    }

    @Override
    public final void onResume() {
        super.onResume();

        j0.e_2 wearableClient = new s(this, j0.d_2.c);
        IntentFilter filter = new IntentFilter("com.google.android.gms.wearable.DATA_CHANGED");
        filter.addDataScheme("wear");
        // A wear scheme with a wildcard host and no port matches DATA_CHANGED intents from any
        // node and for any path.
        filter.addDataAuthority("*", null); // match any host
        IntentFilter[] filters = new IntentFilter[] { filter };

        Looper looper = wearableClient.f;
        t_2.d(dataListener, "Listener must not be null");
        t_2.d(looper, "Looper must not be null");
        k0.j_2 listenerHolder = new k0.j_2(looper, dataListener);

        l_2 registration = new l_2();
        registration.c = listenerHolder;
        registration.a = new q_2(dataListener, listenerHolder, filters, 0);
        registration.b = new r_2(0, dataListener);
        // The registration pairs the holder, a register step that carries the filters, an
        // unregister step for the same listener, and method key 24015.
        registration.d = 24015;
        // The holder's key must exist before the register and unregister calls are built from this
        // registration.
        t_2.d(listenerHolder.c, "Key must not be null");

        k0.j_2 holder = registration.c;
        int methodKey = registration.d;
        h_2 registerCall = new h_2(registration, holder, methodKey);
        io.flutter.plugin.editing.i_2 unregisterCall = new io.flutter.plugin.editing.i_2();
        // The unregister side points back at the same registration, so both calls share one
        // holder.
        unregisterCall.e = registration;
        t_2.d(holder.c, "Listener has already been released.");

        // Post the registration to the API manager's handler
        f_2 apiManager = wearableClient.j;
        b_2 task = new b_2();
        apiManager.f(task, methodKey, wearableClient);
        E_2 registerRequest = new E_2(new A_2(registerCall, unregisterCall), task);
        AtomicInteger requestCounter = apiManager.i;
        z_2 message = new z_2(registerRequest, requestCounter.get(), wearableClient);
        Handler handler = apiManager.n;
        handler.sendMessage(handler.obtainMessage(8, message));

        // This runs on every resume after the registration message is posted, so its callbacks are
        // queued again each time the activity returns.
        registerWearListeners();
    }
}
