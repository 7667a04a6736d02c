// Stands for kotlin.math.MathKt, the owner of ::min and ::max, under the obfuscated name qs2: only its class literal is used.
package unnamed;

public final class qs2 {
    private qs2() {
    }
}
