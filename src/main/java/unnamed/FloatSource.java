// The app's own float source (unidentified); NaN means unset.
package unnamed;

public interface FloatSource {
    float getValue();
}
