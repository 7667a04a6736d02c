/*
 * Both methods unwrap the session source through SessionSources, then pass the result and config
 * to SessionWrappers or SessionAdapters.
 */
package unnamed;

public abstract class DataSourceBridges {
   public static final SessionWrapper createWrapper(SessionSource source, ConfigSource config) {
      return SessionWrappers.wrap(SessionSources.unwrap(source), config);
   }

   public static final SessionAdapter createAdapter(SessionSource source, ConfigSource config) {
      return SessionAdapters.adapt(SessionSources.unwrap(source), config);
   }
}
