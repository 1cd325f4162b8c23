/*
 * Stand-in for Compose's column measure policy (nothing is measured here).
 */
package unnamed;

public final class ColumnPolicy {
}
