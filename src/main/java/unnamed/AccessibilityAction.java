/*
 * Immutable pair of a label and an action type, with value-based equality, hashing and a readable
 * toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction
{
    public final String label;
    public final ActionType action;

    public AccessibilityAction(final String label, final ActionType action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once. Otherwise label and action must both match through
        // Intrinsics.areEqual, and any object that is not an AccessibilityAction is unequal.
        if (this != o) {
            if (o instanceof AccessibilityAction) {
                final AccessibilityAction accessibilityAction = (AccessibilityAction)o;
                if (!Intrinsics.areEqual(this.label, accessibilityAction.label) || !Intrinsics.areEqual(this.action, accessibilityAction.action)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the label hash plus the action hash, with a null field counting
        // as 0, so a null label and a null action hash to 0.
        final String label = this.label;
        int actionHash = 0;
        int labelHash;
        if (label != null) {
            labelHash = label.hashCode();
        }
        else {
            labelHash = 0;
        }
        final ActionType action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }
        return labelHash * 31 + actionHash;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
