/*
 * Size math for image decoding: a power-of-two subsampling factor, target dimensions packed into
 * one long, and the factor that scales source to target under FILL or FIT, capped by optional
 * pixel maxima. packDimensions resolves the requested dimensions, turning non-pixel ones into
 * Integer.MIN_VALUE or MAX_VALUE sentinels, then clamps them to the maximum. The three
 * computeScale variants apply the same rule in double, int-input and float arithmetic.
 */
package unnamed;

public final class SampleSizing {
    public static final SampleSizing INSTANCE = new SampleSizing();

    /**
     * Each axis ratio is integer-divided and rounded down to a power of two. FILL keeps the
     * smaller factor, FIT the larger, and the result is at least 1. Example: 4000x3000 into
     * 1000x1000 gives 4 and 2 (3 rounds down to 2), so FILL yields 2 and FIT yields 4. A zero
     * destination dimension throws ArithmeticException.
     */
    public static final int calculateInSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        int widthFactor = Integer.highestOneBit(srcWidth / dstWidth);
        int heightFactor = Integer.highestOneBit(srcHeight / dstHeight);

        int factor;
        switch (scale) {
            case FILL -> factor = Math.min(widthFactor, heightFactor);
            case FIT -> factor = Math.max(widthFactor, heightFactor);
            default -> {
                UnmatchedBranch.fail();
                return 0;
            }
        }

        return RangeMath.coerceAtLeastInt(factor, 1);
    }

    /**
     * Unless size is the original-size marker, its resolved width and height replace widthPx and
     * heightPx. Each axis is then capped by maxSize when that axis is in pixels, except values
     * flagged by DimensionChecks.isMinOrMax, which pass through unchanged. Example: a requested
     * width of 2000 with a 1024 pixel maximum gives 1024.
     */
    public static final long packDimensions(
            int widthPx,
            int heightPx,
            ImageSize size,
            ScaleMode scale,
            ImageSize maxSize) {
        if (!SizeChecks.isOriginal(size)) {
            widthPx = INSTANCE.resolveDimension(size.getWidth(), scale);
            heightPx = INSTANCE.resolveDimension(size.getHeight(), scale);
        }

        int resolvedWidth = (!(maxSize.getWidth() instanceof Dimension.Pixels widthLimit) || DimensionChecks.isMinOrMax(widthPx))
                ? widthPx
                : RangeMath.coerceAtMostInt(widthPx, widthLimit.getPx());

        int resolvedHeight = (!(maxSize.getHeight() instanceof Dimension.Pixels heightLimit) || DimensionChecks.isMinOrMax(heightPx))
                ? heightPx
                : RangeMath.coerceAtMostInt(heightPx, heightLimit.getPx());

        return PackedInts.pack(resolvedWidth, resolvedHeight);
    }

    /**
     * A pixel dimension gives its pixel count. Any other dimension becomes Integer.MIN_VALUE under
     * FILL and Integer.MAX_VALUE under FIT.
     */
    public final int resolveDimension(Dimension value, ScaleMode scale) {
        if (value instanceof Dimension.Pixels px) {
            return px.getPx();
        }

        return switch (scale) {
            case FILL -> Integer.MIN_VALUE;
            case FIT -> Integer.MAX_VALUE;
            default -> {
                UnmatchedBranch.fail();
                yield 0;
            }
        };
    }

    /**
     * FILL takes the larger axis ratio, so both scaled sides reach the target; FIT takes the
     * smaller, so both stay within it. The factor is then lowered so that the source times the
     * factor stays within each pixel limit. Example: 200x100 into 100x100 gives ratios 0.5 and
     * 1.0, so FILL gives 1.0 and FIT gives 0.5. A 150 pixel width limit lowers FILL to 0.75.
     */
    public static final double computeScale(
            double sourceWidth,
            double sourceHeight,
            double targetWidth,
            double targetHeight,
            ScaleMode scale,
            ImageSize maxSize) {
        double widthScale = targetWidth / sourceWidth;
        double heightScale = targetHeight / sourceHeight;

        double factor;
        switch (scale) {
            case FILL -> factor = Math.max(widthScale, heightScale);
            case FIT -> factor = Math.min(widthScale, heightScale);
            default -> {
                UnmatchedBranch.fail();
                return 0.0;
            }
        }

        if (maxSize.getWidth() instanceof Dimension.Pixels widthLimit) {
            factor = RangeMath.coerceAtMostDouble(factor, (double) widthLimit.getPx() / sourceWidth);
        }

        if (maxSize.getHeight() instanceof Dimension.Pixels heightLimit) {
            factor = RangeMath.coerceAtMostDouble(factor, (double) heightLimit.getPx() / sourceHeight);
        }

        return factor;
    }

    /**
     * Same rule as computeScale. The int inputs are widened to double before dividing so that
     * ratios below 1 are not truncated to 0.
     */
    public static final double computeScaleInt(
            int sourceWidth,
            int sourceHeight,
            int targetWidth,
            int targetHeight,
            ScaleMode scale,
            ImageSize maxSize) {
        double widthScale = targetWidth / (double) sourceWidth;
        double heightScale = targetHeight / (double) sourceHeight;

        double factor;
        switch (scale) {
            case FILL -> factor = Math.max(widthScale, heightScale);
            case FIT -> factor = Math.min(widthScale, heightScale);
            default -> {
                UnmatchedBranch.fail();
                return 0.0;
            }
        }

        if (maxSize.getWidth() instanceof Dimension.Pixels widthLimit) {
            factor = RangeMath.coerceAtMostDouble(factor, (double) widthLimit.getPx() / sourceWidth);
        }

        if (maxSize.getHeight() instanceof Dimension.Pixels heightLimit) {
            factor = RangeMath.coerceAtMostDouble(factor, (double) heightLimit.getPx() / sourceHeight);
        }

        return factor;
    }

    /**
     * Float form of the same rule, which SvgDecoder calls with its float intrinsic sizes.
     */
    public static final float computeScaleFloat(
            float sourceWidth,
            float sourceHeight,
            float targetWidth,
            float targetHeight,
            ScaleMode scale,
            ImageSize maxSize) {
        float widthScale = targetWidth / sourceWidth;
        float heightScale = targetHeight / sourceHeight;

        float factor;
        switch (scale) {
            case FILL -> factor = Math.max(widthScale, heightScale);
            case FIT -> factor = Math.min(widthScale, heightScale);
            default -> {
                UnmatchedBranch.fail();
                return 0.0F;
            }
        }

        if (maxSize.getWidth() instanceof Dimension.Pixels widthLimit) {
            factor = RangeMath.coerceAtMostFloat(factor, (float) widthLimit.getPx() / sourceWidth);
        }

        if (maxSize.getHeight() instanceof Dimension.Pixels heightLimit) {
            factor = RangeMath.coerceAtMostFloat(factor, (float) heightLimit.getPx() / sourceHeight);
        }

        return factor;
    }
}
