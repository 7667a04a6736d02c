/*
 * Callbacks for checking whether an item can be selected, for selecting and deselecting ranges,
 * and for toggling one item by index.
 */
package unnamed;

public interface SelectionCallback {
    boolean canSelect(int index, int offset);

    void selectRange(int start, int direction);

    void deselectRange(int start, int direction);

    void toggle(int index);
}
