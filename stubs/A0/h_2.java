/*
 * Stand-in for Play services' register call built from a registration (shrunk name A0.h_2).
 */
package A0;

public final class h_2 {
    public final k0.l_2 registration;

    public h_2(k0.l_2 registration, k0.j_2 holder, int methodKey) {
        this.registration = registration;
    }

    public void a(B0.DataLayer layer) {
        registration.a.a(layer);
    }
}
