/*
 * Draws a network image with Coil inside Jetpack Compose, with a fallback slot for loading and
 * placeholder content. coilImage resolves its omitted arguments and forwards them, reordered, to
 * imageBuilder. imageBuilder builds an ImageRequest with the given headers, optional SVG decoding
 * and a logging listener, then hands it to AsyncImages.subcomposeImage along with a lambda that
 * calls loadingPlaceholder. Both public composables follow the same pattern: open a restart group,
 * fold per-parameter change bits into dirty words, then either run the body or skip to the group
 * end. Each then registers a restart lambda that re-enters through restartCoilImage or
 * restartImageBuilder with the caller's original flags.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import coil3.request.CachePolicy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;

import java.util.Map;
import java.util.Set;

public abstract class CoilImageComposables {
    /**
     * Each set bit of defaults marks an omitted argument, from bit 0 (modifier) to bit 10 (scale);
     * imageUrl has no default, so bit value 2 is never tested. changed carries three bits per
     * parameter for the first ten parameters, and changed1 holds the scale slot; dirty and dirty1
     * extend them with this call's own comparisons.
     */
    public static final void coilImage(ModifierChain modifier, String imageUrl, Map headers, ColorFilter colorFilter, ImageType vectorType, boolean contentTranslucent,
            ImageResource placeholderVector, boolean crossfade, ComposableSlot loadingContent, String contentDescription,
            ContentScale scale, ComposerState composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1;
        // Every path must reach the matching endRestartGroup below, including the skip path, so
        // the group opened here is always closed.
        ComposerState restartComposer = composer.startRestartGroup(-1733354336);
        int i = defaults & 1;
        ModifierChain currentModifier;
        if (i != 0) {
            // An omitted argument gets both low bits of its slot set (6 for slot 0), so no
            // comparison is made for it.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 32 : 16;
        }
        int i2 = defaults & 4;
        if (i2 != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // Bit 512 of changed chooses the comparison for headers: when set, changedInstance is
            // used, otherwise changed.
            dirty |= ((changed & 512) == 0 ? restartComposer.changed(headers) : restartComposer.changedInstance(headers)) ? 256 : 128;
        }
        int i3 = defaults & 8;
        ColorFilter currentColorFilter;
        if (i3 != 0) {
            dirty |= 3072;
            currentColorFilter = colorFilter;
        } else if ((changed & 3072) == 0) {
            currentColorFilter = colorFilter;
            dirty |= restartComposer.changed(colorFilter) ? 2048 : 1024;
        } else {
            currentColorFilter = colorFilter;
        }
        int i4 = defaults & 16;
        if (i4 != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // The enum is compared by its ordinal, with -1 standing for null, so switching
            // constants or switching to or from null both register as a change.
            dirty |= restartComposer.changed(vectorType == null ? -1 : vectorType.ordinal()) ? 16384 : 8192;
        }
        int i5 = defaults & 32;
        if (i5 != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(contentTranslucent) ? 131072 : 65536;
        }
        int i6 = defaults & 64;
        if (i6 != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(placeholderVector) ? 1048576 : 524288;
        }
        int i7 = defaults & 128;
        if (i7 != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(crossfade) ? 8388608 : 4194304;
        }
        int i8 = defaults & 256;
        if (i8 != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // The loading slot is compared as an instance rather than by value.
            dirty |= restartComposer.changedInstance(loadingContent) ? 67108864 : 33554432;
        }
        int i9 = defaults & 512;
        if (i9 != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 536870912 : 268435456;
        }
        int i10 = defaults & 1024;
        if (i10 != 0) {
            // scale sits in slot 0 of the second flag word, so it uses the same 6/4/2 values as
            // modifier.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(scale) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Map currentHeaders;
        ImageType currentVectorType;
        ImageResource currentPlaceholderVector;
        ComposableSlot currentLoadingContent;
        String currentContentDescription;
        ContentScale currentScale;
        // The body runs when bit 0 is set or when any slot lacks its "unchanged" bit. For example,
        // if all ten slots of dirty hold 2 (unchanged) or 6 (omitted), the masked bits equal
        // 306783378; if dirty1 also holds 2, the group is skipped.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are substituted only on this executing path; the skip branch keeps the raw
            // parameters.
            if (i != 0) {
                currentModifier = ModifierChain.Companion;
            }
            if (i2 != 0) {
                currentHeaders = MapsKt.emptyMap();
            } else {
                currentHeaders = headers;
            }
            if (i3 != 0) {
                currentColorFilter = null;
            }
            if (i4 != 0) {
                currentVectorType = ImageType.NORMAL;
            } else {
                currentVectorType = vectorType;
            }
            if (i5 != 0) {
                contentTranslucent = true;
            }
            if (i6 != 0) {
                currentPlaceholderVector = null;
            } else {
                currentPlaceholderVector = placeholderVector;
            }
            if (i7 != 0) {
                crossfade = true;
            }
            if (i8 != 0) {
                currentLoadingContent = null;
            } else {
                currentLoadingContent = loadingContent;
            }
            if (i9 != 0) {
                currentContentDescription = null;
            } else {
                currentContentDescription = contentDescription;
            }
            if (i10 != 0) {
                // An omitted scale becomes ContentScale.Fit.
                currentScale = ContentScale.Companion.getFit();
            } else {
                currentScale = scale;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1733354336, dirty, dirty1, "com.kmpstarter.ui_components.image.CoilImage (CoilImage.kt:140)");
            }
            // imageBuilder takes vectorType before colorFilter and has an extra placeholderColor
            // at slot 7, so each argument's three flag bits are shifted to its new slot. Slot 3
            // and slot 4 swap via the <<3 and >>3 terms, and crossfade and loadingContent move up
            // one slot. Slot 9 (contentDescription) moves into changed1 slot 0, and scale moves to
            // changed1 slot 1. placeholderColor is passed as null and marked omitted by defaults
            // 128.
            imageBuilder(currentModifier, imageUrl, currentHeaders, currentVectorType, currentColorFilter, contentTranslucent, currentPlaceholderVector, null, crossfade, currentLoadingContent, currentContentDescription, currentScale, restartComposer, (dirty & 1022) | ((dirty >> 3) & 7168) | ((dirty << 3) & 57344) | (dirty & 458752) | (dirty & 3670016) | ((dirty << 3) & 234881024) | ((dirty << 3) & 1879048192), ((dirty1 << 3) & 112) | ((dirty >> 27) & 14), 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output; the locals take the raw parameters so the
            // restart lambda captures exactly what the caller passed.
            restartComposer.skipToGroupEnd();
            currentHeaders = headers;
            currentPlaceholderVector = placeholderVector;
            currentLoadingContent = loadingContent;
            currentContentDescription = contentDescription;
            currentScale = scale;
            currentVectorType = vectorType;
        }
        // A null scope means nothing needs to re-run this group, so no lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final ModifierChain modifierChain = currentModifier;
            final Map map = currentHeaders;
            final ColorFilter colorFilter2 = currentColorFilter;
            final ImageType imageType = currentVectorType;
            final boolean z = contentTranslucent;
            final ImageResource imageResource = currentPlaceholderVector;
            final boolean z2 = crossfade;
            final ComposableSlot composableSlot = currentLoadingContent;
            final String str = currentContentDescription;
            final ContentScale contentScale = currentScale;
            // The lambda passes the original changed, changed1 and defaults. Omitted arguments are
            // therefore resolved again on each restart, not taken from the captured values.
            endRestartGroup.updateScope((given0, given1) -> restartCoilImage(modifierChain, imageUrl, map, colorFilter2, imageType, z, imageResource, z2, composableSlot, str, contentScale, changed, changed1, defaults, (ComposerState) given0, (Integer) given1));
        }
    }

    /**
     * Restart adapter: it ORs 1 into changed, which becomes dirty bit 0 and forces the body to
     * run, then returns Unit to fit the lambda shape.
     */
    public static Unit restartCoilImage(ModifierChain modifier, String imageUrl, Map headers, ColorFilter colorFilter,
            ImageType vectorType, boolean contentTranslucent, ImageResource placeholderVector, boolean crossfade, ComposableSlot loadingContent, String contentDescription,
            ContentScale scale, int changed, int changed1, int defaults, ComposerState composer, int recomposeFlags) {
        coilImage(modifier, imageUrl, headers, colorFilter, vectorType, contentTranslucent, placeholderVector, crossfade, loadingContent, contentDescription, scale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Arguments act by what the body does with them. loading goes to ImageRequestBuilders.build,
     * error becomes the placeholder icon resource, and placeholderColor is the modifier for that
     * icon or the progress indicator. crossfade gates the progress indicator, and
     * contentDescription is the custom loading slot. filterQuality, alignment and the ColorFilter
     * placeholderBitmap are passed to subcomposeImage. Defaults span bits 0 to 11, with bit 1
     * (imageUrl) unused.
     */
    public static final void imageBuilder(ModifierChain modifier, String imageUrl, Map headers, ImageType vectorType, ColorFilter placeholderBitmap,
            boolean loading, ImageResource error, ModifierChain placeholderColor, boolean crossfade, ComposableSlot contentDescription, String filterQuality, ContentScale alignment, ComposerState composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1;
        ComposerState restartComposer = composer.startRestartGroup(1743566181);
        int i = defaults & 1;
        ModifierChain currentModifier;
        if (i != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 32 : 16;
        }
        int i2 = defaults & 4;
        if (i2 != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // As in coilImage, bit 512 of changed selects changedInstance over changed for the
            // headers map.
            dirty |= ((changed & 512) == 0 ? restartComposer.changed(headers) : restartComposer.changedInstance(headers)) ? 256 : 128;
        }
        int i3 = defaults & 8;
        if (i3 != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // The ordinal is compared, with -1 for null, as in coilImage.
            dirty |= restartComposer.changed(vectorType == null ? -1 : vectorType.ordinal()) ? 2048 : 1024;
        }
        int i4 = defaults & 16;
        if (i4 != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(placeholderBitmap) ? 16384 : 8192;
        }
        int i5 = defaults & 32;
        if (i5 != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(loading) ? 131072 : 65536;
        }
        int i6 = defaults & 64;
        ImageResource currentError;
        if (i6 != 0) {
            dirty |= 1572864;
            currentError = error;
        } else {
            currentError = error;
            // currentError is assigned in both branches, but the comparison still runs only when
            // the caller's slot is 0.
            if ((changed & 1572864) == 0) {
                dirty |= restartComposer.changed(error) ? 1048576 : 524288;
            }
        }
        int i7 = defaults & 128;
        if (i7 != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(placeholderColor) ? 8388608 : 4194304;
        }
        int i8 = defaults & 256;
        if (i8 != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed(crossfade) ? 67108864 : 33554432;
        }
        int i9 = defaults & 512;
        if (i9 != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(contentDescription) ? 536870912 : 268435456;
        }
        int i10 = defaults & 1024;
        if (i10 != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(filterQuality) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // alignment is slot 1 of changed1 (mask 48), which is why the skip test below checks 19
        // against 18 to cover both slots of dirty1.
        int i11 = defaults & 2048;
        if (i11 != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changed(alignment) ? 32 : 16;
        }
        ModifierChain currentPlaceholderColor;
        Map currentHeaders;
        ImageType currentVectorType;
        ComposableSlot currentContentDescription;
        String currentFilterQuality;
        ContentScale currentAlignment;
        ColorFilter currentPlaceholderBitmap;
        // This runs unless bit 0 is clear and all ten slots of dirty and both slots of dirty1
        // report unchanged or omitted.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            if (i != 0) {
                currentModifier = ModifierChain.Companion;
            }
            if (i2 != 0) {
                currentHeaders = MapsKt.emptyMap();
            } else {
                currentHeaders = headers;
            }
            if (i3 != 0) {
                currentVectorType = ImageType.NORMAL;
            } else {
                currentVectorType = vectorType;
            }
            if (i4 != 0) {
                currentPlaceholderBitmap = null;
            } else {
                currentPlaceholderBitmap = placeholderBitmap;
            }
            if (i5 != 0) {
                loading = true;
            }
            if (i6 != 0) {
                currentError = null;
            }
            if (i7 != 0) {
                // coilImage always sets defaults bit 128, so when called from there
                // placeholderColor is always ModifierChain.Companion.
                currentPlaceholderColor = ModifierChain.Companion;
            } else {
                currentPlaceholderColor = placeholderColor;
            }
            if (i8 != 0) {
                crossfade = true;
            }
            if (i9 != 0) {
                currentContentDescription = null;
            } else {
                currentContentDescription = contentDescription;
            }
            if (i10 != 0) {
                currentFilterQuality = null;
            } else {
                currentFilterQuality = filterQuality;
            }
            if (i11 != 0) {
                currentAlignment = ContentScale.Companion.getFit();
            } else {
                currentAlignment = alignment;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1743566181, dirty, dirty1, "com.kmpstarter.ui_components.image.ImageBuilder (CoilImage.kt:62)");
            }
            // The Context is read from a composition local, so this only works inside a
            // composition that provides it.
            Context context = restartComposer.consume(CompositionLocals.getLocalContext());
            ImageRequest.Builder from = new ImageRequest.Builder(context);
            Headers.Builder request = new Headers.Builder();
            // Every key and value is cast to String, so a non-String entry throws
            // ClassCastException; an empty map yields headers with no entries.
            for (Map.Entry entry : (Set<Map.Entry>) currentHeaders.entrySet()) {
                request.add((String) entry.getKey(), (String) entry.getValue());
            }
            // The request loads imageUrl and passes it to placeholder as well; loading is the last
            // argument to ImageRequestBuilders.build. The listener only logs: start and success
            // with the URL, and errors with the throwable's message, which prints as null if
            // absent. Cancellation is ignored.
            ImageRequest.Builder placeholder = ImageRequestBuilders.build(ImageLoaderExtensions.newRequest(from, request.build()).data(imageUrl).crossfade(CachePolicy.ENABLED).placeholder(imageUrl).listener(new ImageRequest.Listener() {
                @Override
                public void onCancel(ImageRequest request2) {
                }

                @Override
                public void onStart(ImageRequest request2) {
                    Logger.INSTANCE.debug("CoilImage", "Image Load Started: " + imageUrl);
                }

                @Override
                public void onError(ImageRequest request2, ImageError loadError) {
                    Logger.INSTANCE.error("CoilImage", "Image Load Error: " + loadError.getThrowable().getMessage());
                }

                @Override
                public void onSuccess(ImageRequest request2, ImageResult result) {
                    Logger.INSTANCE.debug("CoilImage", "Image Load Success: " + imageUrl);
                }
            }), loading);
            // Only SVG sets a decoder factory; for every other type the builder's decoder is left
            // as it is.
            if (currentVectorType == ImageType.SVG) {
                placeholder.decoderFactory(new SvgDecoder.Factory(false, false, false, 7, null));
            }
            ImageRequest image = placeholder.build();
            // These finals feed the slot lambda, so loadingPlaceholder sees contentDescription as
            // its painter slot, error as its placeholder and crossfade as its loading flag.
            // placeholderColor becomes its modifier.
            final ComposableSlot loadingSlot = currentContentDescription;
            final ImageResource placeholderResource = currentError;
            final boolean showLoading = crossfade;
            final ModifierChain placeholderModifier = currentPlaceholderColor;
            // The last three ints are flags for subcomposeImage. filterQuality (dirty1<<3) and
            // modifier (dirty<<6) land in slots 1 and 2 of its first word, and 24576 marks the
            // lambda slot. alignment and placeholderBitmap go to slots 1 and 3 of the second word,
            // matching their argument positions 11 and 13.
            AsyncImages.subcomposeImage(image, currentFilterQuality, currentModifier, null, ComposableLambdas.rememberComposableLambda(-791962114, true, (Function4) (given0, given1, given2, given3) -> loadingPlaceholder(loadingSlot, placeholderResource, showLoading, placeholderModifier, (BoxScope) given0, (ImageStates.LoadStates.ImageLoadState) given1, (ComposerState) given2, (Integer) given3), restartComposer, 54), null, null, null, null, null, null, currentAlignment, 0.0F, currentPlaceholderBitmap, 0, false, restartComposer, ((dirty1 << 3) & 112) | 24576 | ((dirty << 6) & 896), (dirty1 & 112) | ((dirty >> 3) & 7168), 55272);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the raw parameters are kept so the restart lambda re-enters with the
            // caller's values.
            restartComposer.skipToGroupEnd();
            currentHeaders = headers;
            currentVectorType = vectorType;
            currentPlaceholderBitmap = placeholderBitmap;
            currentPlaceholderColor = placeholderColor;
            currentFilterQuality = filterQuality;
            currentAlignment = alignment;
            currentContentDescription = contentDescription;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final ModifierChain modifierChain2 = currentModifier;
            final Map map = currentHeaders;
            final ImageType imageType = currentVectorType;
            final ColorFilter colorFilter = currentPlaceholderBitmap;
            final boolean z2 = loading;
            final ImageResource imageResource = currentError;
            final ModifierChain modifierChain3 = currentPlaceholderColor;
            final boolean z3 = crossfade;
            final ComposableSlot composableSlot = currentContentDescription;
            final String str2 = currentFilterQuality;
            final ContentScale contentScale = currentAlignment;
            // As in coilImage, the original flags and defaults are replayed on restart.
            endRestartGroup.updateScope((given0, given1) -> restartImageBuilder(modifierChain2, imageUrl, map, imageType, colorFilter, z2, imageResource, modifierChain3, z3, composableSlot, str2, contentScale, changed, changed1, defaults, (ComposerState) given0, (Integer) given1));
        }
    }

    /**
     * Restart adapter: it ORs 1 into changed so the next run executes its body, and returns Unit
     * for the lambda shape.
     */
    public static Unit restartImageBuilder(ModifierChain modifier, String imageUrl, Map headers, ImageType vectorType,
            ColorFilter placeholderBitmap, boolean loading, ImageResource error, ModifierChain placeholderColor,
            boolean crossfade, ComposableSlot contentDescription, String filterQuality, ContentScale alignment,
            int changed, int changed1, int defaults, ComposerState composer, int recomposeFlags) {
        imageBuilder(modifier, imageUrl, headers, vectorType, placeholderBitmap, loading, error, placeholderColor, crossfade, contentDescription, filterQuality, alignment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the slot lambda. painter, placeholder, loading and modifier are the values captured
     * in imageBuilder, while scope, state, composer and changed come from the lambda's caller. A
     * non-null painter replaces everything else; otherwise one centered layout node is emitted
     * holding a progress indicator, an icon or nothing.
     */
    public static Unit loadingPlaceholder(ComposableSlot painter, ImageResource placeholder, boolean loading, ModifierChain modifier, BoxScope scope, ImageStates.LoadStates.ImageLoadState state, ComposerState composer, int changed) {
        // The body is skipped only when changed has bit 128 set and bit 0 clear.
        if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-791962114, changed, -1, "com.kmpstarter.ui_components.image.ImageBuilder.<anonymous> (CoilImage.kt:102)");
            }
            // The early return must close the trace event itself, since the closing code at the
            // end of the method is not reached on this path.
            if (painter != null) {
                composer.startReplaceableGroup(-1087941626);
                painter.invoke(composer, 0);
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // An empty group with its own key keeps this branch's group sequence distinct from the
            // painter branch.
            composer.startReplaceableGroup(-1087851292);
            composer.endReplaceableGroup();
            Alignment center = Alignment.Companion.getCenter();
            ModifierChain.Companion thenModifier = ModifierChain.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
            int compoundKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalScope();
            ModifierChain materializedModifier = ComposedModifiers.materialize(composer, thenModifier);
            NodeFactories.Default nodeFactories = NodeFactories.Default;
            Loader factory = nodeFactories.getConstructor();
            // On first insertion a node is created; on later compositions the existing node is
            // reused, and the Updater calls below refresh its measure policy, locals, key hash and
            // modifier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.validateNodeExpected();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerState updater = Updater.constructorOf(composer);
            Updater.set(updater, measurePolicy, nodeFactories.getSetMeasurePolicy());
            Updater.set(updater, localMap, nodeFactories.getSetResolvedCompositionLocals());
            Updater.set(updater, compoundKeyHash, nodeFactories.getSetCompositeKeyHash());
            Updater.reconcile(updater, nodeFactories.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materializedModifier, nodeFactories.getSetModifier());
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // A placeholder resource wins over the spinner: the progress indicator shows only when
            // there is no resource and loading is true. With no resource and loading false, the
            // node stays empty.
            if (placeholder == null && loading) {
                composer.startReplaceableGroup(-1335992049);
                ProgressIndicators.show(modifier, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1335838816);
                if (placeholder != null) {
                    composer.startReplaceableGroup(-1335771143);
                    IconKt.Icon(PainterResources.rememberPainter(placeholder, composer, 0), "image placeholder", modifier, null, null, 0.0F, null, composer, ComposableFlags.CHANGED | 48, 120);
                    composer.endReplaceableGroup();
                } else {
                    // An empty group keeps the slot sequence the same whether or not the icon is
                    // emitted.
                    composer.startReplaceableGroup(-1335551074);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            }
            // This closes the node opened by createNode or useNode, after whichever child branch
            // ran.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
