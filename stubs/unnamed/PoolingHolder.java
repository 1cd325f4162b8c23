// Stands for androidx customview's pooling container listener holder, kept in a view's tag.
package unnamed;

public final class PoolingHolder {
}
