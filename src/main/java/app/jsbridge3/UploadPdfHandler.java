/*
 * Runs the PDF-upload bridge command as a compiled Kotlin suspend state machine. execute logs the
 * incoming map, wraps extraParams in an UploadPdfRequest and hands it to the repository's
 * requestCode together with its own frame. It then converts the CommandResult into a reply map.
 * When requestCode suspends, the frame is resumed through invokeSuspend, and execute re-enters
 * with label 1 and goes straight to building the reply. Exceptions caught during the call or the
 * conversion produce an error reply of the same shape.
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
import app.document.UploadPdfRequest;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.text.AppUtils;
import java.util.Map;
import unnamed.LogPacketHelper;

/**
 * Bridge command: wraps the ext map, which may be null, in an UploadPdfRequest and calls requestCode. No
 * other field is required.
 */
public final class UploadPdfHandler implements JsCommand {
  /**
   * Repository that every execute call delegates to; assigned once in the constructor.
   */
  public final SessionRepository uploader;
  public final String logTag;

  public UploadPdfHandler(SessionRepository uploader) {
    this.uploader = uploader;
    logTag = UploadPdfHandler.class.getSimpleName();
  }

  @Override
  public final String name() {
    return AppUtils.stripNoiseChars("upl$oad%PDF");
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
        return UploadPdfHandler.this.execute(null, this);
      }
    }

    ExecuteContinuation frame;
    // Reuses the frame only when invokeSuspend has flagged it with the high bit; otherwise the
    // incoming continuation becomes the completion of a new frame.
    if (continuation instanceof ExecuteContinuation && (((ExecuteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      frame = (ExecuteContinuation) continuation;
      // Subtracting Integer.MIN_VALUE removes the flag because the bit is known to be set.
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new ExecuteContinuation(continuation);
    }

    Object outcome = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Throwable error;
    failed: {
      // Label 0 starts the command; label 1 resumes it after requestCode suspended.
      if (frame.label != 0) {
        if (frame.label != 1) {
          throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
          // Rethrows a failure carried by the resumed value so that the catch turns it into the
          // error reply.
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
          // Recorded before the call so that a resume after suspension takes the label 1 branch.
          frame.label = 1;
          // The frame is passed so the repository can resume this method once the result is ready.
          outcome = this.uploader.requestCode(new UploadPdfRequest(extraParams), frame);
          if (outcome == suspended) {
            // Returning the suspended marker tells the caller to wait; the real reply is produced
            // on re-entry.
            return suspended;
          }
        } catch (Exception e) {
          error = e;
          break failed;
        }
      }
      try {
        CommandResult res = (CommandResult) outcome;
        // A code of 200 maps to 1 and others are kept as they are, so 403 stays 403; a result of
        // another type fails the cast and leads to the error reply.
        return MapUtils.mapOfPairs(new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(res.code == 200 ? 1 : res.code)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), res.message), new Pair2(AppUtils.stripNoiseChars("dat$a"), res.data)});
      } catch (Exception e) {
        error = e;
      }
    }
    // Failure reply with code 20001, the current time, the exception's message and empty data.
    return MapUtils.mapOfPairs(new Pair2[]{new Pair2(AppUtils.stripNoiseChars("cod$e"), new Integer(20001)), new Pair2(AppUtils.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis())), new Pair2(AppUtils.stripNoiseChars("msg"), error.getMessage()), new Pair2(AppUtils.stripNoiseChars("dat$a"), kotlin.collections.MapsKt.emptyMap())});
  }
}
