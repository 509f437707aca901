/*
 * Keeps the state of a code-submission screen in LiveData: loading, success, error and message
 * texts, and whether submitting is allowed, plus the UserInfo held by the base class. submitForm
 * runs SubmitFormCoroutine, which writes these fields from the server reply. onCleared removes the
 * retry runnable from the main handler, so a pending post cannot run after the ViewModel is
 * cleared.
 */
package app.controller;

import androidx.appcompat.widget.wB_2;
import androidx.lifecycle.MutableLiveData;

import app.text.StringDecoder.AppUtils;
import app.ui2.MainThreadViewModel;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

public final class PayCodeViewModel extends MainThreadViewModel<UserInfo> {

    public final String logTag = AppUtils.stripNoiseChars("Pay$Cod%eMo&del");

    /**
     * Starts false; SubmitFormCoroutine sets it back to false 500 ms after each reply or failure.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> success = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canSubmit = new MutableLiveData<>(Boolean.TRUE);

    public final wB_2 retryRunnable = new wB_2(this, 3);
    public int retryCount;

    @Override
    public final void onCleared() {
        mainHandler.removeCallbacks(retryRunnable);
    }

    /** Sends the code form (SubmitFormCoroutine); a suspend function as Kotlin sees it. */
    public final Object submitForm(FormBody.Builder builder, Continuation<? super Unit> continuation) {
        // Builds a fresh coroutine for this call and starts it; the result is COROUTINE_SUSPENDED
        // while the request or the delay is pending, otherwise Unit.
        return new SubmitFormCoroutine(builder, this, null).invoke(null, continuation);
    }

    // The log tag, main handler and countdown runnable under the names PayCodeActivity reads them by.
    public final String getTag() {
        return logTag;
    }

    public final android.os.Handler getHandler() {
        return mainHandler;
    }

    public final wB_2 getTimerRunnable() {
        return retryRunnable;
    }
}
