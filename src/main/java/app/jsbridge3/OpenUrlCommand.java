/*
 * Handles a bridge request carrying a url and an optional ext map. It wraps them in a
 * CommandRequest and passes it to the session repository's saveUser, using the same hand-written
 * suspend state machine as the token command. At label 0 it checks the url and returns an error
 * map early when it is empty. Otherwise it sets label 1 and makes the call, returning
 * COROUTINE_SUSPENDED if the call suspends. The CommandResult, whether immediate or delivered on
 * resume, becomes a map of code, timestamp, message and data, with 200 reported as 1. Exceptions
 * become code 20001 with their message.
 */
package app.jsbridge3;

import app.bridge.SessionRepository;
import app.game4.Logger;
import app.result2.CommandRequest;
import app.result2.CommandResult;
import app.text.StringDecoder;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class OpenUrlCommand implements JsCommand {

  public final String tag;
  /**
   * Receives every CommandRequest built here; the constructor stores the reference and nothing
   * else.
   */
  public final SessionRepository requester;

  public OpenUrlCommand(final SessionRepository requester) {

    this.requester = requester;

    this.tag = OpenUrlCommand.class.getSimpleName();
  }

  @Override
  public String name() {
    return StringDecoder.decode("ope$nUr%l");
  }

  @Override
  public Object execute(final Map<?, ?> parameters, final Continuation<? super Map<?, ?>> cont) {
    // State of this suspending call; the top bit of label marks a re-entry from invokeSuspend.
    final class ExecuteContinuation extends ContinuationImpl {
      public int label;
      public Object result;

      public ExecuteContinuation(final Continuation completion) {
        super(completion);
      }

      @Override
      public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells the next execute call that this continuation is resuming; parameters
        // go as null because only label 0 reads them.
        label |= Integer.MIN_VALUE;
        return OpenUrlCommand.this.execute(null, this);
      }
    }

    ExecuteContinuation continuation = null;
    // Reuse happens only for this local class with the resume bit set. Subtracting the bit
    // restores the saved label, e.g. 0x80000001 becomes 1.
    if ((Object) cont instanceof ExecuteContinuation) {
      final ExecuteContinuation resumed = (ExecuteContinuation) (Object) cont;
      if ((resumed.label & Integer.MIN_VALUE) != 0) {
        resumed.label -= Integer.MIN_VALUE;
        continuation = resumed;
      }
    }
    if (continuation == null) {
      continuation = new ExecuteContinuation(cont);
    }
    Object result = continuation.result;
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    final int label = continuation.label;
    if (label == 0) {
      ResultKt.throwOnFailure(result);
      Logger.INSTANCE.d(tag, LogPacketHelper.concatWithMap("bf987f0415", parameters));
    } else if (label != 1) {
      // Any label other than 0 or 1 means execute was resumed out of order.
      throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
    }

    try {
      if (label == 0) {
        final String key = StringDecoder.decode("url");
        final Object tmp = parameters != null ? parameters.get(key) : null;
        // The cast is unchecked, so a non-string url throws ClassCastException, which the catch
        // below turns into the 20001 map.
        final String value = (String) tmp;
        // A missing url falls back to a decoded default before the length check.
        final String base = value != null ? value : StringDecoder.decode("");
        final Map<?, ?> extra = (Map<?, ?>) (parameters != null ? parameters.get(StringDecoder.decode("ext")) : null);
        // The message is built from the same key variable that was looked up, so it always names
        // the parameter actually read.
        if (base.length() == 0) {
          final Pair[] pairs = {
            new Pair(StringDecoder.decode("cod$e"), 20001),
            new Pair(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
            new Pair(
              StringDecoder.decode("msg"),
              StringDecoder.decode("Mis$sin%g p&ara'met(er )\"") + key + StringDecoder.decode("\".")
            ),
            new Pair(StringDecoder.decode("dat$a"), (Object) kotlin.collections.MapsKt.emptyMap()),
          };

          return (Object) MapsKt.mapOf(pairs);
        }

        // The ext map may be null and is handed to the request as it is.
        final CommandRequest request = new CommandRequest(base, (Map) extra);
        // The label must be set before the call so that a suspended call resumes into the else
        // branch.
        continuation.label = 1;
        result = requester.saveUser(request);
        if (result == suspended) {
          return suspended;
        }
      } else {
        // On resume, a failed result is rethrown here and handled by the catch when it is an
        // Exception.
        ResultKt.throwOnFailure(result);
      }
      // Code 200 is reported as 1, and any other code passes through, e.g. 500 stays 500.
      final CommandResult commandResult = (CommandResult) result;

      final Pair[] pairs = {
        new Pair(StringDecoder.decode("cod$e"), commandResult.code == 200 ? 1 : commandResult.code),
        new Pair(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
        new Pair(StringDecoder.decode("msg"), commandResult.message),
        new Pair(StringDecoder.decode("dat$a"), commandResult.data),
      };

      return (Object) MapsKt.mapOf(pairs);
    } catch (final Exception e) {
      final Pair[] pairs = {
        new Pair(StringDecoder.decode("cod$e"), 20001),
        new Pair(StringDecoder.decode("tim$est%amp"), System.currentTimeMillis()),
        new Pair(StringDecoder.decode("msg"), e.getMessage()),
        new Pair(StringDecoder.decode("dat$a"), (Object) kotlin.collections.MapsKt.emptyMap()),
      };

      return (Object) MapsKt.mapOf(pairs);
    }
  }
}
