/*
 * Turns a bridge command's parameters into a TaskRecord, sends it to
 * SessionRepository.refreshToken, and converts the resulting CommandResult into a four-entry
 * response map. execute is a hand-built suspend state machine. The local ExecuteContinuation holds
 * label and result between calls. Label 0 is the first entry, which parses the input, and label 1
 * is the resumption after refreshToken has suspended. Each path that returns a map, whether
 * success, a missing parameter or a caught exception, builds the same four keys in the same order.
 */
package app.jsbridge3;

import app.bridge.SessionRepository;
import app.game4.Logger;
import app.result2.CommandResult;
import app.result2.TaskRecord;
import app.text.StringDecoder;
import collections.EmptyMap;
import Lists.MapUtils;
import com.beltevik.lib.js_bridge.biz.model.BaseCommandResponse;
import kotlin.Pair;
import common.Results;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class SetNavBarCommand implements JsCommand {
   public final SessionRepository bridge;
   public final String tag;

   public SetNavBarCommand(SessionRepository bridge) {
      this.bridge = bridge;
      this.tag = SetNavBarCommand.class.getSimpleName();
   }

   @Override
   public final Object execute(Map<?, ?> params, Continuation<? super Map<?, ?>> completion) {
      // Continuation for one call of execute. It re-enters execute with null params, which works
      // because the label 1 branch never reads params.
      final class ExecuteContinuation extends ContinuationImpl {
         public int label;
         public Object result;

         public ExecuteContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the high bit marks the re-entry, so execute reuses this object instead of
            // wrapping it in another one.
            label |= 0x80000000;
            return SetNavBarCommand.this.execute(null, this);
         }
      }

      // A resumed call hands back its own continuation with the high bit of the label set.
      ExecuteContinuation continuation;
      resolved: {
         if ((Object) completion instanceof ExecuteContinuation) {
            continuation = (ExecuteContinuation) (Object) completion;
            int flags = continuation.label;
            if ((flags & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears the high bit through wraparound, e.g.
               // 0x80000001 becomes 1.
               continuation.label = flags - Integer.MIN_VALUE;
               break resolved;
            }
         }
         // A first call, or a continuation of some other type, gets a new wrapper whose label
         // starts at 0.
         continuation = new ExecuteContinuation(completion);
      }

      Object outcome = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      Throwable failure;
      failed: {
         if (label != 0) {
            // Only labels 0 and 1 exist; any other value means the continuation was resumed out of
            // order.
            if (label != 1) {
               throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
               // On resumption, a failure carried by the refreshToken result turns into the error
               // map with that exception's message.
               Results.throwOnFailure(outcome);
            } catch (Exception e) {
               failure = e;
               break failed;
            }
         } else {
            // This check sits outside the try, so a failure here propagates to the caller instead
            // of becoming an error map.
            Results.throwOnFailure(outcome);
            Logger logger = Logger.instance;
            String message = LogPacketHelper.concatWithMap("bf987f0415", params);
            logger.d(tag, message);
            try {
               // A value that is not a Map throws ClassCastException, which is caught below and
               // reported as the error map.
               Map ext = (Map) (params != null ? params.get(StringDecoder.stripNoiseChars("ext")) : null);

               Object visibleValue;
               if (params != null) {
                  visibleValue = params.get(StringDecoder.stripNoiseChars("vis$ibl%e"));
               } else {
                  visibleValue = null;
               }
               Long visibleLong;
               if (visibleValue instanceof Long) {
                  visibleLong = (Long) visibleValue;
               } else {
                  visibleLong = null;
               }
               int visible;
               if (visibleLong != null) {
                  // Only a Long is accepted and it is truncated to int, so 4294967295L becomes -1
                  // and is rejected just like a missing value or a Long of -1.
                  visible = (int) visibleLong.longValue();
               } else {
                  visible = -1;
               }

               // Each string parameter is cast directly, so a non-String value also ends in the
               // error map; a null value falls back to a stripNoiseChars result.
               String backgroundColorValue = (String) (params != null ? params.get(StringDecoder.stripNoiseChars("bac$kgr%oun&dCo'lor")) : null);
               String backgroundColor = backgroundColorValue == null ? StringDecoder.stripNoiseChars("") : backgroundColorValue;
               String titleValue = (String) (params != null ? params.get(StringDecoder.stripNoiseChars("tit$le")) : null);
               String title = titleValue == null ? StringDecoder.stripNoiseChars("") : titleValue;
               String titleColor = (String) (params != null ? params.get(StringDecoder.stripNoiseChars("tit$leC%olo&r")) : null);
               if (titleColor == null) {
                  titleColor = StringDecoder.stripNoiseChars("");
               }

               // visible is the only parameter checked here; the colors and the title are passed
               // on unvalidated.
               if (visible == -1) {
                  Pair[] pairs = new Pair[4];
                  pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(20001));
                  pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
                  pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"),
                          StringDecoder.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + StringDecoder.stripNoiseChars("vis$ibl%e") + StringDecoder.stripNoiseChars("\"."));
                  pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), EmptyMap.INSTANCE);
                  return MapUtils.toMap(pairs);
               }

               SessionRepository bridge = this.bridge;
               TaskRecord record = new TaskRecord(backgroundColor, ext, visible, title, titleColor);
               // The label is set before the call so that, if refreshToken suspends, the later
               // resume enters the label 1 branch.
               continuation.label = 1;
               outcome = bridge.refreshToken(record);
               // A value returned directly, without suspending, falls through to the response
               // building below in this same call.
               if (outcome == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               failure = e;
               break failed;
            }
         }

         try {
            // Reached with either a direct refreshToken return or a resumed result; a value that
            // is not a CommandResult throws and becomes the error map.
            CommandResult result = (CommandResult) outcome;
            Pair[] pairs = new Pair[4];
            int code = result.code;
            // A code of 200 is reported as 1, and any other code passes through unchanged, e.g.
            // 500 stays 500.
            pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(code == 200 ? 1 : code));
            pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
            pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"), result.message);
            BaseCommandResponse data = result.data;
            pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), data);
            return MapUtils.toMap(pairs);
         } catch (Exception e) {
            failure = e;
         }
      }

      // Fallback for any caught Exception; Errors are not caught and propagate. The msg entry is
      // the exception's message, which can be null.
      Pair[] pairs = new Pair[4];
      pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(20001));
      pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
      pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"), failure.getMessage());
      pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), EmptyMap.INSTANCE);
      return MapUtils.toMap(pairs);
   }

   @Override
   public final String name() {
      return StringDecoder.stripNoiseChars("set$Nav%Bar");
   }
}
