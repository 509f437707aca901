/*
 * Gives one shared way to get the live API service from the service cache, always passing two true
 * flags.
 */
package app.call.room;

import app.live.api.LiveApiService;

import app.network.ServiceCache;

public final class CallServiceHolder {
   public static final CallServiceHolder INSTANCE = new CallServiceHolder();

   public static LiveApiService getCallService() {
      return ServiceCache.getServiceWithParams(LiveApiService.class, true, true);
   }
}
