/*
 * The steps button's content: its label, which says the data is simulated when it is.
 */
package unnamed;

public final class CardContent implements ComposableBlock {
    private final boolean simulated;

    public CardContent(boolean simulated) {
        this.simulated = simulated;
    }

    @Override
    public void invoke(UiComposer composer, int changed) {
        TextHelpers.text(simulated ? "Data simulasi" : "Reset hari ini", null, 0L, TextUnits.sp(10), null, 0L, null,
                0L, 0, false, 0, 0, null, null, composer, 3072, 131062);
    }
}
