/*
 * Stand-in for a Play services helper that the listener service builds in its constructor
 * (shrunk name A0.s); it keeps its kind and owner and does nothing else.
 */
package A0;

public final class s {
    public final int kind;
    public final Object owner;

    public s(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
