// Façade: ScopeUpdateScope under MainActivity's name: setRestartBlock is updateScope.
package unnamed;

public final class RestartScope extends ScopeUpdateScope {
    public RestartScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }

    public void setRestartBlock(ComposableBlock block) {
        updateScope(block);
    }
}
