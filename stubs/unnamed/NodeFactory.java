/*
 * Stand-in for Compose's layout node constructor (no node is built here).
 */
package unnamed;

public final class NodeFactory {
}
