// Façade: kotlin.jvm.internal.Intrinsics.areEqual(Object, Object) under the name Intrinsics (held by Checks).
package unnamed;

public final class Intrinsics extends Checks {
}
