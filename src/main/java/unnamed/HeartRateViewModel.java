/*
 * Holds heart-rate screen state in a state holder and manages the work that feeds it. The
 * constructor creates the repository, a TaggedHolder and a partial wake lock. Measurement and
 * categorisation run as cancellable jobs stored in two fields. updateHeartRateCategory and
 * stopMeasurement both cancel those jobs and release the wake lock, then write a modified copy of
 * the current HeartRateState. onCleared does the same cleanup but leaves the state alone.
 */
package unnamed;

import android.app.Application;
import android.os.PowerManager;

import java.util.List;

public final class HeartRateViewModel extends ApplicationViewModel {
    public final HeartRateRepository heartRateRepository;
    public final TaggedHolder sensorStore;
    public final PowerManager.WakeLock wakeLock;
    public final StateHolder stateFlow;
    public final StateAdapter stateAdapter;
    /**
     * Each field holds a running job or null. updateHeartRateCategory and stopMeasurement cancel
     * and then null them, while onCleared only cancels them.
     */
    public ScheduledJob hrMeasurementJob;
    public ScheduledJob categoryJob;

    public HeartRateViewModel(final Application application) {
        super(application);
        this.heartRateRepository = new HeartRateRepository(application);
        this.sensorStore = new TaggedHolder(application);
        // stateAdapter wraps the same holder that this class writes to.
        this.stateFlow = Flows.stateOf(new HeartRateState());
        this.stateAdapter = new StateAdapter(this.stateFlow);
        final Object systemService = application.getSystemService("power");
        // A partial wake lock keeps the CPU running while the screen may be off. It is created
        // here but not acquired.
        final PowerManager.WakeLock wakeLock = ((PowerManager)systemService).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VitalWatch:HRMeasurement");
        this.wakeLock = wakeLock;
    }

    @Override
    public void onCleared() {
        final Cancellable categoryJob = this.categoryJob;
        if (categoryJob != null) {
            categoryJob.cancel(null);
        }
        final Cancellable hrMeasurementJob = this.hrMeasurementJob;
        if (hrMeasurementJob != null) {
            hrMeasurementJob.cancel(null);
        }
        final PowerManager.WakeLock wakeLock = this.wakeLock;
        // Calling release only when isHeld is true avoids releasing a lock that was never acquired
        // or was already released.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public final void updateHeartRateCategory() {
        final Cancellable categoryJob = this.categoryJob;
        if (categoryJob != null) {
            categoryJob.cancel(null);
        }
        this.categoryJob = null;
        final Cancellable hrMeasurementJob = this.hrMeasurementJob;
        if (hrMeasurementJob != null) {
            hrMeasurementJob.cancel(null);
        }
        this.hrMeasurementJob = null;
        final PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        final StateHolder stateFlow = this.stateFlow;
        final HeartRateState heartRateState = (HeartRateState)stateFlow.getValue();
        final List readings = heartRateState.readings;
        if (readings.isEmpty()) {
            // With no readings the zone becomes ZoneNone.INSTANCE. Mask 58 is binary 111010, which
            // leaves bits 0 and 2 clear, so only the zone and the false flag are applied and every
            // other field keeps its current value.
            stateFlow.compareAndSet(heartRateState, HeartRateState.copy$default(heartRateState, ZoneNone.INSTANCE, null, false, 0L, null, 0L, 58));
            return;
        }
        // The category comes only from the most recent reading, the last list element cast to int.
        final int bpm = (int)Lists.last(readings);
        final ZoneInfo zoneInfo;
        // Each of the six zone ordinals 0 to 5 selects fixed display text, a colour value and an
        // emoji.
        switch (ZoneLookup.zoneOf(bpm).ordinal()) {
            case 0: {
                zoneInfo = new ZoneInfo("BRADIKARDIA BERAT", "Jantung berdetak sangat lambat", 4294919236L, "\ud83d\ude30");
                break;
            }
            case 1: {
                zoneInfo = new ZoneInfo("BRADIKARDIA", "Jantung berdetak lebih lambat dari normal", 4294944000L, "\u26a0\ufe0f");
                break;
            }
            case 2: {
                zoneInfo = new ZoneInfo("NORMAL", "Menampilkan fisiologis normal", 4283215696L, "\ud83d\ude0a");
                break;
            }
            case 3: {
                zoneInfo = new ZoneInfo("TAKIKARDIA RINGAN", "Jantung berdetak lebih cepat dari normal", 4294944000L, "\u26a0\ufe0f");
                break;
            }
            case 4: {
                zoneInfo = new ZoneInfo("TAKIKARDIA SEDANG", "Jantung berdetak lebih cepat dari normal", 4294929152L, "\u26a0\ufe0f");
                break;
            }
            case 5: {
                zoneInfo = new ZoneInfo("TAKIKARDIA BERAT", "Jantung berdetak sangat cepat dari normal", 4294919236L, "\ud83d\ude30");
                break;
            }
            default: {
                // Any other ordinal reaches Errors.unexpectedBranch, and no state is written.
                Errors.unexpectedBranch();
                return;
            }
        }
        // The zone stores the reading itself together with the chosen text, colour and emoji.
        final HeartRateZone zone = new HeartRateZone(bpm, zoneInfo.title, zoneInfo.description, zoneInfo.colorArgb, zoneInfo.emoji);
        stateFlow.compareAndSet(heartRateState, HeartRateState.copy$default(heartRateState, zone, null, false, 0L, null, 0L, 58));
    }

    public final void stopMeasurement() {
        final Cancellable categoryJob = this.categoryJob;
        if (categoryJob != null) {
            categoryJob.cancel(null);
        }
        this.categoryJob = null;
        final Cancellable hrMeasurementJob = this.hrMeasurementJob;
        if (hrMeasurementJob != null) {
            hrMeasurementJob.cancel(null);
        }
        this.hrMeasurementJob = null;
        final PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        final StateHolder stateFlow = this.stateFlow;
        // Mask 59 is binary 111011, so only the third argument, false, replaces its field, and
        // every other field keeps its current value.
        final HeartRateState heartRateState = (HeartRateState)stateFlow.getValue();
        stateFlow.compareAndSet(heartRateState, HeartRateState.copy$default(heartRateState, null, null, false, 0L, null, 0L, 59));
    }
}
