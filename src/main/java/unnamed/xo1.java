// Façade: the kotlin function type (kotlin.Function<Boolean>) that Compose's AccessibilityAction holds, under the name xo1.
package unnamed;

public interface xo1 extends kotlin.Function<Boolean> {
}
