// The app's own float source; NaN means unset.
package unnamed;

public interface FloatSource {
    float getValue();
}
