/*
 * Reads the current ResourceReader from a composition local after running the preview context
 * configuration effect, wrapping the read in Compose tracing when tracing is active, and also
 * exposes a default reader.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import org.jetbrains.compose.resources.AndroidContextProviderKt;
import org.jetbrains.compose.resources.ResourceReader;

public abstract class ResourceReaderKt {
   public static final ResourceReader getCurrentOrPreview(LocalResourceScope local, ComposerState composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1260790148, changed, -1, "org.jetbrains.compose.resources.<get-currentOrPreview> (ResourceReader.android.kt:118)");
      }

      AndroidContextProviderKt.PreviewContextConfigurationEffect(composer.composer, 0);
      ResourceReader reader = (ResourceReader) composer.consume(local);
      // Ending the trace only when one is in progress keeps it paired with the start above.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return reader;
   }

   public static final ResourceReader defaultReader() {
      return ResourceReaderDefaults.DEFAULT_READER;
   }
}
