/*
 * Coroutine body that forwards a social-game notification to the controller's view model. The
 * payload is encoded with NotifySocialGame.ADAPTER, Base64-encoded into a UTF-8 string, logged,
 * and passed to onEvent as the single entry of a map. invoke builds a fresh copy through create
 * and runs invokeSuspend on it. The body never suspends, so the call finishes and returns Unit in
 * one pass.
 */
package app.chatroom;

import android.util.Base64;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.notify5.NotifySocialGame;

import app.text.AppUtils;

import app.text.TextHelpers;

import app.util3.AppLogger;

import kotlin.ResultKt;

import kotlin.Unit;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;

public final class NotifyDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The message to send; it is copied into every instance that create builds.
     */
    public final NotifySocialGame payload;
    public final SocialGameController controller;

    public NotifyDataContinuation(NotifySocialGame payload, SocialGameController controller, Continuation<? super NotifyDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.payload = payload;
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The receiver object is ignored; only payload, controller and the continuation carry over
        // to the new instance.
        return (Continuation<Unit>) (Continuation) new NotifyDataContinuation(this.payload, this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh instance so each invocation starts from its own state.
        return ((NotifyDataContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any encoding happens.
        ResultKt.throwOnFailure(obj);
        byte[] encoded = NotifySocialGame.ADAPTER.encode(this.payload);
        SocialGameController controller = this.controller;
        controller.getClass();
        // Remains the fallback when the adapter returns null or encoding throws, and the event is
        // still sent with it.
        String base64 = AppUtils.stripNoiseChars("");
        if (encoded != null) {
            try {
                // keeps the catch clause below valid for the compiler
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                // The flag is NO_WRAP, so the text has no line breaks.
                byte[] bytesEncode = Base64.encode(encoded, Base64.NO_WRAP);
                Charset charset = TextHelpers.UTF_8;
                // Base64 output is plain ASCII, so decoding it as UTF-8 leaves the characters
                // unchanged.
                base64 = new String(bytesEncode, charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Soc$ial%Gam&eCo'ntr(oll)er"), AppUtils.stripNoiseChars("Not$ify%Soc&ial'Gam(e b)ase*64D+ata,: ").concat(base64));
        HashMap map = new HashMap();
        map.put(AppUtils.stripNoiseChars("msg"), base64);
        // The view model receives the Base64 text as the only value in the map.
        controller.getViewModel().onEvent(AppUtils.stripNoiseChars("not$ify%Rec&eiv'ed"), map);
        return Unit.INSTANCE;
    }
}
