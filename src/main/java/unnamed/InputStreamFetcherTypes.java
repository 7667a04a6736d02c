/*
 * Holds a one-element set, built once at class load, that names InputStream as the only supported
 * source type.
 */
package unnamed;

import java.io.InputStream;
import java.util.Set;

public abstract class InputStreamFetcherTypes {
    public static final Set supportedTypes = SetFactory.setOf(new ClassRef[]{ClassRefs.of(InputStream.class)});

    public static final Set getSupportedTypes() {
        return supportedTypes;
    }
}
