// The app's own state holder type (unidentified), built by ViewModelFactories.
package unnamed;

public interface StateHolder {
}
