/*
 * Throws a checked IOException from a method that declares none, routing it through the generic
 * rethrow below.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionThrowers {
   public static void throwIoError(String reason, int code) {
      try {
         // Reason and code join with no separator, so "bad" and 5 give "bad5".
         throw new IOException(reason + code);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
