/*
 * Validates share parameters from a bridge command, builds a ShareRequest, hands it to
 * SessionRepository.bindAccount, and turns the CommandResult into a four-entry response map.
 * execute uses the same hand-built suspend state machine as SetNavBarCommand. Label 0 parses and
 * validates, label 1 resumes after bindAccount has suspended, and the local ExecuteContinuation
 * carries label and result between the two. Four string parameters are required and are checked
 * one at a time. The first one of zero length produces an error map that names it.
 */
package app.jsbridge3;

import app.bridge.SessionRepository;
import app.game4.Logger;
import app.result2.CommandResult;
import app.text.StringDecoder;
import collections.EmptyMap;
import Lists.MapUtils;
import com.beltevik.lib.js_bridge.biz.model.BaseCommandResponse;
import kotlin.Pair;
import common.Results;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.share.ShareRequest;
import unnamed.LogPacketHelper;

import java.util.Map;

public final class ShareCommand implements JsCommand {
   public final SessionRepository bridge;
   public final String tag;

   public ShareCommand(SessionRepository bridge) {
      this.bridge = bridge;
      this.tag = ShareCommand.class.getSimpleName();
   }

   @Override
   public final Object execute(Map<?, ?> params, Continuation<? super Map<?, ?>> completion) {
      // Continuation for one call of execute. Its re-entry passes null params, which the label 1
      // branch never reads.
      final class ExecuteContinuation extends ContinuationImpl {
         public int label;
         public Object result;

         public ExecuteContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // The high bit tells execute that this object is being resumed and must not be wrapped
            // again.
            label |= 0x80000000;
            return ShareCommand.this.execute(null, this);
         }
      }

      // A resumed call hands back its own continuation with the high bit of the label set.
      ExecuteContinuation continuation;
      resolved: {
         if ((Object) completion instanceof ExecuteContinuation) {
            continuation = (ExecuteContinuation) (Object) completion;
            int flags = continuation.label;
            if ((flags & 0x80000000) != 0) {
               // Clears the high bit by wraparound subtraction, e.g. 0x80000001 becomes label 1.
               continuation.label = flags - Integer.MIN_VALUE;
               break resolved;
            }
         }
         // A first call, or a continuation of another type, starts a new wrapper at label 0.
         continuation = new ExecuteContinuation(completion);
      }

      Object outcome = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      Throwable failure;
      failed: {
         if (label != 0) {
            // Any label other than 0 or 1 means the continuation was resumed out of order.
            if (label != 1) {
               throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
               // A failure carried by the resumed bindAccount result becomes the error map with
               // the exception's message.
               Results.throwOnFailure(outcome);
            } catch (Exception e) {
               failure = e;
               break failed;
            }
         } else {
            // Outside every try, so a failed result on first entry propagates to the caller
            // instead of becoming an error map.
            Results.throwOnFailure(outcome);
            Logger logger = Logger.instance;
            String message = LogPacketHelper.concatWithMap("bf987f0415", params);
            logger.d(tag, message);

            Object extValue;
            if (params != null) {
               try {
                  // The read of ext has its own catch, so an exception thrown by params.get also
                  // ends in the error map.
                  extValue = params.get(StringDecoder.stripNoiseChars("ext"));
               } catch (Exception e) {
                  failure = e;
                  break failed;
               }
            } else {
               extValue = null;
            }

            try {
               // The cast runs before any validation, so a non-Map ext yields the exception's
               // error map even when title is also missing.
               Map ext = (Map) extValue;

               // Each required value is cast straight to String, so a non-String value throws and
               // is reported through the error map. A null value falls back to a stripNoiseChars
               // result before its length is checked.
               String title = (String) (params != null ? params.get(StringDecoder.stripNoiseChars("tit$le")) : null);
               if (title == null) {
                  title = StringDecoder.stripNoiseChars("");
               }
               // Checks run in the order title, content, imageUrl, link, and the first failure
               // returns at once. For example, if both content and link have zero length, the
               // message names content only.
               if (title.length() == 0) {
                  Pair[] pairs = new Pair[4];
                  pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(20001));
                  pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
                  pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"),
                          StringDecoder.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + StringDecoder.stripNoiseChars("tit$le") + StringDecoder.stripNoiseChars("\"."));
                  pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), EmptyMap.INSTANCE);
                  return MapUtils.toMap(pairs);
               }

               String content = (String) (params != null ? params.get(StringDecoder.stripNoiseChars("con$ten%t")) : null);
               if (content == null) {
                  content = StringDecoder.stripNoiseChars("");
               }
               // Reached only with a non-empty title; a zero-length content returns before
               // imageUrl or link is read.
               if (content.length() == 0) {
                  Pair[] pairs = new Pair[4];
                  pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(20001));
                  pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
                  pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"),
                          StringDecoder.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + StringDecoder.stripNoiseChars("con$ten%t") + StringDecoder.stripNoiseChars("\"."));
                  pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), EmptyMap.INSTANCE);
                  return MapUtils.toMap(pairs);
               }

               String imageUrl = (String) (params != null ? params.get(StringDecoder.stripNoiseChars("img$Url")) : null);
               if (imageUrl == null) {
                  imageUrl = StringDecoder.stripNoiseChars("");
               }
               // Reached only when title and content are both non-empty.
               if (imageUrl.length() == 0) {
                  Pair[] pairs = new Pair[4];
                  pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(20001));
                  pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
                  pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"),
                          StringDecoder.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + StringDecoder.stripNoiseChars("img$Url") + StringDecoder.stripNoiseChars("\"."));
                  pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), EmptyMap.INSTANCE);
                  return MapUtils.toMap(pairs);
               }

               String link = (String) (params != null ? params.get(StringDecoder.stripNoiseChars("lin$k")) : null);
               if (link == null) {
                  link = StringDecoder.stripNoiseChars("");
               }
               // The last check; passing it means all four strings have nonzero length.
               if (link.length() == 0) {
                  Pair[] pairs = new Pair[4];
                  pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(20001));
                  pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
                  pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"),
                          StringDecoder.stripNoiseChars("Mis$sin%g p&ara'met(er )\"") + StringDecoder.stripNoiseChars("lin$k") + StringDecoder.stripNoiseChars("\"."));
                  pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), EmptyMap.INSTANCE);
                  return MapUtils.toMap(pairs);
               }

               SessionRepository bridge = this.bridge;
               // The argument order is title, content, imageUrl, link, ext; ext is null when
               // params has no such entry.
               ShareRequest request = new ShareRequest(title, content, imageUrl, link, ext);
               // The label is set before the call so that a suspended bindAccount resumes into the
               // label 1 branch.
               continuation.label = 1;
               outcome = bridge.bindAccount(request);
               // A value returned directly falls through to the response building below within the
               // same call.
               if (outcome == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               failure = e;
               break failed;
            }
         }

         try {
            // Handles both the direct and the resumed bindAccount result; a value that is not a
            // CommandResult throws and becomes the error map.
            CommandResult result = (CommandResult) outcome;
            Pair[] pairs = new Pair[4];
            int code = result.code;
            // A code of 200 is reported as 1, and any other code is copied as is, e.g. 403 stays
            // 403.
            pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(code == 200 ? 1 : code));
            pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
            // message and data are copied from the CommandResult without checks, so either may be
            // null in the response.
            pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"), result.message);
            BaseCommandResponse data = result.data;
            pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), data);
            return MapUtils.toMap(pairs);
         } catch (Exception e) {
            failure = e;
         }
      }

      // Fallback for any caught Exception; Errors are not caught. The msg entry is the exception's
      // message, which can be null.
      Pair[] pairs = new Pair[4];
      pairs[0] = new Pair<>(StringDecoder.stripNoiseChars("cod$e"), new Integer(20001));
      pairs[1] = new Pair<>(StringDecoder.stripNoiseChars("tim$est%amp"), new Long(System.currentTimeMillis()));
      pairs[2] = new Pair<>(StringDecoder.stripNoiseChars("msg"), failure.getMessage());
      pairs[3] = new Pair<>(StringDecoder.stripNoiseChars("dat$a"), EmptyMap.INSTANCE);
      return MapUtils.toMap(pairs);
   }

   @Override
   public final String name() {
      return StringDecoder.stripNoiseChars("sha$re");
   }
}
