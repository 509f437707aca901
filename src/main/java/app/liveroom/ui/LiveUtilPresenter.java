/*
 * Reacts on the main thread to two event types. CodedStatus code 4109 dismisses the chat dialog,
 * and code 4179 reports a show action. CodedResult code 81937 reports a click, shows the bottom
 * message, may open a ChatDialog and posts event 4143. reportRoomEvent sends an analytics event
 * carrying the action, the role key and a scene chosen from the room's state.
 */
package app.liveroom.ui;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.EventLogger;
import analytics.params.FormatHelper;
import analytics.sender.AnalyticsSender;
import app.analytics4.OptionKeys;
import app.camera.impl.Json2;
import app.chat.dialog.ChatDialog;
import app.eventbus.EventBus;
import app.live.model2.CodedResult;
import app.live2.BaseLiveController;
import app.evromex.CodedStatus;
import app.text.StringDecoder;
import app.ui2.BaseDialogFragment;
import app.diagnostics.ActivityUtils;
import app.util4.Formats;

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@app.eventbus.Subscribe
public final class LiveUtilPresenter extends BaseLiveController {
    /**
     * The last ChatDialog opened by the button event; status 4109 dismisses it, and it carries a
     * ClearOwnerAction built with this presenter as its dismiss callback.
     */
    @Nullable
    public ChatDialog dialog;

    public LiveUtilPresenter(@NotNull View view, @Nullable LifecycleOwner owner, boolean isEnableGiftPack) {
        super(view, owner,  isEnableGiftPack);
    }

    @Override
    public final void bindView(@NotNull View view) {
    }

    @Override
    public final void onRoomInfo(@NotNull LiveRoomInfo info) {
    }

    @Override
    public final void onRelease() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoom(@NotNull CodedStatus status) {
        int code = status.code;
        // Codes other than 4109 and 4179 are ignored.
        switch (code) {
            case 4109:
                BaseDialogFragment chatDailogFragment = this.dialog;
                if (chatDailogFragment != null) {
                    chatDailogFragment.dismiss();
                }
                break;

            case 4179:
                reportRoomEvent(StringDecoder.stripNoiseChars("sho$w"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(@NotNull CodedResult result) {
        if (result.code == 81937) {
            reportRoomEvent(StringDecoder.stripNoiseChars("cli$ck"));

            OptionKeys.bottomMessage.show();

            Handler handler = ActivityUtils.handler;
            FragmentActivity activity = this.activity;
            // The dialog is opened only when isActivityUsable returns false; otherwise the event
            // does just the report, the bottom message and the event post.
            if (!ActivityUtils.isActivityUsable(activity)) {
                final int parentId = ChatDialog.NO_VALUE;
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                Integer roomType = viewModel.roomType.getValue();
                // A missing room type is passed as -1.
                dialog = ChatDialog.Factory.show(
                        supportFragmentManager, roomType != null ? roomType.intValue() : -1, null);
                dialog.onDismissCallback = new ClearOwnerAction(this);
            }

            final EventBus instance = EventBus.instance;
            // Posted on every 81937 event, whether or not a dialog was opened.
            Json2.postEvent(4143, null);
        }
    }

    public final void reportRoomEvent(String action) {
        String role = Formats.getRoleKey();
        String partyType;
        // The checks run in order, so screen share takes precedence over host, and host over a
        // locked room; the final fallback uses the same decoded value as screen share.
        if (isScreenShare()) {
            partyType = StringDecoder.stripNoiseChars("liv$e");
        } else if (isLiveHost()) {
            partyType = StringDecoder.stripNoiseChars("par$ty");
        } else if (isRoomLocked()) {
            partyType = StringDecoder.stripNoiseChars("gam$e");
        }
        else {
            partyType = StringDecoder.stripNoiseChars("liv$e");
        }

        final EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("im_$roo%m_n&oti'ce"));
        final String key = "eve$nt_%act&ion";
        final String role2 = "rol$e";
        // Writes the action and role as two parameters, then adds the scene, and sends the event
        // through AnalyticsSender with false and 3.
        FormatHelper.putTwoTranslated(key, eventLogger, action, role2, role);
        eventLogger.putParam(StringDecoder.stripNoiseChars("sce$ne"), partyType);
        AnalyticsSender.INSTANCE.send(eventLogger, false, 3);
    }
}
