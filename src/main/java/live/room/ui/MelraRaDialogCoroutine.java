/*
 * Runs to completion in one call without suspending. It gathers the dialog arguments from the
 * MelraRa info and the panel's view model, adds or shows the dialog through the activity's
 * fragment manager, and then posts event 4143. The fragment step is skipped when the activity is
 * null or destroyed, or when it has no fragment manager, but the event is posted in every case.
 */
package live.room.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.diagnostics.ActivityUtils;
import bus.EventPoster;
import app.melrara.dialog.StartMelraRaDialog;
import app.text.AppUtils;

import app.melrara.MelraRaInfo;
import app.melrara.TimeInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows StartMelraRaDialog with the room id, duration in minutes, room type and mode code. A
 * fragment already under the same tag is reused instead of adding a second one.
 */
public final class MelraRaDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String roomId;
    public final LiveRoomToolPanel panel;
    public final MelraRaInfo info;

    public MelraRaDialogCoroutine(final LiveRoomToolPanel panel, final String roomId, final MelraRaInfo info, final Continuation<? super MelraRaDialogCoroutine> a4) {
        super(2, (Continuation) a4);
        this.panel = panel;
        this.roomId = roomId;
        this.info = info;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MelraRaDialogCoroutine(this.panel, this.roomId, this.info, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((MelraRaDialogCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final int default_VALUE = StartMelraRaDialog.DEFAULT_VALUE;
        final FragmentActivity activity = this.panel.activity;
        final MelraRaInfo info = this.info;
        TimeInfo timeInfo;
        long n;
        // Missing info or missing time info counts as 0 seconds, so the dialog then gets 0
        // minutes.
        if (info != null && (timeInfo = info.getTimeInfo()) != null) {
            n = timeInfo.getTotalDurationSec();
        }
        else {
            n = 0L;
        }
        // Integer division rounds down to whole minutes. For example, 150 seconds gives 2, and
        // anything under 60 seconds gives 0.
        final int n2 = (int) (n / 60L);
        final Number value = this.panel.viewModel.roomType.getValue();
        Number value2 = value;
        // roomType may not hold a value yet. In that case 0 is used, so intValue is never called
        // on null.
        if (value == null) {
            value2 = 0;
        }
        final int intValue = value2.intValue();
        // The mode code goes into the bundle as its decimal string, not as an int.
        final String value3 = String.valueOf(this.panel.viewModel.getModeCode());
        if (!ActivityUtils.isDestroyed(activity) && activity != null) {
            final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                final FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                // This lookup uses the same tag that add uses below. A second run therefore finds
                // the first dialog and only shows it, and that dialog keeps the arguments it was
                // first given.
                final Fragment existingDialog = supportFragmentManager.findFragmentByTag(AppUtils.stripNoiseChars("Sta$rtP%ick&MeD'ial(og"));
                if (existingDialog != null) {
                    backStackRecord.show(existingDialog);
                }
                else {
                    final Fragment dialog = new StartMelraRaDialog();
                    final Bundle bundle = new Bundle();
                    bundle.putString(AppUtils.stripNoiseChars("key$_li%ve_&id"), this.roomId);
                    bundle.putInt(AppUtils.stripNoiseChars("min$ute"), n2);
                    bundle.putInt(AppUtils.stripNoiseChars("roo$m_t%ype"), intValue);
                    bundle.putString(AppUtils.stripNoiseChars("mod$e_t%ype"), value3);
                    dialog.setArguments(bundle);
                    backStackRecord.add(dialog, AppUtils.stripNoiseChars("Sta$rtP%ick&MeD'ial(og"));
                }
                // commitAllowingStateLoss lets the transaction run even after the activity has
                // saved its state. The change can then be lost if that saved state is restored
                // later.
                backStackRecord.commitAllowingStateLoss();
            }
        }
        EventPoster.post(4143, null);
        return Unit.INSTANCE;
    }
}
