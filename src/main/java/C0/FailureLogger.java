/*
 * Failure callback of registerWearListeners: reports the error.
 */
package C0;

import android.util.Log;

import z0.OnFailureListener;

/**
 * Logs at error level under the MainActivity tag, passing the exception so the log entry carries
 * its throwable.
 */
public final class FailureLogger implements OnFailureListener {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception failure) {
        Log.e("MainActivity", "wearable request failed", failure);
    }
}
