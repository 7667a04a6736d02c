// Façade: coil3.request.Options under the name Options.
package unnamed;

import android.content.Context;
import okio.FileSystem;

public final class Options {
    public final coil3.request.Options options;

    public Options(coil3.request.Options options) {
        this.options = options;
    }

    /**
     * Wraps coil's Size in a new ImageSize on each call.
     */
    public ImageSize getSize() {
        return new ImageSize(options.getSize());
    }

    /**
     * Maps coil's Scale by constant name, so ScaleMode's constants must keep coil's names; a name
     * missing here makes valueOf throw IllegalArgumentException.
     */
    public ScaleMode getScale() {
        return ScaleMode.valueOf(options.getScale().name());
    }

    public Context getContext() {
        return options.getContext();
    }

    public FileSystem getFileSystem() {
        return options.getFileSystem();
    }
}
