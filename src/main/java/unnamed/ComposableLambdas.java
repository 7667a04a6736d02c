// Façade: the Compose runtime's rememberComposableLambda for CoilImage's loading slot (scope, state, composer, changed).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public abstract class ComposableLambdas {
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Function4<Object, Object, Object, Object, ?> block, ComposerState composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, new Slot(block), composer.composer, changed);
    }

    /** Hands the block the state as ImageLoadState and the composer as ComposerState; equal for the same block, so an unchanged block does not force recomposition. */
    static final class Slot implements Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Integer, Unit> {
        final Function4<Object, Object, Object, Object, ?> block;

        Slot(Function4<Object, Object, Object, Object, ?> block) {
            this.block = block;
        }

        @Override
        public Unit invoke(SubcomposeAsyncImageScope scope, AsyncImagePainter.State.Loading state, Composer composer, Integer changed) {
            block.invoke(scope, new ImageStates.LoadStates.ImageLoadState(state), ComposerState.wrap(composer), changed);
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
