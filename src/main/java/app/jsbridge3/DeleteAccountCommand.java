package app.jsbridge3;

import app.bridge.SessionRepository;
import app.game4.Logger;
import app.result2.CommandResult;
import app.text.AppUtils;

import collections.EmptyMap;
import Lists.MapUtils;

import kotlin.Pair;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import unnamed.LogPacketHelper;

/**
 * Bridge command that clears the session through the gateway. It replies with a code, timestamp,
 * msg and data map.
 */
public final class DeleteAccountCommand implements JsCommand {
    public final SessionRepository gateway;
    public final String tag = DeleteAccountCommand.class.getSimpleName();

    public DeleteAccountCommand(SessionRepository gateway) {
        this.gateway = gateway;
    }

    @Override
    public final String name() {
        return AppUtils.stripNoiseChars("del$ete%Acc&oun't");
    }

    @Override
    public final Object execute(Map<?, ?> params, Continuation<? super Map<?, ?>> completion) {
        DeleteAccountContinuation continuation;
        // The sign bit of label marks a resume through DeleteAccountContinuation.invokeSuspend. It
        // is cleared so the switch sees the plain state. Any other completion gets a fresh
        // continuation.
        if (completion instanceof DeleteAccountContinuation && (((DeleteAccountContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (DeleteAccountContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new DeleteAccountContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throwable error;
        attempt:
        {
            switch (continuation.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", params));
                    try {
                        Object extValue = params != null ? params.get(AppUtils.stripNoiseChars("ext")) : null;
                        Map<?, ?> ext = (Map<?, ?>) extValue;
                        // Set before the call, so if clearSession suspends, the resume continues
                        // in case 1 with its result.
                        continuation.label = 1;
                        result = gateway.clearSession();
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break attempt;
                    }
                    break;
                // On resume, params is null, so nothing may be read from it in this case.
                case 1:
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break attempt;
                    }
                    break;
                default:
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // A result code of 200 is reported as 1. Every other code passes through
                // unchanged.
                CommandResult commandResult = (CommandResult) result;
                return MapUtils.mapOf(
                    new Pair<>(AppUtils.stripNoiseChars("cod$e"), commandResult.code == 200 ? 1 : commandResult.code),
                    new Pair<>(AppUtils.stripNoiseChars("tim$est%amp"), System.currentTimeMillis()),
                    new Pair<>(AppUtils.stripNoiseChars("msg"), commandResult.message),
                    new Pair<>(AppUtils.stripNoiseChars("dat$a"), commandResult.data)
                );
            } catch (Exception e) {
                error = e;
            }
        }
        // Reached only through break attempt. An exception from the call, from the resumed result
        // or from the cast becomes code 20001 with the exception message and empty data.
        return MapUtils.mapOf(
            new Pair<>(AppUtils.stripNoiseChars("cod$e"), 20001),
            new Pair<>(AppUtils.stripNoiseChars("tim$est%amp"), System.currentTimeMillis()),
            new Pair<>(AppUtils.stripNoiseChars("msg"), error.getMessage()),
            new Pair<>(AppUtils.stripNoiseChars("dat$a"), EmptyMap.INSTANCE)
        );
    }

    final class DeleteAccountContinuation extends ContinuationImpl {
        Object result;
        int label;

        DeleteAccountContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object data) {
            this.result = data;
            // Setting the sign bit tells execute this is a resume, so it reuses this continuation.
            this.label |= Integer.MIN_VALUE;
            return DeleteAccountCommand.this.execute(null, this);
        }
    }
}
