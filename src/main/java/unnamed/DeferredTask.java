/*
 * Runnable whose type code picks one deferred action to run on its payload. Types 0 to 4 dispatch
 * a pending gesture on a GestureView, write a repeating alive signal from MainActivity, call
 * connect, log a sign-out line, or post an event. Any other type closes the DataHolder inside a
 * ResultHolder. Each branch casts the payload without checking, so the payload must match its
 * code.
 */
package unnamed;

import android.view.MotionEvent;

import com.google.android.gms.common.data.DataHolder;
import com.sellalix.vitalwatch.presentation.MainActivity;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object payload;

    public DeferredTask(final ResultSource source, final ResultHolder obj) {
        // The source argument is not stored, and this form always takes the default branch.
        this.type = 5;
        this.payload = obj;
    }

    public DeferredTask(final int type, final Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final Object payload = this.payload;
        switch (type) {
            default: {
                final DataHolder holder = ((ResultHolder)payload).holder;
                final int fieldValue = holder.h;
                holder.close();
                break;
            }
            case 4: {
                ((ObserverHolder)payload).events.post(new Event(4));
                break;
            }
            case 3: {
                final Logger logger = ((ConnectionManager)((TaggedHolder)payload).value).logger;
                logger.log(logger.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            }
            case 2: {
                ((ConnectionManager)payload).connect();
                break;
            }
            case 1: {
                final MainActivity mainActivity = (MainActivity)payload;
                final int stable = MainActivity.STABLE;
                // Builds a data item at /connection/alive stamped with the current wall-clock time
                // in milliseconds.
                final DataRequest forPath = DataRequest.forPath("/connection/alive");
                ((DataMap)forPath.map).putLong("timestamp", System.currentTimeMillis());
                final PutRequest asPutRequest = forPath.asPutRequest();
                asPutRequest.lifetime = 0L;
                final ApiOptions options = ApiOptions.DEFAULT;
                final DataRequest api = Apis.API;
                final ApiCallbacks callbacks = ApiCallbacks.INSTANCE;
                final PendingTask pendingTask = new RequestClient(mainActivity, mainActivity, api, callbacks, options).enqueue(asPutRequest);
                final ResultCollector resultCollector = new ResultCollector(2);
                final BinderCallback binderCallback = new BinderCallback(resultCollector);
                final TaskExecutor executor = TaskExecutors.DEFAULT;
                final SuccessListener successListener = new SuccessListener(executor, binderCallback);
                final ListenerQueue listeners = (ListenerQueue)pendingTask.listeners;
                // The success and failure listeners share the task's listener queue, and start is
                // called after each one is added.
                listeners.add(successListener);
                pendingTask.start();
                final Errors errors = new Errors(13);
                listeners.add(new FailureListener(executor, errors));
                pendingTask.start();
                // Reposting itself makes this a repeating heartbeat: the write recurs every 30000
                // ms until the callback is removed from the handler.
                mainActivity.handler.postDelayed(this, 30000L);
                break;
            }
            case 0: {
                final GestureView gestureView = (GestureView)payload;
                // Any other queued run of this same task is dropped before dispatching.
                gestureView.removeCallbacks(this);
                final MotionEvent pendingEvent = gestureView.pendingEvent;
                if (pendingEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. For a mouse, hover exit (10) and
                    // up (1) are not redispatched, while other tools skip only up.
                    final boolean b = pendingEvent.getToolType(0) == 3;
                    final int actionMasked = pendingEvent.getActionMasked();
                    if (b) {
                        if (actionMasked != 10 && actionMasked != 1) {
                            // Hover move (7) and hover enter (9) pass 7 to dispatchGesture, and
                            // every other action passes 2, always with the view's current pointer
                            // mode and false.
                            gestureView.dispatchGesture(pendingEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, gestureView.pointerMode, false);
                        }
                    }
                    else if (actionMasked != 1) {
                        gestureView.dispatchGesture(pendingEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, gestureView.pointerMode, false);
                    }
                    break;
                }
                break;
            }
        }
    }
}
