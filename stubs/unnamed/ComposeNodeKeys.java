/*
 * Stand-in for Compose's ComposeUiNode companion: the node constructor and property setters.
 */
package unnamed;

/**
 * Unlike Compose's, these build no node and set nothing.
 */
public final class ComposeNodeKeys {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setCompositionLocals = new NodeSetter("compositionLocals");
    public static final NodeSetter setCompositeKeyHash = new NodeSetter("compositeKeyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");

    private ComposeNodeKeys() {
    }
}
