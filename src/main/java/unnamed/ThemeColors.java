package unnamed;

public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();
    public static final ly5 bodyColors;
    public static final ly5 iconColors;

    static {
        // Both color sets are built once, when the class loads, from one source.
        a02 source = a02.a;
        bodyColors = new my5(source.b());
        iconColors = new my5(source.a());
    }

    public final ly5 getBodyColors() {
        return bodyColors;
    }

    public final ly5 getIconColors() {
        return iconColors;
    }
}
