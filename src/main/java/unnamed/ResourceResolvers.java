// Façade: Koin's platform tools under the name ResourceResolvers: get() is the default Koin context, whose resolve starts Koin.
package unnamed;

import org.koin.core.context.KoinContext;
import org.koin.mp.KoinPlatformTools;

public final class ResourceResolvers {
    public static final ResourceResolvers INSTANCE = new ResourceResolvers();

    public Resolver get() {
        return new Resolver(KoinPlatformTools.INSTANCE.defaultContext());
    }

    /** A Koin context: resolve is startKoin, handing the start-up block the KoinApplication as a ResourceResult. */
    public static final class Resolver {
        private final KoinContext context;

        Resolver(KoinContext context) {
            this.context = context;
        }

        public ResourceResult resolve(ResourceRequest request) {
            return new ResourceResult(context.startKoin(app -> {
                request.deliver(new ResourceResult(app));
                return kotlin.Unit.INSTANCE;
            }));
        }
    }
}
