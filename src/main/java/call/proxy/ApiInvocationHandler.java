/*
 * Routes reflective proxy calls to the RtcApi held in an ApiHolder.
 */
package call.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ApiInvocationHandler implements InvocationHandler {

   public final ApiHolder api;

   // Forwards every proxied call to the engine held by api.
   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
      // Proxies pass null args for no-argument methods, so an empty array is substituted.
      Object[] safeArgs = args != null ? args : new Object[0];
      Object[] spreadArgs = Arrays.copyOf(safeArgs, safeArgs.length);
      Object engine = this.api.engine;
      // Exceptions thrown by the engine arrive wrapped in InvocationTargetException.
      return method.invoke(engine, spreadArgs);
   }

   public ApiInvocationHandler(ApiHolder api) {
      this.api = api;
   }
}
