package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** composableLambdaInstance / rememberComposableLambda for blocks that take a {@link ComposerState}. */
public abstract class ComposableBlocks {
    private static final Map<Object, Function2<Composer, Integer, Unit>> ADAPTERS = new WeakHashMap<>();

    /** The real composer reaches the block as a ComposerState; one adapter per block. */
    public static Function2<Composer, Integer, Unit> adapt(Function2<Object, Object, ?> block) {
        synchronized (ADAPTERS) {
            return ADAPTERS.computeIfAbsent(block, b -> (composer, changed) -> {
                block.invoke(ComposerState.wrap(composer), changed);
                return Unit.INSTANCE;
            });
        }
    }

    public static ComposableLambda create(int key, boolean tracked, ComposableBlock block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block));
    }

    public static ComposableLambda remember(int key, boolean tracked, ComposableBlock block, ComposerState composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, adapt(block), composer.composer, changed);
    }
}
