// Façade: the Compose runtime's ScopeUpdateScope under the obfuscated name pc4; the restart block gets the composer as vp0.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public final class pc4 {
    public final ScopeUpdateScope scope;

    public pc4(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    public void a(po1 block) {
        scope.updateScope((composer, changed) -> {
            block.s(vp0.wrap(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
