// Façade: Koin's KoinApplication, as the start-up block receives it, under the name ResourceResult.
package unnamed;

import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

public final class ResourceResult {
    public final KoinApplication application;

    public ResourceResult(KoinApplication application) {
        this.application = application;
    }

    public ResourceResult loadModules(Module... modules) {
        application.modules(modules);
        return this;
    }
}
