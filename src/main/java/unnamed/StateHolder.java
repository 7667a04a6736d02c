// The app's own state holder type, built by ViewModelFactories.
package unnamed;

public interface StateHolder {
}
