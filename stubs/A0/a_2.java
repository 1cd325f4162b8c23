/*
 * Stand-in for Play services' listener interface for the other wearable events (shrunk name
 * A0.a_2).
 */
package A0;

public interface a_2 {
    void a(B0.h_2 event);

    void b(B0.h_2 event);

    void c(B0.h_2 event);

    void d(B0.h_2 event);
}
