/*
 * Input panel for a live chat dialog, built on InputPanel and reusing its views, handlers and
 * checks. The constructor makes the panel the click handler for the send, camera and emoji
 * buttons. It also starts a MarkLockCollectJob on the given lifecycle scope, which collects the
 * flow for as long as that scope lives. showUserCard shows or hides five input views as one group.
 * The camera button logs analytics and checks permission before opening the picker, and teardown
 * restores the input views and then requests the keyboard after a delay. Most lifecycle callbacks
 * only log; onDestroy also cancels any running animation set.
 */
package app.chat.input;

import android.animation.AnimatorSet;
import android.view.View;

import analytics.sender.ShowOptions;

import app.analytics.EventLogger;
import app.chat.session3.CallFromSetterRef;
import app.chat.session3.CallStatusGetter;
import app.chat.session3.CanSendChecker;
import app.chat.session3.MsgCallFromMapSetter;
import app.chat.ui2.CallButtonHolder;
import app.galvivia.MsgType;
import app.text.StringDecoder;
import app.tracking.AnalyticsEvents;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;

import coroutines.CoroutineLauncher;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.StateFlow;

public final class LiveChatInputPanel extends InputPanel {
    /**
     * Created once per panel. createShowRunnable returns this same instance on every call, not a
     * new one.
     */
    public final InputCollapseTask hideRunnable = new InputCollapseTask(this, 2);
    /**
     * Stays null until something outside this class assigns it, so onDestroy cancels it only when
     * it is set.
     */
    public AnimatorSet animatorSet;
    @Override
    public final Runnable createShowRunnable() {
        return hideRunnable;
    }

    /**
     * All arguments are ignored; every call just hides the follow control.
     */
    @Override
    public final void showUser(UserInfo userInfo, boolean z, boolean z2, boolean z3) {
        this.getFollowUserDao.setVisible(false);
    }

    /**
     * Left empty, so user updates from the base class have no effect on this panel.
     */
    @Override
    public final void updateUser(boolean z, UserInfo userInfo) {
    }

    @Override
    public final boolean isInputEnabled(boolean z) {
        // A null picker counts as not shown. The state is read before the
        // keyboard is requested, and the keyboard request always runs.
        boolean z3 = this.emojiPicker != null && this.emojiPicker.getVisibility() == View.VISIBLE;
        this.requestKeyboard(z);
        return z3;
    }
    /**
     * Only z is read. When z is true the five input views (emoji, camera, edit field, send,
     * divider) are hidden as a group, and when false they are shown. A null view is skipped, so a
     * layout that lacks one still works.
     */
    @Override
    public final void showUserCard(UserInfo userInfo, boolean z, boolean z2, boolean z3) {
        View view = this.emojiButton;
        View view2 = this.cameraButton;
        View view3 = this.inputEdit;
        View view4 = this.sendButton;
        View view5 = this.inputDivider;
        if (z) {
            if (view5 != null) {
                view5.setVisibility(View.GONE);
            }
            if (view4 != null) {
                view4.setVisibility(View.GONE);
            }
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            if (view != null) {
                view.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (view5 != null) {
            view5.setVisibility(View.VISIBLE);
        }
        if (view4 != null) {
            view4.setVisibility(View.VISIBLE);
        }
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        }
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The picture-send event and the click are recorded before the permission check, so both are
     * logged even when sending is refused.
     */
    @Override
    public final void onCameraClick() {
        EventLogger logger;
        String str;
        MsgType msgType;
        Boolean bool;
        logger = new EventLogger(StringDecoder.stripNoiseChars("inb$ox_%try&_se'nd_(pic"));
        String stripNoiseChars = StringDecoder.stripNoiseChars("fro$m");
        LinkedHashMap linkedHashMap2 = AnalyticsEvents.pendingSourceMap;
        // The source is looked up in the pending-source records kept by AnalyticsEvents, using an
        // entry key. When no source is recorded, a fallback value is put instead of null.
        str = AnalyticsEvents.getSourceFor(StringDecoder.stripNoiseChars("use$r_c%hat&tin'g_e(ntr)anc*e"));
        logger.putParam(stripNoiseChars, str == null ? StringDecoder.stripNoiseChars("") : str);
        ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
        this.clickTracker.track(ClickType.CLICK_PICTURE);
        msgType = MsgType.Image;
        bool = Boolean.FALSE;
        // Asks whether an Image message may be sent; if the answer is false, the picker is never
        // started.
        if (!this.sendPermissionCheck.invoke(msgType, bool).booleanValue()) {
            return;
        }
        // Reached only after the permission check passes.
        inputHelper.start(false);
    }
    /**
     * Undoes the collapsed state: the emoji picker is closed, and the edit field and send button
     * are made visible again before the keyboard is requested.
     */
    @Override
    public final void onPanelDestroyed() {
        hideEmojiPicker();
        if (this.inputEdit != null) {
            this.inputEdit.setVisibility(View.VISIBLE);
        }
        if (this.sendButton != null) {
            this.sendButton.setVisibility(View.VISIBLE);
        }
        // keyboardRunnable runs on the main handler 200 ms later, after the visibility changes
        // above.
        mainHandler.postDelayed(keyboardRunnable, 200L);
    }

    /**
     * The parent's teardown runs before the log line and the animation cancel.
     */
    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        super.onDestroy(owner);
        AppLogger.instance.d(StringDecoder.stripNoiseChars("Liv$eDi%alo&gCh'atI(npu)tPa*nel"), StringDecoder.stripNoiseChars("onD$est%roy& ca'll"));
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
    @Override
    public final void onResume() {
        AppLogger.instance.d(StringDecoder.stripNoiseChars("Liv$eDi%alo&gCh'atI(npu)tPa*nel"), StringDecoder.stripNoiseChars("onR$esu%me &cal'l"));
    }
    @Override
    public final void onPause() {
        AppLogger.instance.d(StringDecoder.stripNoiseChars("Liv$eDi%alo&gCh'atI(npu)tPa*nel"), StringDecoder.stripNoiseChars("onP$aus%e c&all"));
    }
    /**
     * All arguments go straight to InputPanel, so the button fields read below are already set
     * when this body runs.
     */
    public LiveChatInputPanel(View view, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner, Container container, CallStatusGetter statusGetter, CanSendChecker sendChecker, MsgCallFromMapSetter msgSetter, CallFromSetterRef callFromSetter, DialogTracker callInfo, CallButtonHolder buttonHolder, MessageListPanelEx listPanel, StateFlow flow) {
        super(view, lifecycleOwner, container, statusGetter, sendChecker, msgSetter, callFromSetter, callInfo, buttonHolder, listPanel, flow);
        // Clicks on all three buttons go to this panel's own click handling; a null button is left
        // without a listener.
        if (this.sendButton != null) {
            this.sendButton.setOnClickListener(this);
        }
        if (this.cameraButton != null) {
            this.cameraButton.setOnClickListener(this);
        }
        if (this.emojiButton != null) {
            this.emojiButton.setOnClickListener(this);
        }
        // The job is tied to lifecycleOwner, so collecting from flow stops when that scope is
        // cancelled.
        CoroutineLauncher.launch(lifecycleOwner, null, null, new MarkLockCollectJob(flow, this, null), 3);
    }

}
