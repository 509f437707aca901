/*
 * Deletes dialog pop entries by id through ContentApi.deletePop as a suspending state machine.
 * removeDialogs runs step 0 and suspends on the network call. RemoveDialogsContinuation re-enters
 * it when the call completes, and its label picks the step while its result slot carries the
 * call's outcome back in. Failures in either step come back as a kotlin.Result.Failure instead of
 * being thrown, and that includes an empty id array. A success returns the Response2 itself.
 */
package app.account3;

import api.ContentApi;

import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;

public final class DialogRemover {
    /**
     * Holds no state of its own, so one shared instance serves every call; each call keeps its own
     * state in its continuation.
     */
    public static final DialogRemover INSTANCE = new DialogRemover();

    public final Object removeDialogs(String[] dialogPopIds, kotlin.coroutines.Continuation<? super j21.e8_2<? extends Response2<Void>>> $completion) {
        // Holds the step label and the resumed result for one removeDialogs call. Its
        // invokeSuspend sets the label's sign bit so that the next entry is treated as a
        // resumption.
        final class RemoveDialogsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public int label;
            public Object result;

            public RemoveDialogsContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // Ids are passed as null because on resumption the label is 1, and step 1 never
                // reads them. A finished result is wrapped in j21.e8_2 for the waiting caller.
                Object outcome = DialogRemover.this.removeDialogs(null, this);
                if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return new j21.e8_2<>(outcome);
            }
        }
        RemoveDialogsContinuation currentContinuation;
        // A resumed call arrives with its own continuation marked in the label's high bit.
        if ((Object) $completion instanceof RemoveDialogsContinuation) {
            currentContinuation = (RemoveDialogsContinuation) (Object) $completion;
            if ((currentContinuation.label & Integer.MIN_VALUE) != 0) {
                currentContinuation.label = currentContinuation.label - Integer.MIN_VALUE;
            } else {
                // The continuation has this class but carries no resume mark, so it belongs to
                // some other call; it is wrapped instead of reused.
                currentContinuation = new RemoveDialogsContinuation($completion);
            }
        } else {
            currentContinuation = new RemoveDialogsContinuation($completion);
        }

        RemoveDialogsContinuation continuation = currentContinuation;
        Object result = continuation.result;
        Object outcome;
        Throwable failure;

        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        failed: {
            switch (continuation.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    try {
                        // The check runs inside the try, so an empty array ends as a
                        // Result.Failure. A null array does too, through the length read.
                        if (dialogPopIds.length == 0) {
                            throw new Exception(StringDecoder.decode("rem$ove% di&alo'g p(op )id *is +emp,ty"));
                        }

                        ContentApi api = ServiceCache.getService(ContentApi.class, true, true);
                        // A limit of -1 turns truncation off, so every id is joined, with no
                        // prefix or postfix. For ids a and b the string is a, then the separator,
                        // then b.
                        String joinedIds = kotlin.collections.ArraysKt.joinToString(dialogPopIds, StringDecoder.decode(","), "", "", -1, "...", null);
                        // The label is set before the call, so a suspended call resumes in case 1.
                        continuation.label = 1;
                        Object safeResult = api.deletePop(joinedIds, continuation);
                        if (safeResult == suspended) {
                            return suspended;
                        }

                        outcome = safeResult;
                    } catch (Throwable exception) {
                        failure = exception;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // A failure delivered on resume is rethrown here, so it is caught and
                        // returned as a Result.Failure.
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Throwable exception) {
                        failure = exception;
                        break failed;
                    }
                    outcome = result;
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }

            try {
                // If the outcome is not a Response2, the cast fails and the error is returned as a
                // failure too.
                return (Response2) outcome;
            } catch (Throwable exception) {
                failure = exception;
            }
        }

        return new kotlin.Result.Failure(failure);
    }
}
