/*
 * Runs one bridge command as a Kotlin suspend function compiled into a resumable state machine.
 * execute logs the incoming map, asks the injected SessionRepository for its session state and
 * turns the returned CommandResult into a four-entry reply map. If that call suspends, the
 * repository later resumes the same frame, execute runs again with label 1, and control joins the
 * shared reply step. Exceptions caught along the way become an error reply of the same shape
 * instead of propagating.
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
import java.util.Map;
import unnamed.LogPacketHelper;

public final class CloseWebHandler implements JsCommand {
  /**
   * Repository that every execute call delegates to; set once by the constructor and shared by all
   * calls on this handler.
   */
  public final SessionRepository uploader;
  public final String logTag;

  public CloseWebHandler(SessionRepository uploader) {
    this.uploader = uploader;
    logTag = CloseWebHandler.class.getSimpleName();
  }

  @Override
  public final String name() {
    return AppUtils.stripNoiseChars("clo$seW%eb");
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
        return CloseWebHandler.this.execute(null, this);
      }
    }

    ExecuteContinuation frame;
    // A frame is reused only when it is of this class and carries the high bit set by
    // invokeSuspend; any other continuation, including one from an outer caller, is wrapped in a
    // new frame so its own label is never overwritten.
    if (continuation instanceof ExecuteContinuation && (((ExecuteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      frame = (ExecuteContinuation) continuation;
      // The high bit is known to be set here, so subtracting Integer.MIN_VALUE clears it; for
      // example, 1 | MIN_VALUE goes back to 1.
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new ExecuteContinuation(continuation);
    }

    Object outcome = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Throwable error;
    failed: {
      // Label 0 is the first entry; label 1 means the repository call suspended and its value now
      // sits in frame.result.
      if (frame.label != 0) {
        if (frame.label != 1) {
          throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
          // A failed resumption value is rethrown here and ends up in the error reply below.
          ResultChecks.rethrowIfFailure(outcome);
        } catch (Exception e) {
          error = e;
          break failed;
        }
      } else {
        ResultChecks.rethrowIfFailure(outcome);
        Logger.instance.d(logTag, LogPacketHelper.concatWithMap("bf987f0415", output));
        try {
          Map extraParams = (Map) (output != null ? output.get(AppUtils.stripNoiseChars("ext")) : null);
          // The label is set before the call so that a later resume lands in the label 1 branch.
          frame.label = 1;
          outcome = this.uploader.getSessionState();
          if (outcome == suspended) {
            return suspended;
          }
        } catch (Exception e) {
          error = e;
          break failed;
        }
      }
      try {
        // A code of 200 is reported as 1 and any other code passes through, so 404 stays 404; a
        // value that is not a CommandResult fails the cast and falls to the error reply.
        CommandResult res = (CommandResult) outcome;
        return MapUtils.mapOfPairs(new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(res.code == 200 ? 1 : res.code)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), res.message), new Pair2(AppUtils.stripNoiseChars("dat$a"), res.data)});
      } catch (Exception e) {
        error = e;
      }
    }
    // Error reply: code 20001, the current time, the exception's message (which may be null) and
    // an empty data map.
    return MapUtils.mapOfPairs(new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(20001)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), error.getMessage()), new Pair2(AppUtils.stripNoiseChars("dat$a"), kotlin.collections.MapsKt.emptyMap())});
  }
}
