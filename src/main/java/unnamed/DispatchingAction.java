/*
 * Applies one emitted value to the paired object, choosing a branch from the integer given at
 * construction, and returns the shared pc1.a result in every case except the unknown-status step
 * branch. Branch 0 forwards each list element, 1 passes a field onward, 2 stores risk scores in
 * memory and in preferences, 3 turns raw step-sensor readings into a displayed count, and any
 * other code forwards a float. Each branch casts the paired object to a different type, so the two
 * constructor arguments must be chosen together.
 */
package unnamed;

import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class DispatchingAction implements sw {
    public final int i;
    public final Object wife;

    public DispatchingAction(int i, Object obj) {
        this.i = i;
        this.wife = obj;
    }

    @Override
    public final Object c(Object input, cm continuation) {
        int kind = this.i;
        Object target = this.wife;
        pc1 unit = pc1.a;
        Object result;
        switch (kind) {
            case 0:
                Iterator<?> it = ((List<?>) input).iterator();
                while (it.hasNext()) {
                    ((t3) target).e((dt0) it.next());
                }
                result = unit;
                break;
            case 1:
                ta value = (ta) input;
                bu defaultValue = dr0.a;
                ((cn0) target).i(value.c);
                result = unit;
                break;
            case 2:
                RiskResult riskResult = (RiskResult) input;
                RiskStore riskStore = (RiskStore) target;
                // Any other RiskResult leaves both the in-memory state and the stored preferences
                // untouched.
                if (riskResult instanceof RiskScores) {
                    float ascvd = ((RiskScores) riskResult).ascvd;
                    float framingham = ((RiskScores) riskResult).framingham;
                    String riskLevel = ((RiskScores) riskResult).riskLevel;
                    riskStore.riskState.j(null, new RiskState(ascvd, framingham, riskLevel, true));
                    SharedPreferences sharedPreferences = riskStore.prefs;
                    // apply commits the keys asynchronously without blocking, and has_data records
                    // that scores were saved.
                    sharedPreferences.edit().putFloat("ascvd", ascvd).putFloat("framingham", framingham).putString("risk_level", riskLevel).putBoolean("has_data", true).apply();
                }
                result = unit;
                break;
            case 3:
                StepEvent event = (StepEvent) input;
                StepCounter stepCounter = (StepCounter) target;
                c51 state = stepCounter.state;
                StepCountStatus status = event.status;
                int steps = event.steps;
                // Status is matched by ordinal: 1 means inactive, 0 carries a reading, and 2 and 3
                // both mean unavailable. Reordering StepCountStatus therefore changes behavior
                // here.
                switch (status.ordinal()) {
                    case 1:
                        state.j(null, InactiveStepsState.INSTANCE);
                        result = unit;
                        break;
                    case 0:
                        if (stepCounter.savedSteps != null) {
                            // The first reading after restoring becomes the sensor base
                            if (stepCounter.sensorBase == null) {
                                stepCounter.sensorBase = Integer.valueOf(steps);
                            }
                            int intValue = stepCounter.sensorBase.intValue();
                            // The count is the saved steps plus the growth since the base. For
                            // example, saved 500, base 10000 and reading 10120 give 620. A reading
                            // below the base can make this negative, hence the clamp to 0 below.
                            intValue = (int) (stepCounter.savedSteps.longValue() + (steps - intValue));
                            StepCounter.setSteps(stepCounter, intValue >= 0 ? intValue : 0);
                        } else {
                            DailyBaseStore baseStore = stepCounter.baseStore;
                            SharedPreferences basePrefs = (SharedPreferences) baseStore.prefs;
                            DateFormat dateFormat = (SimpleDateFormat) baseStore.dateFormat;
                            String string = basePrefs.getString("date", "");
                            // -1 stands for no stored base, so the check below replaces it.
                            int base = basePrefs.getInt("base", -1);
                            // A new day, a missing base or a counter reset starts a new base
                            if (!a70.m(string, dateFormat.format(new Date())) || base < 0 || steps < base) {
                                basePrefs.edit().putString("date", dateFormat.format(new Date())).putInt("base", steps).apply();
                                base = steps;
                            }
                            // For example, base 8000 and reading 8450 give 450 steps today. Right
                            // after a new base is stored, the count is 0.
                            int dailySteps = steps - base;
                            StepCounter.setSteps(stepCounter, dailySteps >= 0 ? dailySteps : 0);
                        }
                        result = unit;
                        break;
                    case 2:
                        state.j(null, UnavailableStepsState.INSTANCE);
                        result = unit;
                        break;
                    case 3:
                        state.j(null, UnavailableStepsState.INSTANCE);
                        result = unit;
                        break;
                    default:
                        hh.s();
                        result = null;
                        break;
                }
                break;
            default:
                ((if0) target).d.i(((Number) input).floatValue());
                result = unit;
                break;
        }
        return result;
    }
}
