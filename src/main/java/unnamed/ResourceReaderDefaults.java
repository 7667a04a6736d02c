// Façade: compose-resources' platform reader (DefaultAndroidResourceReader) under the name ResourceReaderDefaults.
package unnamed;

import org.jetbrains.compose.resources.DefaultAndroidResourceReader;
import org.jetbrains.compose.resources.ResourceReader;

public abstract class ResourceReaderDefaults {
    public static final ResourceReader DEFAULT_READER = DefaultAndroidResourceReader.INSTANCE;
}
