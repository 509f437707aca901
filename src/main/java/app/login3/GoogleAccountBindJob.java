/*
 * Binds a Google account on the server and reacts to the outcome. A successful response with a
 * non-empty access token posts the account and token pair on the EventBus. A failure response
 * first shows the server message. Both a failure response and any caught exception then record a
 * tracking error. If the top activity is a FragmentActivity, they also launch ClearCredentialsJob
 * on its lifecycle scope with the IO dispatcher. The job suspends only once, at the bindAccount
 * call, with label 0 before and 1 after.
 */
package app.login3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import api.AccountApi;

import app.auth.ClearCredentialsJob;
import app.auth.EmptyCallback;
import app.credential.ClearRequest;
import app.event2.PairStrings;
import app.eventbus.EventBus;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.runtime.HostActivity;
import app.text.StringDecoder;
import app.tracking3.LoginTracker;
import app.util3.ActivityStack;
import app.util3.AppLogger;
import app.util3.ToastUtils;

import chat.beltevik.videocall.lib_commons.model.BindGoogleAccountResult;

import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GoogleAccountBindJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the network call, 1 after it resumes. Any other value throws.
     */
    public int label;
    public final String account;
    public final String scene;
    public final String host;
    public final String thirdType;

    public GoogleAccountBindJob(String account, String scene, String host, String thirdType, Continuation<? super GoogleAccountBindJob> continuation) {
        super(2, (Continuation) continuation);
        this.account = account;
        this.scene = scene;
        this.host = host;
        this.thirdType = thirdType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GoogleAccountBindJob(this.account, this.scene, this.host, this.thirdType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleAccountBindJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultKt.throwOnFailure($result);
        } else if (label != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            Object result1;
            if (label == 0) {
                AccountApi api = ServiceCache.getService(AccountApi.class, true, true);
                String account = this.account;
                String scene = this.scene;
                String host = this.host;
                String thirdType = this.thirdType;
                // Set before the call, so a suspended bindAccount resumes into the else branch
                // that reads the response from $result.
                this.label = 1;
                result1 = api.bindAccount(account, scene, host, thirdType, this);
                if (result1 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // On resume, a failed network call is rethrown here and handled by the catch block
                // like any other exception.
                ResultKt.throwOnFailure($result);
                result1 = $result;
            }
            Response2 networkResponse = (Response2) result1;
            if (networkResponse.isSuccess()) {
                String accessToken = ((BindGoogleAccountResult) networkResponse.getData()).getAccessToken();
                // A success without a token posts nothing, and the job still ends normally.
                if (accessToken != null && accessToken.length() != 0) {
                    EventBus eventBus = EventBus.instance;
                    String accessToken2;
                    // Re-reads the token from the response and substitutes a default string when
                    // it is null, before pairing it with the account.
                    if ((accessToken2 = ((BindGoogleAccountResult) networkResponse.getData()).getAccessToken()) == null) {
                        accessToken2 = StringDecoder.stripNoiseChars("");
                    }
                    EventBus.post(new PairStrings(this.account, accessToken2));
                }
                return Unit.INSTANCE;
            }
            Lazy<?> mainLooperLazy = ToastUtils.mainLooperLazy;
            // Failure response: the server message is shown as a short toast before tracking and
            // cleanup.
            ToastUtils.showShortText(networkResponse.getMsg());
            // Tracking and cleanup need an activity. With none on the stack, only the toast
            // happens.
            Activity topActivity2 = ActivityStack.getTopActivity(ActivityStack.instance);
            if (topActivity2 != null) {
                if (topActivity2 instanceof HostActivity) {
                    HostActivity hostActivity = (HostActivity) topActivity2;
                    LoginControllerCallback callback = LoginControllerCallback.INSTANCE;
                }
                GoogleApiAvailability.getInstance();
                EmptyCallback instance2 = EmptyCallback.INSTANCE;
                String errorType = StringDecoder.stripNoiseChars("bin$d_e%rro&r");
                String action = StringDecoder.stripNoiseChars("cle$ar_%cre&den'tia(l");
                String extra = StringDecoder.stripNoiseChars("");
                // Both this path and the exception path track code -1. They differ only in the
                // error-type string passed.
                LoginTracker.trackGoogleLoginError(-1, action, errorType, StringDecoder.stripNoiseChars("gp_$log%in"), extra);
                FragmentActivity activityhost;
                // Clearing credentials needs a lifecycle scope, which only a FragmentActivity
                // provides. For other activities, tracking is the last step.
                if (topActivity2 instanceof FragmentActivity) {
                    activityhost = (FragmentActivity) topActivity2;
                } else {
                    activityhost = null;
                }
                if (activityhost != null) {
                    ClearRequest request2 = new ClearRequest();
                    Context appContext2 = activityhost.getApplicationContext();
                    // Launched rather than awaited, so this job returns at once. The clear runs on
                    // IO and is cancelled along with the activity's lifecycle scope.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(activityhost.getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new ClearCredentialsJob(appContext2, request2, null));
                }
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            AppLogger.instance.e(StringDecoder.stripNoiseChars("Acc$oun%tNe&tIm'pl"), String.valueOf(e.getMessage()));
            Activity topActivity = ActivityStack.getTopActivity(ActivityStack.instance);
            if (topActivity != null) {
                if (topActivity instanceof HostActivity) {
                    HostActivity hostActivity = (HostActivity) topActivity;
                    LoginControllerCallback callback = LoginControllerCallback.INSTANCE;
                }
                GoogleApiAvailability.getInstance();
                EmptyCallback instance = EmptyCallback.INSTANCE;
                // The error type here is a different string from the failure-response path, which
                // lets tracking tell a thrown error from a rejected bind.
                String errorType = StringDecoder.stripNoiseChars("bin$d_e%xce&pti'on");
                String action = StringDecoder.stripNoiseChars("cle$ar_%cre&den'tia(l");
                String extra = StringDecoder.stripNoiseChars("");
                LoginTracker.trackGoogleLoginError(-1, action, errorType, StringDecoder.stripNoiseChars("gp_$log%in"), extra);
                FragmentActivity activityhost;
                if (topActivity instanceof FragmentActivity) {
                    activityhost = (FragmentActivity) topActivity;
                } else {
                    activityhost = null;
                }
                if (activityhost != null) {
                    ClearRequest request1 = new ClearRequest();
                    Context appContext = activityhost.getApplicationContext();
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(activityhost.getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new ClearCredentialsJob(appContext, request1, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
