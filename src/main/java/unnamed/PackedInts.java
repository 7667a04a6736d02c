// Façade: coil3.util.IntPair (an internal value class: its JVM members are reached by their mangled names).
package unnamed;

import coil3.util.IntPair;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class PackedInts {
    /**
     * Looks up the IntPair static by its mangled name on every call, then invokes it; any lookup
     * or invocation failure, the target's own exceptions included, is rethrown as
     * IllegalStateException.
     */
    private static Object call(String name, MethodType type, Object... arguments) {
        try {
            return MethodHandles.publicLookup().findStatic(IntPair.class, name, type).invokeWithArguments(arguments);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * first and second read back the two ints that pack stored in one long, e.g. first(pack(3, 7))
     * is 3.
     */
    public static long pack(int first, int second) {
        return (long) call("constructor-impl", MethodType.methodType(long.class, int.class, int.class), first, second);
    }

    public static int first(long pair) {
        return (int) call("getFirst-impl", MethodType.methodType(int.class, long.class), pair);
    }

    public static int second(long pair) {
        return (int) call("getSecond-impl", MethodType.methodType(int.class, long.class), pair);
    }
}
