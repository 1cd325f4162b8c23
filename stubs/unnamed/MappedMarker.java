// Stands for kotlin.jvm.internal.markers.KMappedMarker (Kotlin stdlib).
/*
 * Marks a Java collection type that maps to a read-only Kotlin one; it has no members.
 */
package unnamed;

public interface MappedMarker {
}
