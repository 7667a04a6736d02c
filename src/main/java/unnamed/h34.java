// Façade: foundation-layout's RowScope under the obfuscated name h34 (equal when the scope is).
package unnamed;

import androidx.compose.foundation.layout.RowScope;

public final class h34 {
    public final RowScope scope;

    public h34(RowScope scope) {
        this.scope = scope;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h34 && scope.equals(((h34) other).scope);
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }
}
