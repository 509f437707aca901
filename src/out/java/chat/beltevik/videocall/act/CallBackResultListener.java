/*
 * Receives the result of the call-back request started by the accept button, and closes the
 * CallBackActivity it holds either way. On success it finishes after
 * FinishAfterDelayContinuation's 300 ms wait, run in the scope LoginTracker gives for the host. On
 * failure it shows the rs1 toast and finishes at once.
 */
package chat.beltevik.videocall.act;

import android.app.Application;

import app.AppHolder;

import chat.beltevik.videocall.R;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;

import dispatchers.DispatcherProvider;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.call4.ResultCallback;

import scope.LoginTracker;

import utils.ShowToastContinuation;

public final class CallBackResultListener implements ResultCallback {
    public final CallBackActivity activity;

    public CallBackResultListener(CallBackActivity callBackActivity) {
        activity = callBackActivity;
    }

    @Override
    public final void onResult(boolean success) {
        CallBackActivity host = activity;
        if (success) {
            CoroutineLauncher.launch(LoginTracker.scopeOf(host), null, null, new FinishAfterDelayContinuation(host, null), 3);
        } else {
            Application app = AppHolder.application;
            Application application = AppHolder.Companion.get();
            GlobalScope scope = GlobalScope.INSTANCE;
            MainCoroutineDispatcher mainDispatcher = DispatcherHolder.main;
            // The toast runs in GlobalScope on DispatcherProvider.dispatcher, so it does not
            // depend on the activity that is finished on the next line.
            CoroutineLauncher.launch(scope, DispatcherProvider.dispatcher, null, new ShowToastContinuation(R.string.rs1, application, null), 2);
            host.finish();
        }
    }
}
