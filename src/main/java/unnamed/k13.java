// Façade: material3's NavigationBarDefaults under the obfuscated name k13 (a.a = getContainerColor).
package unnamed;

import androidx.compose.material3.NavigationBarDefaults;

public final class k13 {
    public static final k13 a = new k13();

    public long a(vp0 composer, int changed) {
        return NavigationBarDefaults.INSTANCE.getContainerColor(composer.state.composer, changed);
    }
}
