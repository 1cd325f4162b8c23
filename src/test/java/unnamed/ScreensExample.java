/*
 * Example for the README: composes the risk and steps screens on the Compose stand-in, with
 * scores stored and a step counter reading, and prints what each shows. Run it with
 * mvn -q test -Dtest=ScreensExample -Dsurefire.failIfNoSpecifiedTests=false
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Prints what each screen shows and asserts nothing, so its value is the console output.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensExample {
    @Test
    public void printScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // has_data true makes RiskScreen show the card with these scores instead of the hint.
        app.getSharedPreferences(RiskViewModel.PREFS, Context.MODE_PRIVATE).edit().putFloat("ascvd", 12.34F)
                .putFloat("framingham", 6.5F).putString("risk_level", "intermediate").putBoolean("has_data", true)
                .commit();
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The counter must be registered before StepsScreen is composed, or the screen reports
        // that no sensor is available.
        shadowOf(sensors).addSensor(counter);
        UiComposer ui = new UiComposer(app);
        // One composer is reused, and each setContent replaces what it shows.
        ui.provide(ViewModelLocals.owner, new StoreOwner(app));

        ui.setContent((c, changed) -> HealthUiHelpers.RiskScreen(null, c, changed));
        System.out.println("RiskScreen:");
        ui.shown().forEach(s -> System.out.println("  " + s));

        ui.setContent((c, changed) -> HealthUiHelpers.StepsScreen(null, c, changed));
        // 8000 becomes the day's base, so 8450 should print as 450 steps.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {8000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {8450}).build());
        System.out.println("StepsScreen after readings 8000 and 8450:");
        ui.shown().forEach(s -> System.out.println("  " + s));
    }
}
