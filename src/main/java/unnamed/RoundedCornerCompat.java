/*
 * Returns the display's rounded corner at position on API level 31 and above, and null below.
 */
package unnamed;

import android.os.Build;
import android.view.Display;

public abstract class RoundedCornerCompat {
    public static RoundedCornerInfo getRoundedCorner(Display display, int position) {
        if (Build.VERSION.SDK_INT >= 31) {
            return RoundedCornerInfo.from(display.getRoundedCorner(position));
        }
        return null;
    }
}
