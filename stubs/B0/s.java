/*
 * Stand-in for Play services' wearable data client (shrunk name B0.s).
 */
package B0;

import android.app.Activity;
import android.content.Context;

public final class s extends j0.e_2 {
    public s(Context context, Activity activity, A0.k_2 api, A0.j_2 options, j0.d_2 settings) {
        super(context);
    }

    public s(Context context, j0.d_2 settings) {
        super(context);
    }
}
