package unnamed;

/**
 * Adds setValue alongside the getValue declared by st4.
 */
public interface MutableValue extends st4 {
    @Override // unnamed.st4
    Object getValue();

    void setValue(Object obj);
}
