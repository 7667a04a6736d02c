/*
 * Singleton exposing body and icon ColorSets. Each set is built once, in the static initializer,
 * by wrapping the matching ThemeColorSource colors in a SourceColorSet, and the getters return
 * those same instances.
 */
package unnamed;

public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();
    public static final ColorSet bodyColors;
    public static final ColorSet iconColors;

    static {
        ThemeColorSource source = ThemeColorSource.INSTANCE;
        bodyColors = new SourceColorSet(source.bodyColors());
        iconColors = new SourceColorSet(source.iconColors());
    }

    public final ColorSet getBodyColors() {
        return bodyColors;
    }

    public final ColorSet getIconColors() {
        return iconColors;
    }
}
