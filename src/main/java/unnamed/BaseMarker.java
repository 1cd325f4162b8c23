/*
 * Marker interface that ExtendedMarker extends; it has no members.
 */
package unnamed;

public interface BaseMarker {
}
