// Façade: the Compose runtime's Composer under the name the Java composables use, with the union of their calls.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/**
 * Every method forwards to the wrapped Composer. Pairs such as shouldCompose and shouldExecute,
 * skipGroup and skipToGroupEnd, or startRestartScope and startRestartGroup make the same runtime
 * call under two names.
 */
public final class ComposerState {
    public final Composer composer;

    private ComposerState(Composer composer) {
        this.composer = composer;
    }

    public static ComposerState wrap(Composer composer) {
        // Each call makes a new wrapper, and equals is not overridden, so two wrappers of one
        // composer are unequal objects; to compare them, compare their composer fields.
        return new ComposerState(composer);
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    public boolean shouldCompose(boolean parametersChanged, int flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public ComposerState startRestartGroup(int key) {
        // The wrapper returned here holds the composer the runtime hands back, and the group body
        // should use that one.
        return wrap(composer.startRestartGroup(key));
    }

    public ComposerState startRestartScope(int key) {
        return startRestartGroup(key);
    }

    public ScopeUpdateScope endRestartGroup() {
        // The runtime returns null when the group has no restart scope, so callers must check for
        // null before registering a block to recompose with.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        return scope == null ? null : new ScopeUpdateScope(scope);
    }

    public RestartScope endRestartScope() {
        // This makes the same runtime call as endRestartGroup, so each restart group must be
        // closed by only one of the two.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        return scope == null ? null : new RestartScope(scope);
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    public boolean changed(int value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public <T> T consume(CompositionLocal<T> key) {
        return composer.consume(key);
    }

    public Object consume(LocalResourceScope key) {
        // A LocalResourceScope is read through the CompositionLocal it holds.
        return composer.consume(key.local);
    }

    public Object rememberedValue() {
        // The runtime returns its Composer.Empty marker when this slot has nothing stored yet;
        // callers then compute the value and store it with updateRememberedValue.
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void startReplaceGroup(int key) {
        // Each startReplaceGroup must be matched by an endReplaceGroup, or the slot table's groups
        // go out of balance.
        composer.startReplaceGroup(key);
    }

    public void endReplaceGroup() {
        composer.endReplaceGroup();
    }

    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
    }

    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
    }

    public boolean getInserting() {
        return composer.getInserting();
    }

    public void useNode() {
        // Used instead of createNode when getInserting is false, so the existing node is reused
        // rather than built again.
        composer.useNode();
    }

    public void endNode() {
        composer.endNode();
    }

    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalScope() {
        return composer.getCurrentCompositionLocalMap();
    }

    public androidx.compose.runtime.Applier<?> getApplier() {
        return composer.getApplier();
    }

    public void validateNodeExpected() {
        composer.startReusableNode();
    }

    public void createNode(kotlin.jvm.functions.Function0<?> factory) {
        // Call only while getInserting is true; the runtime calls the factory to build the new
        // node.
        composer.createNode(factory);
    }
}
