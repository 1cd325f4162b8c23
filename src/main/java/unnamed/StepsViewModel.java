/*
 * Counts today's steps from the device's step counter sensor. The sensor gives the steps since
 * boot; today's count is the reading minus a daily base, kept in preferences under date and base
 * as DispatchingAction's step branch keeps it: a new day, a missing base or a counter reset
 * (a reading below the base) stores the reading as the new base. The state is StepsLoading until
 * start(), StepsUnavailable without a step counter, and StepsData after each reading.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StepsViewModel extends BaseViewModel implements SensorEventListener {
    public static final String PREFS = "daily_step_base";
    /** Kilocalories per step, a common estimate for walking. */
    public static final double KCAL_PER_STEP = 0.04;
    public final ObservableState<StepsUiState> state = new ObservableState<>(StepsLoading.INSTANCE);
    private final SharedPreferences prefs;
    /** Step count by ISO date, for each day this view model has counted. */
    private final Map<String, Long> days = new LinkedHashMap<>();
    private int lastReading = -1;
    private boolean started;

    public StepsViewModel(Application application) {
        super(application);
        prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Listens to the step counter, or reports it unavailable; later calls do nothing. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        SensorManager manager = (SensorManager) getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter == null) {
            state.setValue(StepsUnavailable.INSTANCE);
        } else {
            manager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int reading = (int) event.values[0];
        lastReading = reading;
        String today = LocalDate.now().toString();
        int base = prefs.getInt("base", -1);
        if (!today.equals(prefs.getString("date", "")) || base < 0 || reading < base) {
            base = reading;
            prefs.edit().putString("date", today).putInt("base", base).apply();
        }
        publish(today, reading - base);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Starts today's count again from the latest reading. */
    public void resetToday() {
        if (lastReading < 0) {
            return;
        }
        String today = LocalDate.now().toString();
        prefs.edit().putString("date", today).putInt("base", lastReading).apply();
        publish(today, 0);
    }

    private void publish(String today, int steps) {
        days.put(today, (long) steps);
        List<DailySteps> weekly = new ArrayList<>();
        for (Map.Entry<String, Long> day : days.entrySet()) {
            weekly.add(new DailySteps(day.getKey(), day.getValue()));
        }
        state.setValue(new StepsData(steps, (int) Math.round(steps * KCAL_PER_STEP), false, weekly));
    }
}
