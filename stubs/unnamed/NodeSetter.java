/*
 * Stand-in for Compose's layout node property setters, by name.
 */
package unnamed;

public final class NodeSetter {
    public final String name;

    public NodeSetter(String name) {
        this.name = name;
    }
}
