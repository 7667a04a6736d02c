// Façade: Compose's Modifier under the obfuscated name uu2 (a = Modifier.Companion, c = then); held by ModifierChain.
package unnamed;

import androidx.compose.ui.Modifier;

public class uu2 extends ModifierChain {
    public static final a a_4 = new a();

    public uu2(Modifier modifier) {
        super(modifier);
    }

    public uu2 c(uu2 other) {
        return new uu2(modifier.then(other.modifier));
    }

    public static final class a extends uu2 {
        private a() {
            super(Modifier.Companion);
        }
    }
}
