// Façade: Koin's Scope under the name DiScope; getDefault is Scope.get(KClass, qualifier, parameters) with the defaults.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class DiScope {
    private final Scope scope;

    public DiScope(Scope scope) {
        this.scope = scope;
    }

    public static Object getDefault(DiScope scope, KClass<?> type, Qualifier qualifier, Function0<ParametersHolder> parameters, int mask, Object marker) {
        return scope.scope.get(type, qualifier, parameters);
    }

    // Equal for the same Koin scope, so composer.changed(scope) sees no change between compositions.
    @Override
    public boolean equals(Object other) {
        return other instanceof DiScope && ((DiScope) other).scope == scope;
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }
}
