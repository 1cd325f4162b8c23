/*
 * The screens of HealthUiHelpers on the Compose stand-in: the risk screen and the steps screen,
 * then the rules they rest on (category table, colour thresholds, daily base, weekly chart).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Composes the risk and steps screens and reads back the elements they show, in display order, by
 * kind. Stored preferences and step counter events drive what appears on screen. Later tests pin
 * down the rules behind those screens: the category table, the score colour thresholds, the daily
 * base, and the weekly chart scaling.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {
    /**
     * Badge strings shared by several rows of the category table below.
     */
    private static final String WARN = "\u26a0\ufe0f";
    private static final String ALARM = "\uD83D\uDEA8";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created once per test instance. The counter is not registered with the SensorManager unless
     * a test calls addSensor, which is how the no-sensor case arises.
     */
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);

    private UiComposer show(ComposableBlock content) {
        // Each call builds a new composer and provides a new StoreOwner, so screens find their
        // view models through ViewModelLocals.owner. Shared preferences still persist between
        // calls.
        UiComposer ui = new UiComposer(app);
        ui.provide(ViewModelLocals.owner, new StoreOwner(app));
        ui.setContent(content);
        return ui;
    }

    private static List<UiComposer.Shown> all(UiComposer ui, String kind) {
        // Keeps the composer's display order, which the tests rely on when they index into the
        // list.
        return ui.shown().stream().filter(s -> s.kind.equals(kind)).collect(Collectors.toList());
    }

    private static List<String> texts(UiComposer ui) {
        return all(ui, "text").stream().map(s -> s.text).collect(Collectors.toList());
    }

    private static long colorOf(UiComposer ui, String text) {
        // The first text equal to the given string; get() fails the test if no such text is shown.
        return all(ui, "text").stream().filter(s -> s.text.equals(text)).findFirst().get().color;
    }

    private static String letter(LocalDate date) {
        // Indexes the string by DayOfWeek ordinal (Monday is 0), so each weekday maps to one fixed
        // character.
        return String.valueOf("SSRKJSM".charAt(date.getDayOfWeek().ordinal()));
    }

    private void read(int steps) {
        // Sends one counter value to every listener registered with the SensorManager, as a real
        // sensor event would.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {steps}).build());
    }

    @Test
    public void riskScreenShowsStoredScoresOrTheHint() {
        ComposableBlock screen = (c, changed) -> HealthUiHelpers.RiskScreen(null, c, changed);
        // With no stored scores, only the icon, title and hint are shown.
        assertEquals(List.of("\uD83D\uDCCA", "Skor Risiko", "Hitung ASCVD di HP\nlalu kirim ke jam"), texts(show(screen)));

        // has_data true is what switches the screen from the hint to the card. commit() writes
        // synchronously, so the next composition already sees the values.
        app.getSharedPreferences(RiskViewModel.PREFS, Context.MODE_PRIVATE).edit().putFloat("ascvd", 5.0F)
                .putFloat("framingham", 12.34F).putString("risk_level", "Tinggi").putBoolean("has_data", true).commit();
        UiComposer ui = show(screen);
        // The Framingham score 12.34 is shown with one decimal as "12.3%".
        assertEquals(List.of("Risiko Jantung", "TINGGI", ALARM, "ASCVD", "5.0%", "Framingham", "12.3%"), texts(ui));
        assertEquals(Palette.riskHigh, colorOf(ui, "TINGGI"));
        // Each score has its own colour: 5.0 is in the low band and 12.3 in the medium band,
        // independent of the "Tinggi" level.
        assertEquals(Palette.riskLow, colorOf(ui, "5.0%"));
        assertEquals(Palette.riskMedium, colorOf(ui, "12.3%"));
    }

    @Test
    public void stepsScreenSaysWhenThereIsNoStepCounter() {
        // No addSensor call here, so the screen finds no step counter.
        UiComposer ui = show((c, changed) -> HealthUiHelpers.StepsScreen(null, c, changed));
        assertEquals(List.of("\uD83D\uDC5F", "Sensor tidak tersedia"), texts(ui));
    }

    @Test
    public void stepsScreenCountsTodayAndTheButtonStartsItAgain() {
        // Registers the counter so the view model can find it and listen.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
        UiComposer ui = show((c, changed) -> HealthUiHelpers.StepsScreen(null, c, changed));
        assertEquals(1, all(ui, "progress").size());
        // Before any reading arrives, the screen shows only a progress indicator and a loading
        // text.
        assertEquals(List.of("Membaca langkah..."), texts(ui));

        // The first reading, 10000, becomes the day's base, so 10120 shows as 120 steps.
        read(10000);
        read(10120);
        String today = letter(LocalDate.now());
        // Only today has data, so the chart shows a single day letter.
        assertEquals(List.of("120", "langkah", "5 kal \u00b7 Hari ini", today), texts(ui));
        assertEquals("ic_steps_shoe", all(ui, "image").get(0).text);
        assertEquals(Palette.accent, colorOf(ui, today));
        UiComposer.Shown bar = all(ui, "box").get(0);
        // With one day of data, that day is the chart's maximum and is drawn at the full height of
        // 22, width 10, in the accent colour.
        assertEquals(List.of(10.0F, 22.0F, Palette.accent), List.of(bar.width, bar.size, bar.color));
        UiComposer.Shown button = all(ui, "button").get(0);
        assertEquals("Reset hari ini", button.text);
        assertTrue(button.enabled);

        // Resetting makes the latest reading (10120) the new base, so the count drops to 0 and
        // 10150 then counts as 30.
        button.onClick.invoke();
        assertEquals("0", texts(ui).get(0));
        read(10150);
        assertEquals(List.of("30", "langkah", "1 kal \u00b7 Hari ini"), texts(ui).subList(0, 3));
    }

    @Test
    public void badgeFollowsTheCategoryTable() {
        // Level strings match regardless of case and in either language. "Very_High" shows that
        // the underscore form also maps. An unmatched level such as "elevated" is shown
        // upper-cased, with a default badge and the medium colour.
        Object[][] table = {
            {"low", "RENDAH", "\u2705", Palette.riskLow}, {"Rendah", "RENDAH", "\u2705", Palette.riskLow},
            {"BORDERLINE", "BATAS", WARN, Palette.riskMedium}, {"batas", "BATAS", WARN, Palette.riskMedium},
            {"intermediate", "SEDANG", WARN, Palette.riskMedium}, {"sedang", "SEDANG", WARN, Palette.riskMedium},
            {"high", "TINGGI", ALARM, Palette.riskHigh}, {"tinggi", "TINGGI", ALARM, Palette.riskHigh},
            {"Very_High", "SANGAT TINGGI", ALARM, Palette.riskHigh},
            {"sangat tinggi", "SANGAT TINGGI", ALARM, Palette.riskHigh},
            {"elevated", "ELEVATED", "\uD83D\uDCCA", Palette.riskMedium},
        };
        for (Object[] row : table) {
            RiskResult result = new RiskResult((String) row[0], 1.0F, 1.0F, true);
            UiComposer ui = show((c, changed) -> HealthUiHelpers.RiskCard(result, c, changed));
            // Index 0 is the card title, so indices 1 and 2 are the label and the badge.
            assertEquals(List.of(row[1], row[2]), texts(ui).subList(1, 3));
            assertEquals(row[3], colorOf(ui, (String) row[1]));
        }
    }

    @Test
    public void eachScoreIsColouredByItsOwnValue() {
        // 7.49 is below the medium threshold, 7.5 is the first medium value, and 20.0 is in the
        // high band.
        float[] scores = {7.49F, 7.5F, 20.0F};
        long[] colours = {Palette.riskLow, Palette.riskMedium, Palette.riskHigh};
        for (int i = 0; i < scores.length; i++) {
            // The two scores take opposite ends of the list, so in the first and last rounds one
            // card must show two different colours. That can only happen if each score is coloured
            // by its own value, not by the level or by the other score.
            RiskResult result = new RiskResult("high", scores[i], scores[2 - i], true);
            UiComposer ui = show((c, changed) -> HealthUiHelpers.RiskCard(result, c, changed));
            List<UiComposer.Shown> texts = all(ui, "text");
            // Indices 4 and 6 are the two score values, after the title, label, badge and first
            // score label.
            assertEquals(colours[2 - i], texts.get(4).color);
            assertEquals(colours[i], texts.get(6).color);
        }
    }

    /**
     * Seeds the stored date and base, creates a view model that reads them, and feeds readings
     * straight to onSensorChanged without a SensorManager.
     */
    private int stepsAfter(String storedDate, int storedBase, int... readings) {
        app.getSharedPreferences(StepsViewModel.PREFS, Context.MODE_PRIVATE).edit().putString("date", storedDate)
                .putInt("base", storedBase).commit();
        StepsViewModel viewModel = new StepsViewModel(app);
        for (int reading : readings) {
            viewModel.onSensorChanged(SensorEventBuilder.newBuilder(counter, new float[] {reading}).build());
        }
        return ((StepsData) viewModel.state.getValue()).steps;
    }

    @Test
    public void dailyBaseIsKeptUntilANewDayOrACounterReset() {
        String today = LocalDate.now().toString();
        // Same day: 8450 - 8000 = 450.
        assertEquals(450, stepsAfter(today, 8000, 8450));
        // The stored date is yesterday, so the first reading (8450) becomes the new base and 8500
        // counts as 50.
        assertEquals(50, stepsAfter(LocalDate.now().minusDays(1).toString(), 8000, 8450, 8500));
        // 300 is below the base of 8000, so it is taken as a counter reset. 300 becomes the base,
        // 350 counts as 50, and the new base is written back.
        assertEquals(50, stepsAfter(today, 8000, 300, 350));
        assertEquals(300, app.getSharedPreferences(StepsViewModel.PREFS, Context.MODE_PRIVATE).getInt("base", -1));
    }

    @Test
    public void chartScalesTheLastSevenDaysAndHighlightsToday() {
        LocalDate today = LocalDate.now();
        // Nine days, so the two oldest fall outside the seven-day window.
        long[] steps = {1, 1, 8000, 2000, 0, 4000, 6000, 1000, 3000};
        List<DailySteps> days = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            days.add(new DailySteps(today.minusDays(8 - i).toString(), steps[i]));
        }
        UiComposer ui = show((c, changed) -> HealthUiHelpers.WeeklyStepsChart(days, c, changed));
        // The window holds 8000, 2000, 0, 4000, 6000, 1000 and 3000. Heights scale as
        // steps/8000·22 (2000 gives 5.5), and the zero day is drawn at 1.1.
        float[] heights = {22.0F, 5.5F, 1.1F, 11.0F, 16.5F, 2.75F, 8.25F};
        List<UiComposer.Shown> bars = all(ui, "box");
        List<UiComposer.Shown> letters = all(ui, "text");
        assertEquals(7, bars.size());
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.minusDays(6 - i);
            assertEquals(heights[i], bars.get(i).size, 1e-4);
            // Only today, the last bar, uses full accent; earlier days use accent at 0.35 alpha.
            assertEquals(i == 6 ? Palette.accent : ColorValue.withAlpha(Palette.accent, 0.35F), bars.get(i).color);
            assertEquals(letter(date), letters.get(i).text);
            assertEquals(i == 6 ? Palette.accent : Palette.textMuted, letters.get(i).color);
        }

        // All-zero days still give bars of 1.1 with no division by a zero maximum. "17/12" is not
        // an ISO date, so its letter is "?" in the muted colour.
        List<DailySteps> zeros = List.of(new DailySteps("17/12", 0), new DailySteps(today.toString(), 0));
        ui = show((c, changed) -> HealthUiHelpers.WeeklyStepsChart(zeros, c, changed));
        assertEquals(1.1F, all(ui, "box").get(0).size, 1e-4);
        assertEquals(1.1F, all(ui, "box").get(1).size, 1e-4);
        assertEquals(List.of("?", letter(today)), texts(ui));
        assertEquals(Palette.textMuted, colorOf(ui, "?"));
    }
}
