/*
 * Blocks a used account and then settles the UI. It runs UsedAccountBlockJob on the IO dispatcher
 * and turns anything thrown into a Result.Failure. On every outcome it clears the controller's
 * loggingIn flag and dismisses both dialogs before reporting. A NetException goes to
 * LoadingDialogHelper with its code, other errors show a generic toast, and a call that returns
 * shows a success toast and runs onSuccess. The job suspends only once, at the IO hop, with label
 * 0 before and 1 after.
 */
package app.login3;

import android.app.Dialog;

import app.misc.LoadingDialogHelper;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CheckUsedAccountResponse;

import com.beltevik.lib.frame.network.model.NetException;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class UsedAccountCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object savedScope;
    public int label;
    public final LoginController loginController;
    public final Dialog loadingDialog;
    public final Dialog waitDialog;
    public final CheckUsedAccountResponse response;
    /**
     * Called only when the block call returns without throwing. The response status is not checked
     * first.
     */
    public final Function0<Unit> onSuccess;

    public UsedAccountCheckJob(LoginController loginController, Dialog loadingdialog, Dialog waitdialog, CheckUsedAccountResponse response, Function0<Unit> onSuccess,
            Continuation<? super UsedAccountCheckJob> continuation) {
        super(2, (Continuation) continuation);
        this.loginController = loginController;
        this.loadingDialog = loadingdialog;
        this.waitDialog = waitdialog;
        this.response = response;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        UsedAccountCheckJob job = new UsedAccountCheckJob(this.loginController, this.loadingDialog, this.waitDialog, this.response, this.onSuccess, (Continuation) completion);
        job.savedScope = scope;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UsedAccountCheckJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        LoginController loginController = this.loginController;
        Object result;
        if (label == 0) {
            ResultKt.throwOnFailure($result);
            CoroutineScope coroutine = (CoroutineScope) this.savedScope;
        } else if (label != 1) {
            String res = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
            throw new IllegalStateException(res);
        }
        try {
            if (label == 0) {
                CheckUsedAccountResponse response = this.response;
                CoroutineDispatcher io = Dispatchers.getIO();
                UsedAccountBlockJob block = new UsedAccountBlockJob(loginController, response, null);
                this.label = 1;
                // Only the block call moves to IO. After resumption, this coroutine continues on
                // its own dispatcher for the dialog and toast work.
                $result = BuildersKt.withContext(io, block, this);
                if ($result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // A failure delivered on resume is rethrown here and caught below as a
                // Result.Failure.
                ResultKt.throwOnFailure($result);
            }
            result = (Response2) $result;
        } catch (Throwable th) {
            // Wrapping any Throwable instead of rethrowing lets the flag reset and dialog
            // dismissal below run whatever happened, including cancellation.
            result = new Result.Failure(th);
        }
        // Reset on every outcome, success or failure, before any message is shown.
        loginController.loggingIn = false;
        this.loadingDialog.dismiss();
        this.waitDialog.dismiss();
        Throwable e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (e != null) {
            // A NetException carries a code, which goes to the shared error handler together with
            // its message. Anything else shows the generic network error text.
            if (e instanceof NetException) {
                LoadingDialogHelper.handleErrorCode(((NetException) e).getCode(), e.getMessage());
            } else {
                Lazy<?> mainLooperLazy = ToastUtils.mainLooperLazy;
                String errStr = ResourceUtils.getStringById(R.string.network_err);
                ToastUtils.showShortText(errStr);
            }
        }
        // Success here means only that no exception occurred. A Response2 carrying an error status
        // still triggers the success toast and onSuccess.
        if (!(result instanceof Result.Failure)) {
            Response2 networkResponse = (Response2) result;
            Lazy<?> mainLooperLazy2 = ToastUtils.mainLooperLazy;
            String successStr = ResourceUtils.getStringById(R.string.common_success);
            ToastUtils.showShortText(successStr);
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
