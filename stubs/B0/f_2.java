/*
 * Stand-in for the Play services client that the listener service builds from an A0.s helper
 * (shrunk name B0.f_2); nothing calls it further.
 */
package B0;

public final class f_2 {
    public final A0.s helper;

    public f_2(A0.s helper) {
        this.helper = helper;
    }
}
