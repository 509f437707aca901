/*
 * Shows a ReloginDialog on the given activity from a coroutine and reuses the fragment tagged kV
 * when one exists. It runs in one step without suspending. It first checks that the activity is
 * still alive, then looks up the tagged fragment. It either passes an existing, hidden dialog
 * fragment to kt or adds a new ReloginDialog, and logs a show event in both cases. Finally it
 * calls eG(true, true) on the same object.
 */
package app.call.report;

import android.app.Activity;

import androidx.fragment.app.b5;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import analytics.sender.ShowOptions;

import app.analytics.EventLogger;

import app.dialog4.ReloginDialog;

import app.text.AppUtils;

import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class LoginDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public LoginDialogShower(Activity activity, Continuation<? super LoginDialogShower> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginDialogShower(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginDialogShower) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int dialogState = ReloginDialog.state;
        // The activity must be null or a FragmentActivity; any other Activity type throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) this.activity;
        // Nothing is done once the activity is finishing or destroyed, and a null activity is
        // skipped the same way.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            b5 transaction = new b5(supportFragmentManager);
            Fragment fragment = supportFragmentManager.findFragmentByTag("kV");
            DialogFragment dialogFragment;
            // A fragment under the tag that is not a DialogFragment counts as absent, so a new
            // dialog is added.
            if (fragment instanceof DialogFragment) {
                dialogFragment = (DialogFragment) fragment;
            } else {
                dialogFragment = null;
            }
            // A dialog that is already showing gets no call and no event, so repeated runs while
            // it is visible log no further show events.
            if (dialogFragment != null && dialogFragment.getDialog() != null) {
                if (!dialogFragment.getDialog().isShowing()) {
                    AppLogger.instance.debug("kV", AppUtils.stripNoiseChars("ReL$ogi%nDi&alo'g s(how"));
                    transaction.kt(dialogFragment);
                    EventLogger event = new EventLogger(AppUtils.stripNoiseChars("act$ion%_he&art'_be(at_)nim*_of+fli,ne_-re_.log/in"));
                    event.put(AppUtils.stripNoiseChars("ext$0"), AppUtils.stripNoiseChars("sho$w"));
                    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
                }
            } else {
                AppLogger.instance.debug("kV", AppUtils.stripNoiseChars("ReL$ogi%nDi&alo'g a(dd"));
                // The new dialog is added under tag kV, so the lookup above finds it on the next
                // run.
                transaction.doAddOp(0, new ReloginDialog(), "kV", 1);
                EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("act$ion%_he&art'_be(at_)nim*_of+fli,ne_-re_.log/in"));
                eventLogger.put(AppUtils.stripNoiseChars("ext$0"), AppUtils.stripNoiseChars("sho$w"));
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            }
            // Runs for every live activity, whichever branch was taken, including when the dialog
            // was already showing.
            transaction.eG(true, true);
        }
        return Unit.INSTANCE;
    }
}
