/*
 * The activity's data listener: while MainActivity is in the foreground it is registered with the
 * wearable data layer and logs each data item that changes or is deleted.
 */
package C0;

import android.util.Log;

import A0.b_2;
import A0.c_2;
import B0.t_2;
import B0.y_2;

public final class ActivityDataListener implements b_2 {
    @Override
    public void e(c_2 dataEvents) {
        j1.a_2 iterator = new j1.a_2(dataEvents);
        while (iterator.hasNext()) {
            t_2 event = (t_2) iterator.next();
            Log.d("MainActivity", "data " + (event.f() == 1 ? "changed" : "deleted") + ": " + ((y_2) event.g()).e());
        }
    }
}
