/*
 * Coroutine exception handler that reads the analytics config and then throws the received
 * exception again unchanged, so the failure propagates out of handleException instead of stopping
 * here.
 */
package app.errors;

import app.info2.AnalyticsInfo;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class RethrowingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public RethrowingExceptionHandler(CoroutineContext.Key key) {
      super(key);
    }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      AnalyticsInfo instance = AnalyticsInfo.INSTANCE;
      AnalyticsInfo.getConfig();
      throw rethrow(exception);
   }

   // lets a checked Throwable escape a method that declares none
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
       // is.
       throw (T) thrown;
   }
}
