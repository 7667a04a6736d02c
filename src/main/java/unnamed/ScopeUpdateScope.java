// Façade: the runtime's ScopeUpdateScope; the restart block receives the composer as a ComposerState.
package unnamed;

public class ScopeUpdateScope {
    public final androidx.compose.runtime.ScopeUpdateScope scope;

    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        this.scope = scope;
    }

    public void updateScope(ComposableBlock block) {
        scope.updateScope(ComposableBlocks.adapt(block));
    }
}
