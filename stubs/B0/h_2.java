/*
 * Stand-in for Play services' other wearable events (shrunk name B0.h_2), a parameter type only.
 */
package B0;

public final class h_2 {
}
