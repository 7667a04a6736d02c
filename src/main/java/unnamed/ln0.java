// Façade: the Compose runtime's rememberComposableLambda under the obfuscated name ln0.
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public abstract class ln0 {
    /** block is a po1 (composer, changed) or a qo1 (row scope, composer, changed). */
    public static ComposableLambda d(int key, boolean tracked, Object block, vp0 composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, new Slot(block), composer.state.composer, changed);
    }

    /**
     * Hands the block the composer as vp0 and the scope as h34; equal for the same block, so an unchanged block does not force
     * recomposition. Its arity is the block's, as ComposableLambda's checked casts ask.
     */
    static final class Slot implements FunctionBase<Unit>, Function2<Composer, Integer, Unit>, Function3<RowScope, Composer, Integer, Unit> {
        final Object block;

        Slot(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return block instanceof qo1 ? 3 : 2;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            ((po1) block).s(vp0.wrap(composer), changed);
            return Unit.INSTANCE;
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            ((qo1) block).a(new h34(scope), vp0.wrap(composer), changed);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Slot && ((Slot) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
