/*
 * Decodes SVG sources into rendered images. The Factory accepts a source by its MIME type or by
 * sniffing its bytes, then builds a decoder holding the source, options and parser. decode runs
 * decodeSvg through an interruptible runner. decodeSvg parses the document and takes its intrinsic
 * size from the view box or from width and height. It scales that size when the original size is
 * requested and derives target pixels through SampleSizing. It then sets width and height to 100%,
 * renders, and optionally converts the result.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class SvgDecoder implements SourceDecoder {
    /**
     * unitScale always yields 1; densityScale yields DensityLookup.density for the given context.
     */
    public static final ResourceRequest unitScale = context -> unitScaleOf((Context) context);
    public static final ResourceRequest densityScale = context -> densityScaleOf((Context) context);

    public final FileSystemHost source;
    public final Options sizeResolver;
    public final SvgDocument.Parser decoderFactory;
    /**
     * Invoked with the options' context only when the original size is requested.
     */
    public final ResourceRequest scaleProvider;
    public final boolean useViewBox;
    /**
     * When true, the rendered image is converted once more, and the flag is passed on to
     * DecodeResult.
     */
    public final boolean applyTransform;

    public SvgDecoder(
            FileSystemHost source,
            Options sizeResolver,
            SvgDocument.Parser decoderFactory,
            ResourceRequest scaleProvider,
            boolean useViewBox,
            boolean applyTransform) {

        this.source = source;
        this.sizeResolver = sizeResolver;
        this.decoderFactory = decoderFactory;
        this.scaleProvider = scaleProvider;
        this.useViewBox = useViewBox;
        this.applyTransform = applyTransform;
    }

    /**
     * Decodes the SVG and applies size configuration. Optionally applies transforms.
     */
    @Override
    public Object decode(SuspendContinuation continuation) {
        // The blocking work is wrapped in a Loader and handed to InterruptibleRunner with
        // EmptyContext and the caller's continuation; decode returns whatever the runner returns.
        Loader decodeTask = () -> decodeSvg(this);
        return InterruptibleRunner.runInterruptible(EmptyContext.INSTANCE, decodeTask, continuation);
    }

    public static DecodeResult decodeSvg(SvgDecoder decoder) {
        try {
            FileSystemHost host = decoder.source;
            Options options = decoder.sizeResolver;

            SvgDocument svg;
            // try-with-resources closes the source once parsing finishes, even if parse throws.
            try (ByteSource stream = host.openSource()) {
                svg = decoder.decoderFactory.parse(stream);
            }

            SvgDocument.ViewBox viewBox = svg.getViewBox();
            float intrinsicWidth;
            float intrinsicHeight;

            // The view box size is used only when useViewBox is set and the document has a view
            // box; otherwise the declared width and height apply. Non-positive values are treated
            // as unknown below.
            if (decoder.useViewBox && viewBox != null) {
                intrinsicWidth = ViewBoxes.width(viewBox);
                intrinsicHeight = ViewBoxes.height(viewBox);
            } else {
                intrinsicWidth = svg.getWidth();
                intrinsicHeight = svg.getHeight();
            }

            // Only an original-size request multiplies the intrinsic size by the scale provider,
            // and only on positive axes. Example: a 24x24 document with density 3 becomes 72x72.
            if (SizeChecks.isOriginal(options.getSize())) {
                float scaleFactor = ((Number) decoder.scaleProvider.invoke(options.getContext())).floatValue();
                if (intrinsicWidth > 0.0f) {
                    intrinsicWidth *= scaleFactor;
                }
                if (intrinsicHeight > 0.0f) {
                    intrinsicHeight *= scaleFactor;
                }
            }

            // Non-positive axes fall back to 512 pixels before target sizing.
            int fallbackWidth = intrinsicWidth > 0.0f ? Rounding.roundToInt(intrinsicWidth) : 512;
            int fallbackHeight = intrinsicHeight > 0.0f ? Rounding.roundToInt(intrinsicHeight) : 512;

            // packDimensions replaces these fallbacks with the requested size unless it is the
            // original marker, then caps each axis at the maximum size.
            long packed = SampleSizing.packDimensions(
                    fallbackWidth,
                    fallbackHeight,
                    options.getSize(),
                    options.getScale(),
                    OptionSizes.maxSize(options)
            );

            int targetWidth = PackedInts.first(packed);
            int targetHeight = PackedInts.second(packed);

            // When both intrinsic axes are known, one uniform multiplier keeps the aspect ratio.
            // Example: intrinsic 100x50 with target 200x200 under FIT gives min(2, 4) = 2, so the
            // result is 200x100.
            if (intrinsicWidth > 0.0f && intrinsicHeight > 0.0f) {
                float multiplier = SampleSizing.computeScaleFloat(
                        intrinsicWidth,
                        intrinsicHeight,
                        (float) targetWidth,
                        (float) targetHeight,
                        options.getScale(),
                        OptionSizes.maxSize(options)
                );

                // The int cast truncates toward zero, so 99.9 becomes 99.
                targetWidth = (int) (multiplier * intrinsicWidth);
                targetHeight = (int) (multiplier * intrinsicHeight);

                // A document without a view box gets one spanning its intrinsic size, so the 100%
                // width and height set below have user coordinates to map onto the render size.
                if (viewBox == null) {
                    svg.setViewBox(new SvgDocument.ViewBox(0.0f, 0.0f, intrinsicWidth, intrinsicHeight));
                }
            }

            // Setting width and height to 100% makes the document take the size passed to render.
            String defaultSize = "100%";
            svg.setWidth(defaultSize);
            svg.setHeight(defaultSize);
            svg.applyOptions(options);

            RenderedImage bitmap = svg.render(targetWidth, targetHeight);

            // The flagged conversion runs the image through toBitmapDefault and then
            // asImageDefault.
            if (decoder.applyTransform) {
                bitmap = ImageConversions.asImageDefault(ImageConversions.toBitmapDefault(bitmap, 0, 0, 3, null), false, 1, null);
            }

            return new DecodeResult(bitmap, decoder.applyTransform);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Factory implements SourceDecoder.Factory {
        public final SvgDocument.Parser decoderFactory;
        public final ResourceRequest scaleProvider;
        public final boolean useViewBox;
        public final boolean applyDensity;

        /**
         * Default-argument constructor. Mask bit 1 forces viewBox to true, bit 2 forces
         * applyDensity to true and bit 4 forces useDensityScale to false; unset bits keep the
         * given values. Example: mask 7 gives (true, true, false).
         */
        public Factory(boolean viewBox, boolean applyDensity, boolean useDensityScale, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? true : viewBox, (defaultsMask & 2) != 0 ? true : applyDensity, (defaultsMask & 4) != 0 ? false : useDensityScale);
        }

        public Factory(boolean viewBox, boolean applyDensity, boolean useDensityScale) {
            // useDensityScale picks the scale provider, and the parser is always the shared
            // SvgDocument.Parser instance.
            this(SvgDocument.Parser.INSTANCE, useDensityScale ? SvgDecoder.densityScale : SvgDecoder.unitScale, viewBox, applyDensity);
        }

        /**
         * The density flag becomes the decoder's applyTransform and does not pick the scale;
         * scaling comes only from scaleProvider.
         */
        public Factory(SvgDocument.Parser svgFactory, ResourceRequest scaleProvider, boolean viewBox, boolean density) {
            this.decoderFactory = svgFactory;
            this.scaleProvider = scaleProvider;
            this.useViewBox = viewBox;
            this.applyDensity = density;
        }

        @Override
        public SourceDecoder create(FetchResult type, Options options, ViewModelScope scope) {
            if (!supports(type)) {
                return null;
            }

            return new SvgDecoder(
                    type.getSource(),
                    options,
                    decoderFactory,
                    scaleProvider,
                    useViewBox,
                    applyDensity
            );
        }

        /**
         * The MIME comparison short-circuits; only when it fails is the source opened and checked
         * by SvgDetection with SampleSizing.INSTANCE.
         */
        public final boolean supports(FetchResult type) {
            return Intrinsics.areEqual(type.getMimeType(), "image/svg+xml")
                    || SvgDetection.isSvg(SampleSizing.INSTANCE, type.getSource().openSource());
        }
    }

    public static float unitScaleOf(Context context) {
        return 1.0F;
    }

    public static float densityScaleOf(Context context) {
        return DensityLookup.density(context);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
