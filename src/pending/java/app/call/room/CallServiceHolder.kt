package app.call.room

import app.live.api.LiveApiService

import app.network.ServiceCache

object CallServiceHolder {
   /**
    * Asks ServiceCache on every call, with the same two flags the fetch tasks use.
    */
   @JvmStatic
   fun getCallService(): LiveApiService {
      return ServiceCache.getServiceWithParams(LiveApiService::class.java, true, true)
   }
}
