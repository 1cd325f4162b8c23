/*
 * Loading this class calls NativeBridge.load once, from its static initializer.
 */
package unnamed;

public final class LibraryLoader implements NativeInit {
    static {
        NativeBridge.load();
    }
}
