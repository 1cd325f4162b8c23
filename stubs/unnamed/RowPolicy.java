/*
 * Stand-in for Compose's row measure policy (nothing is measured here).
 */
package unnamed;

public final class RowPolicy {
}
