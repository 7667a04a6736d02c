// Façade: androidx.core's RoundedCornerCompat under the name RoundedCornerInfo (from = its package-private toRoundedCornerCompat).
package unnamed;

import android.view.RoundedCorner;

import androidx.core.view.RoundedCornerCompat;

public final class RoundedCornerInfo {
    public final RoundedCornerCompat corner;

    public RoundedCornerInfo(RoundedCornerCompat corner) {
        this.corner = corner;
    }

    /** Null when the platform reports no corner. */
    public static RoundedCornerInfo from(RoundedCorner corner) {
        return corner == null ? null : new RoundedCornerInfo(new RoundedCornerCompat(corner.getPosition(), corner.getRadius(), corner.getCenter().x, corner.getCenter().y));
    }
}
