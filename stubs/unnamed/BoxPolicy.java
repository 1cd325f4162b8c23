/*
 * Stand-in for Compose's box measure policy (nothing is measured here).
 */
package unnamed;

public final class BoxPolicy {
}
