/*
 * Returns the source value, or the fallback's float when that value is NaN.
 */
package unnamed;

public abstract class FloatFallbacks {
   public static final float orDefault(FloatSource source, Number fallback) {
      return Float.isNaN(source.getValue()) ? fallback.floatValue() : source.getValue();
   }
}
