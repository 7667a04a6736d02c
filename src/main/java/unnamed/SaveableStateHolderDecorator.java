package unnamed;

public abstract class SaveableStateHolderDecorator {
    public static final n54 rememberSaveableStateHolderNavEntryDecorator(b54 nav3State, vp0 $composer, int $changed, int $default) {
        // Bit 0 of $default means nav3State was omitted, so it is taken from j54.b instead.
        if (($default & 1) != 0) {
            nav3State = j54.b($composer, 0);
        }
        if (gq0.k()) {
            gq0.n(-344159445, $changed, -1, "androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator (SaveableStateHolderNavEntryDecorator.kt:35)");
        }
        boolean invalid = $composer.V(nav3State);
        Object it = $composer.f();
        // A new n54 is created only when nav3State changed or nothing is cached yet. Otherwise the
        // stored n54 is returned.
        if (invalid || it == vp0.a_4.a()) {
            Object obj = new n54(nav3State);
            $composer.N(obj);
            it = obj;
        }
        n54 result = (n54) it;
        if (gq0.k()) {
            gq0.m();
        }
        return result;
    }
}
