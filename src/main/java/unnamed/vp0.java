// Façade: the Compose runtime's Composer under the obfuscated name vp0; it delegates to ComposerState.
package unnamed;

import androidx.compose.runtime.Composer;

public final class vp0 {
    public static final a a_4 = new a();

    public final ComposerState state;

    private vp0(ComposerState state) {
        this.state = state;
    }

    public static vp0 wrap(Composer composer) {
        return new vp0(ComposerState.wrap(composer));
    }

    public boolean V(Object value) {
        return state.changed(value);
    }

    public boolean l(Object value) {
        return state.changedInstance(value);
    }

    public boolean h(int value) {
        return state.changed(value);
    }

    public boolean F(boolean parametersChanged, int flags) {
        return state.shouldExecute(parametersChanged, flags);
    }

    public void D() {
        state.skipToGroupEnd();
    }

    public Object f() {
        return state.rememberedValue();
    }

    public void N(Object value) {
        state.updateRememberedValue(value);
    }

    public vp0 s(int key) {
        return new vp0(state.startRestartGroup(key));
    }

    public void W(int key) {
        state.startReplaceGroup(key);
    }

    public void M() {
        state.endReplaceGroup();
    }

    public pc4 A() {
        androidx.compose.runtime.ScopeUpdateScope scope = state.composer.endRestartGroup();
        return scope == null ? null : new pc4(scope);
    }

    /** Composer.Companion: a() is Composer.Empty. */
    public static final class a {
        public Object a() {
            return Composer.Companion.getEmpty();
        }
    }
}
