// Façade: compose-ui's ComposeUiNode.Companion (node constructor and setters) under the name NodeFactories.Default.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeFactories {
    /**
     * One shared Default, so its setModifier lambda is built once and every getSetModifier call
     * returns that same object.
     */
    public static final Default Default = new Default();

    public static final class Default {
        /** setModifier taking the ModifierChain that ComposedModifiers.materialize returns. */
        private final Function2<ComposeUiNode, ModifierChain, Unit> setModifier =
                (node, modifier) -> ComposeUiNode.Companion.getSetModifier().invoke(node, modifier.modifier);

        /**
         * Adapts the node constructor to Loader: each load call invokes it and returns the node
         * typed as Object.
         */
        public Loader getConstructor() {
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            return constructor::invoke;
        }

        /**
         * These getters hand back ComposeUiNode.Companion's setters unchanged; only setModifier
         * differs.
         */
        public Function2<ComposeUiNode, MeasurePolicy, Unit> getSetMeasurePolicy() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2<ComposeUiNode, CompositionLocalMap, Unit> getSetResolvedCompositionLocals() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }

        public Function2<ComposeUiNode, Integer, Unit> getSetCompositeKeyHash() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        public Function1<ComposeUiNode, Unit> getApplyOnDeactivatedNodeAssertion() {
            return ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        }

        /**
         * Returns the lambda that unwraps .modifier and forwards the node and plain Modifier to
         * compose-ui's own setter.
         */
        public Function2<ComposeUiNode, ModifierChain, Unit> getSetModifier() {
            return setModifier;
        }
    }
}
