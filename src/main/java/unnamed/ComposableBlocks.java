// Façade: the runtime's composableLambdaInstance / rememberComposableLambda for blocks that take a ComposerState.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposableBlocks {
    /**
     * The real composer reaches the block as a ComposerState. Adapters of the same block are equal,
     * so handing the same block again does not count as a change.
     */
    public static Function2<Composer, Integer, Unit> adapt(Function2<Object, Object, ?> block) {
        return new Adapter(block);
    }

    private static final class Adapter implements Function2<Composer, Integer, Unit> {
        private final Function2<Object, Object, ?> block;

        Adapter(Function2<Object, Object, ?> block) {
            this.block = block;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            block.invoke(ComposerState.wrap(composer), changed);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Adapter && ((Adapter) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    public static ComposableLambda create(int key, boolean tracked, ComposableBlock block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block));
    }

    public static ComposableLambda remember(int key, boolean tracked, ComposableBlock block, ComposerState composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, adapt(block), composer.composer, changed);
    }

    /** A block with a receiver scope (scope, composer, changed): the scope is handed on as it is. */
    public static ComposableLambda remember(int key, boolean tracked, Function3<Object, Object, Object, ?> block, ComposerState composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, new ScopedAdapter(block), composer.composer, changed);
    }

    private static final class ScopedAdapter implements Function3<Object, Composer, Integer, Unit> {
        private final Function3<Object, Object, Object, ?> block;

        ScopedAdapter(Function3<Object, Object, Object, ?> block) {
            this.block = block;
        }

        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            block.invoke(scope, ComposerState.wrap(composer), changed);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScopedAdapter && ((ScopedAdapter) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
