/*
 * Immutable value that pairs a text label with a function returning Boolean. Equality, hashing and
 * toString all cover both fields.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final Function<Boolean> action;

    public AccessibilityAction(String label, Function<Boolean> action) {
        this.label = label;
        this.action = action;
    }

    public final Function<Boolean> getAction() {
        return action;
    }

    public final String getLabel() {
        return label;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccessibilityAction)) return false;
        AccessibilityAction other = (AccessibilityAction) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two actions that both have null labels
        // and equal functions compare equal.
        if (!Intrinsics.areEqual(label, other.label)) return false;
        return Intrinsics.areEqual(action, other.action);
    }

    public int hashCode() {
        String str = label;
        // The hash is labelHash * 31 + actionHash, and a null field counts as 0. For example, with
        // both fields null the hash is 0 * 31 + 0 = 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        Function<Boolean> action = this.action;
        return result + (action != null ? action.hashCode() : 0);
    }

    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
