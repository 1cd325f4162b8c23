/*
 * Action that an AccessibilityAction pairs with its label; it has no members.
 */
package unnamed;

public interface ActionType {
}
