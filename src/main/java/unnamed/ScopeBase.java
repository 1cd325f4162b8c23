/*
 * Base class of AbstractScope; it has no members.
 */
package unnamed;

public abstract class ScopeBase {
}
