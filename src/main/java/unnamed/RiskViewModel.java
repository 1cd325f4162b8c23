/*
 * Holds the risk result read from the scores stored on the device, in the preferences file and
 * under the keys that the risk store writes (ascvd, framingham, risk_level, has_data). Without
 * has_data the result is not available.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class RiskViewModel extends BaseViewModel {
    public static final String PREFS = "risk_store";
    public final ObservableState<RiskResult> state;

    public RiskViewModel(Application application) {
        super(application);
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        state = new ObservableState<>(new RiskResult(prefs.getString("risk_level", ""),
                prefs.getFloat("framingham", 0.0F), prefs.getFloat("ascvd", 0.0F), prefs.getBoolean("has_data", false)));
    }
}
