package call.proxy;

import app.rtc.RtcVideoEngine;

import call.api.RtcApi;

/**
 * Holds an RtcVideoEngine as RtcApi, the target for proxied calls.
 */
public final class ApiHolder {

   public final RtcApi engine;

   public ApiHolder(RtcVideoEngine engine) {
      this.engine = engine;
   }
}
