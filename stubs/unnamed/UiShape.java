/*
 * Stand-in for Compose's Shape (this base is the rectangle).
 */
package unnamed;

public class UiShape {
}
