/*
 * Runs an image-upload bridge command as a compiled Kotlin suspend state machine. execute reads
 * typeName and extraParams from the incoming map and rejects an empty name at once with an error
 * reply. Otherwise it builds an UploadImageRequest and passes it, together with its own frame, to
 * SessionRepository.verifyPhone. If that call suspends, the repository resumes the frame through
 * invokeSuspend, and execute re-enters at label 1 to build the reply. Success and failure replies
 * share one four-entry shape and differ only in code, message and data.
 */
package app.jsbridge3;

import app.bridge.SessionRepository;
import Lists.MapUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import common.Pair2;
import app.core.ResultChecks;
import kotlin.coroutines.Continuation;
import app.game4.Logger;
import app.result2.CommandResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.text.AppUtils;
import app.text.UploadImageRequest;
import java.util.Map;
import unnamed.LogPacketHelper;

public final class UploadImageHandler implements JsCommand {
  /**
   * Repository that every execute call delegates to; final and shared across calls.
   */
  public final SessionRepository uploader;
  public final String logTag;

  public UploadImageHandler(SessionRepository uploader) {
    this.uploader = uploader;
    logTag = UploadImageHandler.class.getSimpleName();
  }

  @Override
  public final String name() {
    return AppUtils.stripNoiseChars("upl$oad%Ima&ge");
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
        return UploadImageHandler.this.execute(null, this);
      }
    }

    ExecuteContinuation frame;
    // Only a frame of this class with the re-entry bit set is resumed; a fresh call always gets a
    // new frame wrapping the caller's continuation.
    if (continuation instanceof ExecuteContinuation && (((ExecuteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      frame = (ExecuteContinuation) continuation;
      // Clears the re-entry bit, leaving the plain label, 0 or 1.
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new ExecuteContinuation(continuation);
    }

    Object outcome = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Throwable error;
    failed: {
      // Label 1 means verifyPhone suspended earlier and frame.result now holds its outcome.
      if (frame.label != 0) {
        if (frame.label != 1) {
          throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
          // A failure delivered on resume is rethrown and caught, so it becomes the error reply
          // rather than escaping.
          ResultChecks.rethrowIfFailure(outcome);
        } catch (Exception e) {
          error = e;
          break failed;
        }
      } else {
        ResultChecks.rethrowIfFailure(outcome);
        Logger.instance.d(logTag, LogPacketHelper.concatWithMap("bf987f0415", output));
        try {
          // A null map or an absent entry gives null; a value that is not a String throws
          // ClassCastException, which is caught below and reported through the error reply.
          String typeName = (String) (output != null ? output.get(AppUtils.stripNoiseChars("typ$e")) : null);
          // A null name is swapped for a fallback value so the length check below never
          // dereferences null.
          if (typeName == null) {
            typeName = AppUtils.stripNoiseChars("");
          }

          String typeLabel = typeName;
          Map extraParams = (Map) (output != null ? output.get(AppUtils.stripNoiseChars("ext")) : null);
          // An empty name returns a missing-parameter reply with code 20001 straight away; the
          // repository is not called and the frame label stays 0.
          if (typeLabel.length() == 0) {
            Pair2<String, Object>[] pairs = new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(20001)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), AppUtils.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + AppUtils.stripNoiseChars("typ$e") + AppUtils.stripNoiseChars("\".")), new Pair2(AppUtils.stripNoiseChars("dat$a"), kotlin.collections.MapsKt.emptyMap())};
            return MapUtils.mapOfPairs(pairs);
          }
          // Set before the call so that resuming after suspension enters the label 1 branch.
          frame.label = 1;
          outcome = this.uploader.verifyPhone(new UploadImageRequest(typeName, extraParams), frame);
          if (outcome == suspended) {
            return suspended;
          }
        } catch (Exception e) {
          error = e;
          break failed;
        }
      }
      try {
        // Status 200 becomes 1 in the reply and any other status is copied unchanged, e.g. 500
        // stays 500.
        CommandResult res = (CommandResult) outcome;
        return MapUtils.mapOfPairs(new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(res.code == 200 ? 1 : res.code)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), res.message), new Pair2(AppUtils.stripNoiseChars("dat$a"), res.data)});
      } catch (Exception e) {
        error = e;
      }
    }
    // Shared failure reply: code 20001, the current time, the exception's message and an empty
    // data map.
    return MapUtils.mapOfPairs(new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(20001)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), error.getMessage()), new Pair2(AppUtils.stripNoiseChars("dat$a"), kotlin.collections.MapsKt.emptyMap())});
  }
}
