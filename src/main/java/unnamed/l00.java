// Stands for material3's CircularProgressDrawingCache (package-private there) under the obfuscated name l00: the progress (a) and track (b) paths to draw.
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class l00 {
    private final Path progressPathToDraw;
    private final Path trackPathToDraw;

    public l00(Path progressPathToDraw, Path trackPathToDraw) {
        this.progressPathToDraw = progressPathToDraw;
        this.trackPathToDraw = trackPathToDraw;
    }

    public Path a() {
        return progressPathToDraw;
    }

    public Path b() {
        return trackPathToDraw;
    }
}
