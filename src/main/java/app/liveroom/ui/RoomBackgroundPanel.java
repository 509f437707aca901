/*
 * Opens, tracks and dismisses the room background dialog in response to event-bus messages. A
 * CodedResult with code 81938 records a click and then shows the dialog, or reuses one already in
 * the fragment manager under the same tag. The panel keeps only a weak reference to the dialog and
 * dismisses it on release, on new room info, or on a CodedStatus with code 4109. A CodedStatus
 * with code 4181 records a show action. trackRoomAction builds the analytics event shared by both
 * actions.
 */
package app.liveroom.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.mode.AppMode;
import app.camera.impl.ComposeBridge;
import bundle.BundleHelper;
import common.Pair2;
import app.dialog5.RoomBackgroundDialog;
import app.eventbus.EventBus;
import app.eventbus.BindEventBus;
import app.live2.BaseLiveController;
import app.evromex.CodedStatus;
import app.analytics4.OptionKeys;
import analytics.params.FormatHelper;
import analytics.sender.ShowOptions;
import org.greenrobot.eventbus.Subscribe;
import text.AppUtils;
import app.live.model2.CodedResult;
import app.liveroom.LiveRoomViewModel;

import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class RoomBackgroundPanel extends BaseLiveController {
    /**
     * Weak, so this panel does not keep the dialog alive; a null field or a cleared reference
     * means there is nothing to dismiss.
     */
    public WeakReference<RoomBackgroundDialog> dialogRef;

    public RoomBackgroundPanel(View view, androidx.lifecycle.LifecycleOwner lifecycle, boolean allowUserInfo) {
        super(view, lifecycle, allowUserInfo);
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void onRelease() {
        WeakReference<RoomBackgroundDialog> weakReference = this.dialogRef;
        if (weakReference != null) {
            RoomBackgroundDialog dialog = weakReference.get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onRoomInfo(LiveRoomInfo info) {
        WeakReference<RoomBackgroundDialog> weakReference = this.dialogRef;
        if (weakReference != null) {
            RoomBackgroundDialog dialog = weakReference.get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(CodedStatus status) {
        int code = status.code;
        // 4109 dismisses the dialog, 4181 only tracks a show, and all other codes are ignored.
        if (code != 4109) {
            if (code == 4181) {
                trackRoomAction(AppUtils.stripNoiseChars("sho$w"));
            }
        } else {
            WeakReference<RoomBackgroundDialog> weakReference = this.dialogRef;
            if (weakReference != null) {
                RoomBackgroundDialog dialog = weakReference.get();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(CodedResult result) {
        if (result.code == 81938) {
            trackRoomAction(AppUtils.stripNoiseChars("cli$ck"));
            // Tracks the click before any dialog lookup, so it is recorded even when an existing
            // dialog is reused.
            OptionKeys.background.show();

            int initialIndex = RoomBackgroundDialog.INITIAL_INDEX;

            FragmentActivity activity = this.activity;
            if (activity == null) {
                activity = null;
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            LiveRoomViewModel liveRoomViewModel = this.viewModel;
            if (liveRoomViewModel == null) {
                liveRoomViewModel = null;
            }
            String roomInfo = liveRoomViewModel.getRoomInfo();
            // Looking up the tag first avoids showing a second dialog if one is already attached
            // to this fragment manager.
            Fragment existingFragment = fragmentManager.findFragmentByTag(AppUtils.stripNoiseChars("Roo$mBa%ckg&rou'ndD(ial)og"));
            RoomBackgroundDialog roomBackgroundDialog = existingFragment instanceof RoomBackgroundDialog ? (RoomBackgroundDialog) existingFragment : null;
            if (roomBackgroundDialog == null) {
                roomBackgroundDialog = new RoomBackgroundDialog();
                String liveIdKey = AppUtils.stripNoiseChars("liv$e_i%d");
                roomBackgroundDialog.setArguments(BundleHelper.toBundle(
                        new Pair2<>(liveIdKey, roomInfo)
                ));
                String dialogTag = AppUtils.stripNoiseChars("Roo$mBa%ckg&rou'ndD(ial)og");
                // Only a newly created dialog is shown; a reused one is left as it is.
                roomBackgroundDialog.show(fragmentManager, dialogTag);
            }
            // Applied to new and reused dialogs alike, and the weak reference is repointed at
            // whichever one is current.
            roomBackgroundDialog.onDismissCallback = new ClearEmojiRequestAction(this);
            this.dialogRef = new WeakReference<>(roomBackgroundDialog);
            EventBus eventBus = EventBus.instance;
            // Posted after every open request, whether the dialog was new or reused.
            ComposeBridge.postEvent(4143, null);
        }
    }

    public static void trackRoomAction(String actionCode) {
        boolean isInterviewMode = AppMode.isInterviewMode();
        // The role value depends only on whether the app is in interview mode.
        String role = isInterviewMode
                ? AppUtils.stripNoiseChars("anc$hor")
                : AppUtils.stripNoiseChars("use$r");
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        UserProperties userProperties = AccountRepository.getCurrentUserInfo();
        // The user's levelV2 in decimal, for example 12 becomes "12"; without current user info it
        // falls back to the fixed value below.
        String level = userProperties != null
                ? Integer.valueOf(userProperties.getLevelV2()).toString()
                : null;

        if (level == null) {
            level = AppUtils.stripNoiseChars("");
        }

        String backgroundId = AppUtils.stripNoiseChars("");
        String result = AppUtils.stripNoiseChars("");
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("roo$m_b%ack&gro'und"));
        // Adds the action and role, then the background id and level, as two translated parameter
        // pairs.
        FormatHelper.putTwoTranslated(
                "eve$nt_%act&ion", eventLogger,
                actionCode,
                "rol$e", role
        );
        FormatHelper.putTwoTranslated(
                "bac$kgr%oun&d_i'd", eventLogger,
                backgroundId,
                "wea$lth%_le&vel", level
        );

        eventLogger.putParam(AppUtils.stripNoiseChars("res$ult"), result);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }
}
