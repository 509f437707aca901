package app.controller;

import androidx.appcompat.widget.wB_2;
import androidx.lifecycle.nY;

import app.text.StringDecoder.AppUtils;
import app.ui2.MainThreadViewModel;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.FormBody;

public final class PayCodeViewModel extends MainThreadViewModel<UserInfo> {

    public final String logTag = AppUtils.stripNoiseChars("Pay$Cod%eMo&del");

    public final nY<Boolean> loading = new nY<>(Boolean.FALSE);
    public final nY<Boolean> success = new nY<>(Boolean.FALSE);
    public final nY<String> errorMsg = new nY<>();
    public final nY<String> message = new nY<>();
    public final nY<Boolean> canSubmit = new nY<>(Boolean.TRUE);

    public final wB_2 retryRunnable = new wB_2(this, 3);
    public int retryCount;

    @Override
    public final void onCleared() {
        mainHandler.removeCallbacks(retryRunnable);
    }

    /** Sends the code form (SubmitFormCoroutine); a suspend function as Kotlin sees it. */
    public final Object submitForm(FormBody.Builder builder, Continuation<? super Unit> continuation) {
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
