/*
 * Stand-in for Play services' wearable data layer and for the watch at its other end, one per
 * application. It keeps the registered data listeners with their intent filters, answers
 * connected-nodes requests, and hands each data item that a run writes or deletes as the watch to
 * the listeners whose filters match and to the binders of the bound listener services.
 */
package B0;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class DataLayer {
    public static final String DATA_CHANGED = "com.google.android.gms.wearable.DATA_CHANGED";
    private static final Map<Context, DataLayer> LAYERS = new WeakHashMap<>();

    public final k0.f_2 manager;
    private final List<Registered> listeners = new ArrayList<>();
    private final List<String> nodes = new ArrayList<>();
    private final List<A0.n_2> binders = new ArrayList<>();
    private boolean available = true;

    private static final class Registered {
        final A0.b_2 listener;
        final Looper looper;
        final IntentFilter[] filters;

        Registered(A0.b_2 listener, Looper looper, IntentFilter[] filters) {
            this.listener = listener;
            this.looper = looper;
            this.filters = filters;
        }
    }

    private DataLayer() {
        this.manager = new k0.f_2(this);
    }

    public static synchronized DataLayer of(Context context) {
        return LAYERS.computeIfAbsent(context.getApplicationContext(), app -> new DataLayer());
    }

    /** The watch with this node id comes in reach. */
    public synchronized void connectNode(String nodeId) {
        nodes.add(nodeId);
    }

    /** Whether the wearable API is there; without it, requests fail. */
    public synchronized void setAvailable(boolean available) {
        this.available = available;
    }

    /** Play services has bound a listener service: data events go to its binder too. */
    public synchronized void bind(IBinder binder) {
        binders.add((A0.n_2) binder);
    }

    /** The watch writes a data item at path. */
    public void putDataItem(String nodeId, String path, Map<String, Object> data) {
        deliver(t_2.CHANGED, nodeId, path, data);
    }

    /** The watch deletes the data item at path. */
    public void deleteDataItem(String nodeId, String path) {
        deliver(t_2.DELETED, nodeId, path, Collections.emptyMap());
    }

    /** The filters that listener was registered with, or null when it is not registered. */
    public synchronized IntentFilter[] filtersOf(A0.b_2 listener) {
        for (Registered registered : listeners) {
            if (registered.listener == listener) {
                return registered.filters;
            }
        }
        return null;
    }

    synchronized void addListener(A0.b_2 listener, Looper looper, IntentFilter[] filters) {
        listeners.add(new Registered(listener, looper, filters));
    }

    synchronized boolean removeListener(A0.b_2 listener) {
        return listeners.removeIf(registered -> registered.listener == listener);
    }

    public synchronized void answerConnectedNodes(h0_2 request) {
        if (available) {
            request.answer(new ArrayList<>(nodes), null);
        } else {
            request.answer(null, new IllegalStateException("API_UNAVAILABLE: the wearable API is not on this device"));
        }
    }

    private synchronized void deliver(int type, String nodeId, String path, Map<String, Object> data) {
        Uri uri = new Uri.Builder().scheme("wear").authority(nodeId).path(path).build();
        y_2 item = new y_2(uri, Collections.unmodifiableMap(new LinkedHashMap<>(data)));
        A0.c_2 events = new A0.c_2(List.of(new t_2(type, item)));
        for (Registered registered : listeners) {
            for (IntentFilter filter : registered.filters) {
                if (filter.match(DATA_CHANGED, null, uri.getScheme(), uri, null, "DataLayer") >= 0) {
                    new Handler(registered.looper).post(() -> registered.listener.e(events));
                    break;
                }
            }
        }
        for (A0.n_2 binder : binders) {
            binder.a(events);
        }
    }
}
