/*
 * Stand-in for Compose's Updater.set. There are no layout nodes here, so nothing is set.
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(UiComposer composer, NodeSetter setter, Object value) {
    }
}
