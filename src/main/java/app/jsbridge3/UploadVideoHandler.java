/*
 * Runs a video-upload bridge command as a compiled Kotlin suspend state machine. execute reads
 * typeName and payloadRaw from the incoming map and answers an empty name with a missing-parameter
 * reply. Otherwise it wraps payloadRaw in an EventPayload and calls the repository's refreshToken
 * with its own frame. The type value gates the call but is not itself passed on. On suspension,
 * invokeSuspend resumes the frame and execute re-enters at label 1 to turn the CommandResult into
 * a reply, while caught exceptions yield an error reply of the same shape.
 */
package app.jsbridge3;

import app.bridge.SessionRepository;
import Lists.MapUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import common.Pair2;
import app.core.ResultChecks;
import kotlin.coroutines.Continuation;
import app.events2.EventPayload;
import app.game4.Logger;
import app.result2.CommandResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.text.AppUtils;
import java.util.Map;
import unnamed.LogPacketHelper;

public final class UploadVideoHandler implements JsCommand {
  /**
   * Repository that every execute call delegates to; final and shared by all calls.
   */
  public final SessionRepository uploader;
  public final String logTag;

  public UploadVideoHandler(SessionRepository uploader) {
    this.uploader = uploader;
    logTag = UploadVideoHandler.class.getSimpleName();
  }

  @Override
  public final String name() {
    return AppUtils.stripNoiseChars("upl$oad%Vid&eo");
  }

  @Override
  public final Object execute(Map<?, ?> output, Continuation<? super Map<?, ?>> continuation) {
    // Resumable frame; the high bit of label marks a re-entry through invokeSuspend.
    final class ExecuteContinuation extends ContinuationImpl {
      public int label;
      public Object result;

      public ExecuteContinuation(Continuation completion) {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return UploadVideoHandler.this.execute(null, this);
      }
    }

    ExecuteContinuation frame;
    // A frame is taken over only if it belongs to this method and carries the re-entry bit; any
    // other continuation is wrapped in a fresh frame.
    if (continuation instanceof ExecuteContinuation && (((ExecuteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      frame = (ExecuteContinuation) continuation;
      // Clears the re-entry bit; it is set at this point, so the subtraction cannot change the
      // lower bits.
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new ExecuteContinuation(continuation);
    }

    Object outcome = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Throwable error;
    failed: {
      // Non-zero means refreshToken suspended before and its outcome is in frame.result.
      if (frame.label != 0) {
        if (frame.label != 1) {
          // Only labels 0 and 1 are ever set by this method, so any other value is rejected.
          throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
          // A failure carried by the resumed value is rethrown and converted into the error reply.
          ResultChecks.rethrowIfFailure(outcome);
        } catch (Exception e) {
          error = e;
          break failed;
        }
      } else {
        ResultChecks.rethrowIfFailure(outcome);
        Logger.instance.d(logTag, LogPacketHelper.concatWithMap("bf987f0415", output));
        try {
          // Gives null when the map or the entry is missing; a non-String value throws
          // ClassCastException, which the catch below reports.
          String typeName = (String) (output != null ? output.get(AppUtils.stripNoiseChars("typ$e")) : null);
          // A null name is replaced with a fallback so the length check cannot throw.
          if (typeName == null) {
            typeName = AppUtils.stripNoiseChars("");
          }

          String typeLabel = typeName;
          Map payloadRaw = (Map) (output != null ? output.get(AppUtils.stripNoiseChars("ext")) : null);
          // An empty name returns code 20001 with a missing-parameter message right away, without
          // calling refreshToken or changing the label.
          if (typeLabel.length() == 0) {
            Pair2<String, Object>[] pairs = new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(20001)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), AppUtils.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + AppUtils.stripNoiseChars("typ$e") + AppUtils.stripNoiseChars("\".")), new Pair2(AppUtils.stripNoiseChars("dat$a"), kotlin.collections.MapsKt.emptyMap())};
            return MapUtils.mapOfPairs(pairs);
          }
          // Set first so that a resume after suspension lands in the label 1 branch.
          frame.label = 1;
          outcome = this.uploader.refreshToken(new EventPayload(payloadRaw), frame);
          if (outcome == suspended) {
            // The suspended marker is passed up so the caller waits; the reply comes when the
            // frame is resumed.
            return suspended;
          }
        } catch (Exception e) {
          error = e;
          break failed;
        }
      }
      try {
        CommandResult res = (CommandResult) outcome;
        // Status 200 is reported as 1 and every other status passes through, e.g. 401 stays 401.
        return MapUtils.mapOfPairs(new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(res.code == 200 ? 1 : res.code)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), res.message), new Pair2(AppUtils.stripNoiseChars("dat$a"), res.data)});
      } catch (Exception e) {
        error = e;
      }
    }
    // Error reply: code 20001, the current time, the exception's message and an empty data map.
    return MapUtils.mapOfPairs(new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(20001)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), error.getMessage()), new Pair2(AppUtils.stripNoiseChars("dat$a"), kotlin.collections.MapsKt.emptyMap())});
  }
}
