/*
 * Asks the server to block the user named in a CheckUsedAccountResponse, passing a fixed reason
 * string. It returns the raw API result to whoever awaits it. UsedAccountCheckJob runs it on the
 * IO dispatcher through withContext and reads that result as a Response2. It suspends at most
 * once, at blockUser, with label 0 before and 1 after.
 */
package app.login3;

import api.UserApi;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.CheckUsedAccountResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UsedAccountBlockJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LoginController loginController;
    public final CheckUsedAccountResponse response;

    public UsedAccountBlockJob(LoginController loginController, CheckUsedAccountResponse response, Continuation<? super UsedAccountBlockJob> continuation) {
        super(2, (Continuation) continuation);
        this.loginController = loginController;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UsedAccountBlockJob(this.loginController, this.response, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UsedAccountBlockJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultKt.throwOnFailure($result);
            // The API instance comes from the controller's lazy holder, which creates it on first
            // access and reuses it afterwards.
            UserApi userapi = this.loginController.lazyApi.getValue();
            String uid = this.response.getUid();
            String res = StringDecoder.stripNoiseChars("per$man%ent");
            this.label = 1;
            // If blockUser suspends, the resume lands in the label 1 branch with the response as
            // $result.
            $result = userapi.blockUser(uid, res, this);
            if ($result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure($result);
        } else {
            String res2 = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
            throw new IllegalStateException(res2);
        }
        // The direct and resumed paths both return the API result unchanged. No status check
        // happens here, so deciding success is left to the caller.
        return $result;
    }
}
