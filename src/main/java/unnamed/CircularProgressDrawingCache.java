// Stands for material3's CircularProgressDrawingCache (package-private there): the progress and track paths to draw.
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class CircularProgressDrawingCache {
    private final Path progressPathToDraw;
    private final Path trackPathToDraw;

    public CircularProgressDrawingCache(Path progressPathToDraw, Path trackPathToDraw) {
        this.progressPathToDraw = progressPathToDraw;
        this.trackPathToDraw = trackPathToDraw;
    }

    public Path getProgressPathToDraw() {
        return progressPathToDraw;
    }

    public Path getTrackPathToDraw() {
        return trackPathToDraw;
    }
}
