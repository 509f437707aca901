/*
 * Wraps a single RtcEngine in an immutable public field.
 */
package app.rtc;

import io.agora.rtc2.RtcEngine;

public final class EngineHolder {

   public final RtcEngine engine;

   public EngineHolder(RtcEngine engine) {
      this.engine = engine;
   }
}
