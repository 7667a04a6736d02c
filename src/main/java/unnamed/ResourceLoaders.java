/*
 * Resolves a request through the resolver currently held by ResourceResolvers.INSTANCE.
 */
package unnamed;

public abstract class ResourceLoaders {
   public static final ResourceResult resolve(ResourceRequest request) {
      return ResourceResolvers.INSTANCE.get().resolve(request);
   }
}
