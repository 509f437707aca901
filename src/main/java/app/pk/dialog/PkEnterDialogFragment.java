/*
 * A bottom sheet style dialog with two image buttons. One starts a random match request and the
 * other opens a record page. It logs a show event once its view is ready. It closes itself when
 * the event bus delivers a matching result command that reports success, and dismisses its dialog
 * on destroy if it is still showing. Launcher adds it to an activity, or passes an existing
 * fragment with the same tag to the transaction.
 */
package app.pk.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.eventbus.BindEventBus;
import org.greenrobot.eventbus.Subscribe;
import app.pk.message.AnchorPkMatchResultCmd;
import app.text.AppUtils;
import app.ui2.BaseDialogFragment;
import chat.beltevik.videocall.R;
import live.room.model.CallSignalCmdA;

import org.greenrobot.eventbus.ThreadMode;

/**
 * PK Room Enter Dialog Fragment
 * Dialog for entering PK room with options to start a random PK or open the PK record
 */
@BindEventBus
public final class PkEnterDialogFragment extends BaseDialogFragment {

    public static final int requestCode = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_dialog_pk_room_enter;
    }

    @Override
    public final int getGravity() {
        // Together with the overrides below, the dialog is anchored to the bottom, casts no dim,
        // spans the full width (-1) and wraps its content height (-2).
        return Gravity.BOTTOM;
    }

    @Override
    public final float getDimAmount() {
        return 0f;
    }

    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final int getHeight() {
        return -2;
    }

    @Override
    public final void setupData() {
        // When rootView is null, neither button gets a listener. Each view is looked up
        // separately, so a missing id only leaves that one button inert.
        View view = rootView;
        if (view != null) {
            ImageView pkEnterRandomView = view.findViewById(R.id.pkEnterRandom);
            if (pkEnterRandomView != null) {
                pkEnterRandomView.setOnClickListener(new PkRandomClickListener(pkEnterRandomView, this));
            }
        }
        View view2 = rootView;
        if (view2 != null) {
            ImageView pkEnterRecordView = view2.findViewById(R.id.pkEnterRecord);
            if (pkEnterRecordView != null) {
                pkEnterRecordView.setOnClickListener(new PkRecordClickListener(pkEnterRecordView, this));
            }
        }
    }

    @Override
    public final void onViewReady() {

        // The show event is sent each time onViewReady runs, with the event name and type built
        // through AppUtils.stripNoiseChars.
        String showTypeValue = AppUtils.stripNoiseChars("sho$w");
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("anc$hor%_pk"));
        logger.put(AppUtils.stripNoiseChars("typ$e"), showTypeValue);
        EventSender.Companion.send(logger, false, 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs first; then the dialog is dismissed only if it exists and is
        // showing.
        Dialog dialogObj = getDialogValue();
        if (dialogObj != null && dialogObj.isShowing()) {
            Dialog temp = getDialogValue();
            if (temp != null) {
                temp.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPKRoomEvent(CallSignalCmdA cmd) {
        // Commands of any other type are ignored. For type 0x11004, the dialog closes only when
        // the payload is an AnchorPkMatchResultCmd and isResultOk() returns true.
        if (cmd.type == 0x11004) {
            Object data = cmd.payload;
            AnchorPkMatchResultCmd cmd1 = data instanceof AnchorPkMatchResultCmd ? (AnchorPkMatchResultCmd) data : null;
            if (cmd1 != null && cmd1.isResultOk()) {
                dismiss();
            }
        }
    }

    /** {@link Launcher#show} from the fragment class, as the countdown calls it. */
    public static void show(FragmentActivity activity) {
        // A static entry point on the fragment class that passes the activity straight to
        // Launcher.show.
        Launcher.show(activity);
    }

    /**
     * Helper class to show PK enter dialog
     */
    public static final class Launcher {

        public static void show(FragmentActivity activity) {
            // Nothing happens for a null, finishing or destroyed activity, so no transaction is
            // built on an activity that is going away.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.b5 hostTransaction = new androidx.fragment.app.b5(supportFragmentManager);
            // The tag literal here is the same one used in the add below, so this lookup finds a
            // fragment added by an earlier call.
            Fragment findByTag = supportFragmentManager.findFragmentByTag(AppUtils.stripNoiseChars("PKR$oom%Ent&erD'ial(og"));
            if (findByTag != null) {
                // An existing fragment is passed to kt instead of being replaced, so no second
                // instance is added under the same tag.
                hostTransaction.kt(findByTag);
            } else {
                // The new fragment is added with container id 0 and the same tag.
                hostTransaction.cY(0, new PkEnterDialogFragment(), AppUtils.stripNoiseChars("PKR$oom%Ent&erD'ial(og"), 1);
            }
            hostTransaction.eG(true, true);
        }
    }
}
