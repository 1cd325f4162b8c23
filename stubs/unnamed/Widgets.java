/*
 * Stand-in for Compose's Spacer (shows nothing) and painterResource, which loads the drawable
 * through the app's resources, so a missing one throws Resources.NotFoundException.
 */
package unnamed;

import android.content.res.Resources;

public final class Widgets {
    private Widgets() {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
    }

    public static ImagePainter painterResource(int id, UiComposer composer, int changed) {
        Resources resources = composer.context.getResources();
        resources.getDrawable(id, composer.context.getTheme());
        return new ImagePainter(resources.getResourceEntryName(id));
    }
}
