/*
 * Handles one bridge command: it logs the incoming parameters, reads one numeric parameter, and
 * passes it as an int to the ResultCallback given at construction. execute then returns null
 * instead of a response map.
 */
package app.jsbridge3;

import app.game4.Logger;
import app.text.StringDecoder;
import kotlin.coroutines.Continuation;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class SetBackgroundAlphaCommand implements JsCommand {
   public static final String commandName = StringDecoder.stripNoiseChars("set$Bac%kgr&oun'dAl(pha");
   public final ResultCallback alphaSink;
   public final String tag;

   public SetBackgroundAlphaCommand(ResultCallback alphaSink) {
      this.alphaSink = alphaSink;
      this.tag = SetBackgroundAlphaCommand.class.getSimpleName();
   }

   @Override
   public final Object execute(Map<?, ?> params, Continuation<? super Map<?, ?>> completion) {
      Logger logger = Logger.instance;
      String message = LogPacketHelper.concatWithMap("bf987f0415", params);
      logger.d(tag, message);
      Object value;
      if (params != null) {
         value = params.get(StringDecoder.stripNoiseChars("alp$ha"));
      } else {
         value = null;
      }
      Long alphaValue;
      // Only a Long counts; an Integer, Double or String value, a missing key or null params all
      // give -1.
      if (value instanceof Long) {
         alphaValue = (Long) value;
      } else {
         alphaValue = null;
      }
      // The long is truncated to int without any range check, e.g. 4294967296L becomes 0 and is
      // forwarded as 0.
      int alpha = alphaValue != null ? (int) alphaValue.longValue() : -1;
      this.alphaSink.onResult(alpha);
      return null;
   }

   @Override
   public final String name() {
      return commandName;
   }
}
