/*
 * Stand-in for Play services' unregister call of a registration, which the shrinker placed under
 * this package name (shrunk name io.flutter.plugin.editing.i_2); e points back at the registration.
 */
package io.flutter.plugin.editing;

public final class i_2 {
    public k0.l_2 e;

    public boolean a(B0.DataLayer layer) {
        return e.b.a(layer);
    }
}
