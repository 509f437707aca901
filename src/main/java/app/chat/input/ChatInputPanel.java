/*
 * Drives the input bar of one chat screen. It switches between text and voice input, opens and
 * closes the gift panel fragment, sets the price, free-card and rebate views and the call button
 * from the peer's UserInfo, and turns message translation on or off on the server. The panel is
 * the click listener for every button, and it receives the messaging SDK's audio-record callbacks.
 * showUser sets the bar's layout, then calls showUserCard, which decides the video button's
 * visibility and then calls updateUser for the price views. The lifecycle callbacks forward to a
 * presenter that is built lazily, stop a recording on pause, and on destroy switch translation off
 * when the stored status says it is on.
 */
package app.chat.input;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleKt;

import app.analytics.EventLogger;

import ui.util.ViewAnimations;

import api.ApiClients;

import unnamed.LogText;

import app.call.report.CallStateManager;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import app.chat.ui2.AudioRecordOverlay;
import app.chat.ui2.CallButtonHolder;
import app.chat.ui2.MediaPicker;
import app.chat.ui2.PickerActionListener;

import util.AppUtils;
import com.netease.nim.base.common.dialog.EasyAlertDialogHelper;
import com.netease.nim.base.common.util.NetworkUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.wire.publish.NetException;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import app.avatar3.RemoteConfig2;

import kotlin.coroutines.Continuation;

import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import coroutine.AppScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutine.Dispatchers;
import kotlinx.coroutines.Job;
import coroutine.ScopeFactory;

import network.NetErrorReporter;

import app.eventbus.EventBus;

import app.live.model.GameEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.animation.MediaUtils;

import app.chat.media.ChatImageDialogs;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.chat3.ChatMode;
import app.chat3.ChatPurchaseState;

import logging.LogHelper;

import logs.BooleanLog;

import app.galvivia.MsgType;

import app.liveroom.ui.RechargeRewardController;

import app.ranking.RotationAnimationObserver;

import app.push.PushChannel;

import app.recent.RecordingState;

import refresh.RefreshState;
import refresh.RefreshTask;

import analytics.sender.ShowOptions;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import app.call2.GameController;

import app.chat.session3.CallStatusGetter;
import app.chat.session3.CallFromSetterRef;
import app.chat.session3.MsgCallFromMapSetter;
import app.chat.session3.GiftPanelFragment;
import app.chat.session3.CanSendChecker;
import app.chat.session3.CallAudioPermissionRequest;
import app.chat.session3.CallFromToggler;

import app.tracking.AnalyticsEvents;

import support.ByteDecoder;

import app.files.FileUtils;
import app.text.MessageFormatter;
import text.TextDecoder;

import call.pay.CallTouchListener;

import tracking.EventParamChain;
import analytics.params.EventParams;
import translateapi.TranslateService;

import app.flags2.FlagSet;

import app.diagnostics.ActivityUtils;
import app.diagnostics.MmkvStore;
import app.misc.ViewUtils;

import views.ViewVisibility;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

public final class ChatInputPanel extends InputPanel implements IAudioRecordCallback {
    /**
     * Recorder whose callbacks this panel receives. When it is non-null, onPause stops the
     * recording through stopRecord(true), onDestroy releases it, and the OK action of the max-time
     * dialog ends the recording through it.
     */
    public AudioRecorder audioRecorder;
    public final View audioMessageButton;
    /**
     * Cancelled in onDestroy when set.
     */
    public AnimatorSet animatorSet;
    public final View freeCardView;
    public final View giftLayout;
    /**
     * Cache for the rebate tag view. updateUser looks it up under the root view and keeps it once
     * found, so a lookup that finds nothing is repeated on the next call.
     */
    public View giftTagView;
    public final View giftButton;
    public boolean inputVisible;
    public final View textMessageButton;
    public final View privateRoomButton;
    public final View videoButton;
    public final ImageView translateIcon;
    /**
     * Whether translation is switched on, as the translate icon's selected state shows it: false until
     * a user-initiated switch succeeds (translate() sets it then).
     */
    public boolean translateState;
    public final AudioRecordOverlay audioRecordPanel;
    public final TextView priceText;
    public final Button startRecordButton;
    public final FragmentManager fragmentManager;
    public final String targetUid;
    /**
     * Wall-clock ms at which showGiftPanel last opened the panel, and 0 until then. hideGiftPanel
     * reports the time since it: opened at 10000 and hidden at 13500 gives 3500. Hiding does not
     * clear it, so a later hide reports the time since the last open.
     */
    public long giftStartTime;
    public boolean chatEnabled;
    public final InputCollapseTask dismissRunnable;
    public final Lazy presenterLazy;
    /**
     * Runs when the private-room button is clicked. The panel does nothing else for that button.
     */
    public final Function0<Unit> onPrivateRoomClick;

    /**
     * True from onRecordStart until stopRecord. onRecordFail uses it to choose between the
     * recording-error toast and the device-busy check.
     */
    public boolean recording;
    /**
     * Gates the recording overlay. While it is false, its default, onRecordStart still sets both
     * recording flags but leaves the button text, overlay and timer unchanged.
     */
    public boolean audioRecordEnabled;

    public PushChannel pushChannel;

    /**
     * Called with 1 from a video-button click, when neither the user-type check nor the pay dialog
     * has stopped the click.
     */
    public final Function1<Integer, Unit> onRechargeClick;


    /**
     * Counts a touch as outside when its raw x is left or right of the view, or its raw y is more
     * than 40 px above the view's top; the bottom edge is not tested. Example, for a view at (100,
     * 500) with width 200: raw (350, 600) is outside because 350 > 300. Raw (150, 470) is inside
     * because 470 is not below 460. Raw (150, 2000) is also inside.
     */
    public static boolean isTouchOutside(MotionEvent event, View view) {
        int[] location = new int[2];

        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] ||
                event.getRawX() > location[0] + view.getWidth() ||
                event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }


    /**
     * Stores the collaborators, looks up this panel's own views under the root and wires the
     * listeners. Any lookup may return null, which is why every method here checks the views for
     * null. A LockMarkCollectJob collects chatStateFlow in the lifecycle coroutine scope, so the
     * collection ends when that scope is cancelled.
     */
    public ChatInputPanel(View view, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner, String targetUid, Container container,
                          CanSendChecker inviteGifts, MsgCallFromMapSetter gameType, CallFromSetterRef calling,
                          FragmentManager fragmentManager, CallStatusGetter activityHost, CallFromToggler onRechargeClick,
                          AudioRecordOverlay audioRecordPanel,
                          CallButtonHolder callButtonPresenter, DialogTracker callBizInfo,
                          MessageListPanelEx messageRefreshHandler, CallAudioPermissionRequest onPrivateRoomClick,
                          StateFlow chatStateFlow, PushChannel pushChannel) {
        // The superclass runs first. The inherited sendButton, cameraButton and emojiButton that
        // are wired below are read only after it has run.
        super(view, lifecycleOwner, container, activityHost, inviteGifts, gameType, calling, callBizInfo, callButtonPresenter, messageRefreshHandler, chatStateFlow);
        this.targetUid = targetUid;
        this.fragmentManager = fragmentManager;
        this.onRechargeClick = onRechargeClick;
        this.audioRecordPanel = audioRecordPanel;
        this.onPrivateRoomClick = onPrivateRoomClick;
        this.pushChannel = pushChannel;

        audioMessageButton = view.findViewById(R.id.buttonAudioMessage);

        giftButton = view.findViewById(R.id.buttonGift);

        startRecordButton = ((Button) view.findViewById(R.id.buttonStartRecord));

        textMessageButton = view.findViewById(R.id.buttonTextMessage);

        videoButton = view.findViewById(R.id.buttonVideo);
        translateIcon = (view.findViewById(R.id.translateIv));
        this.freeCardView = view.findViewById(R.id.ivFreeCard);
        this.giftLayout = view.findViewById(R.id.layoutGift);
        this.priceText = (view.findViewById(R.id.tvChatPrice));
        this.privateRoomButton = view.findViewById(R.id.buttonPrivateRoom);
        // This is the object handed out by createShowRunnable().
        this.dismissRunnable = new InputCollapseTask(this, 6);
        final ChatViewHolderProvider chatVaultPresenter = new ChatViewHolderProvider(this);
        // The presenter is reached only through presenterLazy.getValue() in the lifecycle
        // callbacks and in showUserCard, and it is cast to RotationAnimationObserver there.
        presenterLazy = kotlin.LazyKt.lazy(chatVaultPresenter);

        if (startRecordButton != null) {
            // The record button reacts to touches rather than clicks, through a CallTouchListener
            // bound to this panel.
            startRecordButton.setOnTouchListener(new CallTouchListener(this, 1));
        }

        if (textMessageButton != null) {
            // The panel is the single click listener for all its buttons, and onClick tells them
            // apart by view id.
            textMessageButton.setOnClickListener(this);
        }

        if (audioMessageButton != null) {
            audioMessageButton.setOnClickListener(this);
        }
        View send = sendButton;
        if (send != null) {
            send.setOnClickListener(this);
        }
        View camera = this.cameraButton;
        if (camera != null) {
            camera.setOnClickListener(this);
        }
        View emoji = this.emojiButton;
        if (emoji != null) {
            emoji.setOnClickListener(this);
        }
        if (giftButton != null) {
            giftButton.setOnClickListener(this);
        }
        if (videoButton != null) {
            videoButton.setOnClickListener(this);
        }
        if (translateIcon != null) {
            translateIcon.setOnClickListener(this);
        }
        if (privateRoomButton != null) {
            privateRoomButton.setOnClickListener(this);
        }
        CoroutineLauncher.launch(lifecycleOwner, null, null, new LockMarkCollectJob(chatStateFlow, this, null), 3);
    }

    @Override
    public final Runnable createShowRunnable() {
        return dismissRunnable;
    }

    /**
     * Sets the video button's visibility and the call-button state for the peer. With a video
     * button, it logs the peer's anchor fields, picks the visibility, refreshes the price views
     * and derives the call flag from that visibility. Without one, the flag depends only on
     * interview mode, the relation and the two mode flags. The final block can still force the
     * flag to false.
     */
    @Override
    public final void showUserCard(UserInfo userInfo, boolean watchUser, boolean loadU, boolean fromUser) {
        CallButtonHolder lockController = this.lockController;
        View view = videoButton;
        if (view != null) {
            AppLogger logger = AppLogger.instance;
            String tag = TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel");
            StringBuilder builder = new StringBuilder();
            builder.append(TextDecoder.stripNoiseChars("anc$hor%Typ&e="));
            LogText.appendField(builder, userInfo != null ? userInfo.getAnchorType() : null, ",is$Par%tyA&nch'or=");
            logger.d(tag, builder.append(userInfo != null ? Boolean.valueOf(userInfo.isPartyAnchor()) : null).toString());
            int[] anchorTypes = new int[]{6, 7, 8, 40, 43};
            int i = 0;
            int visibility;
            while (true) {
                // Hidden outright when type 12 is listed in interview mode; otherwise shown only before the first review.
                check:
                {
                    if (i < 5) {
                        // An entry that does not match bumps i and restarts the loop. After the
                        // fifth entry i is 5 and control falls through to the show test. A match
                        // outside interview mode also falls through to it.
                        if (12 != anchorTypes[i]) {
                            i++;
                            continue;
                        }
                        if (AppUtils.isInterviewMode()) {
                            break check;
                        }
                    }
                    // Visibility 0 needs all of these: watchUser false, not in interview mode,
                    // fromUser false, a non-null peer that is not a party anchor, and the stored
                    // flag reading false. The read defaults to true, so a missing key keeps the
                    // button at 8. Any failed test leaves the labelled block and sets visibility
                    // 8.
                    if (!watchUser && !AppUtils.isInterviewMode() && !fromUser && userInfo != null && !userInfo.isPartyAnchor()) {
                        if (!MmkvStore.getBoolean(TextDecoder.stripNoiseChars("fir$st_%rev&iew'_si(nce)_3_*0_1"), Boolean.TRUE)) {
                            // Before the button shows, the Lazy builds the presenter on first
                            // access, and the presenter gets onCreate, then onResume.
                            Lazy presenter = presenterLazy;
                            RotationAnimationObserver created = (RotationAnimationObserver) presenter.getValue();
                            if (created != null) {
                                created.onCreate();
                            }
                            RotationAnimationObserver resumed = (RotationAnimationObserver) presenter.getValue();
                            if (resumed != null) {
                                resumed.onResume();
                            }
                            visibility = 0;
                            break;
                        }
                    }
                }
                visibility = 8;
                break;
            }
            view.setVisibility(visibility);
            // updateUser runs after the visibility is set, because it copies the video button's
            // visibility onto the price text.
            if (userInfo != null) {
                updateUser(loadU, userInfo);
            }
            // True while the chat state is in lock mode.
            boolean b = chatStateFlow.getValue().mode == ChatMode.ShowLock;

            logger.d(TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel"), TextDecoder.stripNoiseChars("use$rIn%fo &vis'ibi(lit)y =* ") + (view.getVisibility() == 8) + TextDecoder.stripNoiseChars(" lo$ckM%ark&Vis'ibl(e =) ") + b + TextDecoder.stripNoiseChars(" is$Anc%hor&Dis'pla(y()) = ") + AppUtils.isInterviewMode() + TextDecoder.stripNoiseChars(" ha$sRe%lat&ion' = ") + (!(userInfo != null && userInfo.getHasRelation() == 1)));
            // Enables the call button when the video button is gone or the lock is showing,
            // provided the panel is outside interview mode or the relation is 1. Example: video
            // gone and not in interview mode gives true. A visible video button without the lock
            // gives false, whatever the relation.
            lockController.updateCallButton((view.getVisibility() == 8 || b) && (!AppUtils.isInterviewMode() || userInfo != null && userInfo.getHasRelation() == 1));
        } else {
            AppLogger.instance.d(TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel"), TextDecoder.stripNoiseChars("use$rIn%fo &isA'nch(orD)isp*lay+() ,= ") + AppUtils.isInterviewMode()
                    + TextDecoder.stripNoiseChars(" ha$sRe%lat&ion' = ") + (!(userInfo != null && userInfo.getHasRelation() == 1))
                    + TextDecoder.stripNoiseChars(" on$lyR%ece&ive'= ") + watchUser
            );
            // Without a video button: true outside interview mode or with relation 1, but only
            // when neither watchUser nor fromUser is set.
            lockController.updateCallButton((!AppUtils.isInterviewMode() || userInfo != null && userInfo.getHasRelation() == 1) && !(watchUser || fromUser));
        }
        // Runs last, so these peer types and fromUser disable the call button whatever the
        // branches above decided.
        if (userInfo != null && userInfo.isOfficialUser() || userInfo != null && userInfo.isCampaignUser()
                || userInfo != null && userInfo.isInteractiveUser() || userInfo != null && userInfo.isGameUser() || fromUser) {

            AppLogger.instance.d(TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel"), TextDecoder.stripNoiseChars("use$rIn%fo &Off'ici(alU)ser*\u3001Ca+mpa,ign-Use.r\u3001i/sIn0ter1act2ive3Use4r"));
            lockController.updateCallButton(false);
        }

    }

    /** The panel's send permission check, under the name the voice button's touch listener asks it by. */
    public final boolean permissionCheck(MsgType type, boolean flag) {
        return getSendPermissionCheck().invoke(type, flag).booleanValue();
    }

    /**
     * Returns whether the emoji picker or the gift layout is at visibility 0, checking the picker
     * first. The argument does not affect the result; it is passed to setInputCallback on every
     * call.
     */
    @Override
    public final boolean isInputEnabled(boolean other) {

        View picker = emojiPicker;
        boolean visible = false;
        if (picker != null && picker.getVisibility() == 0) {
            visible = true;
        } else {
            View gift = giftLayout;
            if (gift != null && gift.getVisibility() == 0) {
                visible = true;
            }
        }
        setInputCallback(other);
        return visible;
    }

    /**
     * Lays out the bar for one of three modes. With neither flag set, the full text bar shows; the
     * gift button shows too when remote config enables gifts, and otherwise keeps its visibility.
     * With watchUser and not fromUser, all input views go. With fromUser, the input views stay and
     * the emoji button gets a 26 dp end margin. Both flagged modes hide the gift, video,
     * free-card, private-room and translate views.
     */
    @Override
    public final void showUser(UserInfo userInfo, boolean watchUser, boolean loadU, boolean fromUser) {
        View divider = inputDivider;
        View textButton = textMessageButton;
        View audioButton = audioMessageButton;
        View send = sendButton;
        View edit = inputEdit;
        View camera = cameraButton;
        View emoji = emojiButton;
        View gift = giftButton;
        ImageView view = translateIcon;
        if (!watchUser && !fromUser) {
            if (divider != null) {
                divider.setVisibility(0);
            }
            if (textButton != null) {
                textButton.setVisibility(8);
            }
            if (audioButton != null) {
                audioButton.setVisibility(0);
            }
            if (send != null) {
                send.setVisibility(0);
            }
            if (edit != null) {
                edit.setVisibility(0);
            }
            if (camera != null) {
                camera.setVisibility(0);
            }
            if (emoji != null) {
                emoji.setVisibility(0);
            }
            if (RemoteConfig2.giftEnabled && gift != null) {
                gift.setVisibility(0);
            }
        } else {
            if (!fromUser) {
                if (divider != null) {

                    ViewVisibility.gone(divider);
                }
                if (textButton != null) {

                    ViewVisibility.gone(textButton);
                }
                if (audioButton != null) {

                    ViewVisibility.gone(audioButton);
                }
                if (send != null) {

                    ViewVisibility.gone(send);
                }
                if (edit != null) {

                    ViewVisibility.gone(edit);
                }
                if (camera != null) {

                    ViewVisibility.gone(camera);
                }
                if (emoji != null) {

                    ViewVisibility.gone(emoji);
                }
            } else {
                ViewGroup.LayoutParams layoutParams;
                if (emoji != null) {
                    layoutParams = emoji.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                // The margin is applied only under ConstraintLayout params, and setLayoutParams is
                // needed for the changed margin to take effect.
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) layoutParams).setMarginEnd(ViewUtils.dpToPx(26));
                    if (emoji != null) {

                        emoji.setLayoutParams(layoutParams);
                    }
                }
            }
            if (gift != null) {

                ViewVisibility.gone(gift);
            }
            View video = videoButton;
            if (video != null) {

                ViewVisibility.gone(video);
            }

            View freeCard = freeCardView;
            if (freeCard != null) {

                ViewVisibility.gone(freeCard);
            }
            View privateRoom = privateRoomButton;
            if (privateRoom != null) {

                ViewVisibility.gone(privateRoom);
            }
            if (view != null) {

                ViewVisibility.gone(view);
            }
        }

        // Runs after the layout, so its choice of visibility replaces the gone state that the
        // flagged modes gave the video button.
        showUserCard(userInfo, watchUser, loadU, fromUser);

        String s = TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel");
        LogHelper.logWithFlag(new StringBuilder().append(TextDecoder.stripNoiseChars("upd$ate%Tra&nsl'ati(on )hav*e=")), ByteDecoder.translateSupported, s);

        // Official, campaign and interactive peers get no translate icon. For every other peer the
        // icon's visibility follows translateSupported, which also brings back an icon hidden
        // above for a flagged mode. The icon's selected state mirrors translateState.
        if (userInfo != null && userInfo.isOfficialUser() || userInfo != null && userInfo.isCampaignUser()
                || userInfo != null && userInfo.isInteractiveUser()) {
            if (view != null) {

                ViewVisibility.gone(view);
            }
        } else {
            if (view != null) {
                ViewUtils.setVisible(view, ByteDecoder.translateSupported);
            }
            if (view != null) {
                view.setSelected(translateState);
            }

            // The "show" event is sent only when translation is supported, once per showUser call.
            if (ByteDecoder.translateSupported) {
                String s3 = TextDecoder.stripNoiseChars("sho$w");
                String s2 = TextDecoder.stripNoiseChars("im");
                String s1 = TextDecoder.stripNoiseChars(translateState ? "ope$n" : "clo$se");
                EventLogger event = new EventLogger(TextDecoder.stripNoiseChars("tra$nsl%ate&_sw'itc(h"));
                EventParams.putTwo("typ$e", event, s3, "fro$m", s2);
                event.putParam(TextDecoder.stripNoiseChars("res$ult"), s1);

                ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
            }
        }
    }

    /**
     * Logs the picture-send attempt before the permission check, so the event is sent even when
     * sending is blocked; a fixed default replaces a missing source. A blocked image send returns
     * without a dialog. Otherwise the image dialog opens on container.activity, which must be a
     * FragmentActivity for the cast, with a picker listener tied to inputHelper.
     */
    @Override
    public final void onCameraClick() {
        EventLogger event = new EventLogger(TextDecoder.stripNoiseChars("inb$ox_%try&_se'nd_(pic"));
        String s3 = TextDecoder.stripNoiseChars("fro$m");
        String source = AnalyticsEvents.getSourceFor(TextDecoder.stripNoiseChars("use$r_c%hat&tin'g_e(ntr)anc*e"));
        String str = TextDecoder.stripNoiseChars("");
        if (source != null) {
            str = source;
        }
        event.putParam(s3, str);

        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        boolean sendBlocked = !sendPermissionCheck.invoke(MsgType.Image, Boolean.FALSE).booleanValue();
        if (sendBlocked) {
            return;
        }
        MediaPicker mediaPicker = inputHelper;
        Container container = mediaPicker.container;
        ChatImageDialogs.showChatImageDialog((FragmentActivity) container.activity, false, new PickerActionListener(mediaPicker));
    }

    /**
     * Shows or hides the private-room button; when there is no button this does nothing.
     */
    @Override
    public final void setLockVisible(boolean visible) {
        View view = privateRoomButton;
        if (view != null) {

            ViewUtils.setVisible(view, visible);
        }
    }

    /**
     * Hides the gift layout and logs the gift event with the target uid, whether or not the panel
     * was showing. The wait time is added only once showGiftPanel has set giftStartTime.
     */
    public final void hideGiftPanel() {
        View gift = giftLayout;
        if (gift != null) {
            gift.setVisibility(8);
        }

        EventLogger event = new EventLogger(TextDecoder.stripNoiseChars("inb$ox_%gif&t"));
        event.putParam(EventParamChain.putAndNext("fal$se", event, EventParamChain.putAndNext("im", event, TextDecoder.stripNoiseChars("sce$ne"), "vis$ibl%e"), "tar$get%Uid"), targetUid);
        long it = giftStartTime;
        if (it > 0L) {
            long waited = System.currentTimeMillis() - giftStartTime;
            event.putParam(TextDecoder.stripNoiseChars("wai$tSe%c"), String.valueOf(waited));
        }

        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
    }

    /**
     * Sets the price, free-card and rebate-tag views. The price text changes only when the display
     * price is non-empty. With notCall it is hidden; otherwise it copies the video button's
     * visibility, or 8 when there is no video button, and shows the valid rate. The free card
     * shows for notCall with a non-official peer. The tag needs no free card and more than 0
     * rebate minutes: notCall false with 5 minutes shows the tag, while notCall true shows the
     * card and hides the tag.
     */
    @Override
    public final void updateUser(boolean notCall, UserInfo userInfo) {
        boolean visible = false;
        CharSequence it = userInfo.getDisplayVideoCallPrice();
        if (it != null && it.length() != 0) {
            TextView chatPrice = priceText;
            int n = 8;
            if (notCall) {
                if (chatPrice != null) {
                    chatPrice.setVisibility(8);
                }
            } else if (chatPrice != null) {
                View view = videoButton;
                chatPrice.setVisibility(view != null ? view.getVisibility() : n);
            }
            String callRate = String.valueOf(userInfo.getValidRate());
            if (chatPrice != null) {
                chatPrice.setText(container.activity.getString(R.string.chat_call_rate, callRate));
            }
        }
        boolean isFreeCard = notCall && !userInfo.isOfficialUser() ? true : false;

        View freeCard = freeCardView;
        if (freeCard != null) {

            ViewUtils.setVisible(freeCard, isFreeCard);
        }
        View view = giftTagView;
        if (view == null) {
            view = rootView.findViewById(R.id.iv50OffTag);
            if (view != null) {
                giftTagView = view;
            }
        }
        if (view != null) {

            if (!isFreeCard && userInfo.getCallRebateMinute() > 0) {
                visible = true;
            }

            ViewUtils.setVisible(view, visible);
        }


    }

    /**
     * Returns the bar to text mode before the superclass opens the emoji panel, so a bar in voice
     * mode gets its edit field back.
     */
    @Override
    public final void showEmojiPanel() {
        resetButtons();
        super.showEmojiPanel();
    }

    /**
     * Starts a server-side translate switch on Dispatchers.background. sendFlag true is the click
     * path. With no network it shows a toast; otherwise it uses the coroutine scope of the
     * lifecycle found for the root view's context, which is cancelled with that lifecycle, and
     * nothing starts when no lifecycle is found. sendFlag false is the onDestroy path: no toast,
     * and a new scope from ScopeFactory.
     */
    public final void translate(boolean sendFlag) {

        Context context = MediaUtils.context;
        if (context == null) {
            context = null;
        }


        if (!NetworkUtil.isNetAvailable(context)) {
            if (sendFlag) {
                ToastUtils.showShortResource(R.string.network_err);
            }
        } else {
            CoroutineScope scope = null;
            if (sendFlag) {
                androidx.lifecycle.Lifecycle owner = ByteDecoder.lifecycleOf(rootView.getContext());
                if (owner != null) {
                    scope = LifecycleKt.getCoroutineScope(owner);
                }
            } else {
                scope = ScopeFactory.create();
            }
            if (scope != null) {
                // Flips the server-side translate switch to the opposite of the icon's current state,
                // or turns it off on the onDestroy path.
                final class TranslateSwitchTask extends SuspendLambda implements Function2<Object, Object, Object> {
                    public int label;

                    public TranslateSwitchTask(Continuation<? super TranslateSwitchTask> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new TranslateSwitchTask((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object value, Object continuation) {
                        return ((TranslateSwitchTask) (Object) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    /**
                     * A two-state machine. Label 0 checks the incoming result, sends the request,
                     * and returns COROUTINE_SUSPENDED if the request suspends. On resume, label is
                     * 1 and result holds the API response. Any other label throws
                     * IllegalStateException.
                     */
                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = this.label;
                        ChatInputPanel panel = ChatInputPanel.this;
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(TextDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            TranslateService service = ApiClients.provider.get().translateService();
                            ImageView icon = panel.translateIcon;
                            // On the user path the requested state is the opposite of the icon's
                            // selected state, and a missing icon requests "on". From onDestroy this
                            // always requests off.
                            boolean enable = sendFlag && !(icon != null ? icon.isSelected() : false);
                            // label is set before the call, so a request that suspends resumes in
                            // the label-1 branch.
                            this.label = 1;
                            result = service.switchTranslate(1, enable, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // Success and Failure are tested separately. A result that is neither only
                        // reaches the error reporter, and only on the click path.
                        Result2 apiResult = (Result2) result;
                        boolean success = apiResult instanceof Success;
                        boolean showFeedback = sendFlag;
                        // The server's flag is stored on both paths, under the key that onDestroy
                        // reads. Only the click path updates the icon through
                        // TranslateIconUpdater, records translateState, shows the on or off toast
                        // and logs the click event.
                        if (success) {
                            FlagSet flags = (FlagSet) ((Success) apiResult).value;
                            AppLogger.info(TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel"),
                                    TextDecoder.stripNoiseChars("ope$rat%eTr&ans'lat(eSw)itc*h s+ucc,ess- ") + flags);
                            String key = TextDecoder.stripNoiseChars("im_$tra%nsl&ate'_st(atu)s");
                            boolean enabled = flags.enabled;
                            MmkvStore.putBoolean(key, enabled);
                            if (showFeedback) {
                                FileUtils.launchInBackground(new TranslateIconUpdater(panel, flags, null));
                                // translateState is assigned and tested in one step, so the toast
                                // and the event both follow the server's value, not the requested
                                // one.
                                if (panel.translateState = flags.enabled) {
                                    ToastUtils.showShortResource(R.string.translate_on_success);
                                } else {
                                    ToastUtils.showShortResource(R.string.translate_off_success);
                                }
                                String s1 = TextDecoder.stripNoiseChars("cli$ck");
                                String s2 = TextDecoder.stripNoiseChars("im");
                                String s3 = TextDecoder.stripNoiseChars(panel.translateState ? "ope$n" : "clo$se");
                                EventLogger event = new EventLogger(TextDecoder.stripNoiseChars("tra$nsl%ate&_sw'itc(h"));
                                EventParams.putTwo("typ$e", event, s1, "fro$m", s2);
                                event.putParam(TextDecoder.stripNoiseChars("res$ult"), s3);
                                ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
                            }
                        }
                        // Only NetException failures are logged here. Other errors reach
                        // NetErrorReporter on the click path and are dropped on the onDestroy
                        // path.
                        if (apiResult instanceof Failure) {
                            Throwable error = ((Failure) apiResult).error;
                            if (error instanceof NetException) {
                                NetException e = (NetException) error;
                                AppLogger.instance.e(TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel"),
                                        TextDecoder.stripNoiseChars("ope$rat%eTr&ans'lat(eSw)itc*h e+rro,r: ") + e);
                            }
                        }
                        // On the click path the reporter gets the result whether it succeeded or
                        // failed.
                        if (showFeedback) {
                            NetErrorReporter.report(apiResult);
                        }
                        return Unit.INSTANCE;
                    }
                }
                CoroutineLauncher.launch(scope, Dispatchers.background, null, new TranslateSwitchTask(null), 2);
            }
        }
    }

    /** showGiftPanel under the name the chat screen opens the gift panel by. */
    public final void openGiftPanel(boolean canSwitchLayout) {
        showGiftPanel(canSwitchLayout);
    }

    /** Where the chat was opened from (pushChannel), which a summon-bell event changes. */
    public final PushChannel getOpenFrom() {
        return pushChannel;
    }

    public final void setOpenFrom(PushChannel openFrom) {
        this.pushChannel = openFrom;
    }

    /** The gift layout, which the chat screen checks is shown before opening the panel again. */
    public final View getGiftPanelView() {
        return giftLayout;
    }

    /**
     * Toggles the gift panel: a layout at 8 opens it, and any other state, or no layout, goes to
     * hideGiftPanel. Outside a call the draft is reset first. Opening adds GiftPanelFragment, with
     * arguments from AdsHandler, when none is found under the tag; otherwise it posts a GameEvent.
     * It then restarts the refresh job, stamps giftStartTime, logs the event, and closes the
     * keyboard, emoji picker and voice mode before animating the views in.
     */
    public final void showGiftPanel(boolean canSwitchLayout) {
        if (!CallStateManager.InstanceHolder.getInstance().inCall.get()) {
            onDraftReset.invoke();
        }

        View giftLayout = this.giftLayout;
        if (giftLayout != null && giftLayout.getVisibility() == 8) {
            String s = TextDecoder.stripNoiseChars("gif$t_f%rag");
            FragmentManager manager = fragmentManager;
            Fragment fragment = manager.findFragmentByTag(s);
            Container container = this.container;
            if (fragment == null) {
                container.proxy.setCallFrom();

                String s1 = TextDecoder.stripNoiseChars("gif$t_f%rag");
                AdsHandler function1 = new AdsHandler(this, canSwitchLayout);
                androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(manager);
                Fragment existing = manager.findFragmentByTag(s1);
                if (existing != null) {
                    transaction.kt(existing);
                } else {
                    transaction.n(R.id.layoutGift, GiftPanelFragment.class, (Bundle) function1.invoke(), s1);
                }
                transaction.eG(true, true);
            } else {
                EventBus.postMessage(new GameEvent(32769, 0));
            }
            // Cancelling the previous job first leaves one RefreshTask running at a time. The new
            // one runs in AppScope, not in this screen's scope.
            Job job = RefreshState.job;
            if (job != null) {
                job.cancel(null);
            }

            RefreshState.job = CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new RefreshTask(2, null), 3);
            giftStartTime = System.currentTimeMillis();

            EventLogger event = new EventLogger(TextDecoder.stripNoiseChars("inb$ox_%gif&t"));
            event.putParam(EventParamChain.putAndNext("tru$e", event, EventParamChain.putAndNext("im", event, TextDecoder.stripNoiseChars("sce$ne"), "vis$ibl%e"), "tar$get%Uid"), targetUid);

            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
            hideKeyboard();
            hideEmojiPicker();
            resetButtons();
            View edit = inputEdit;
            if (edit != null) {
                edit.requestFocus();
            }
            ViewAnimations.animate(sendButton);
            ViewAnimations.animate(giftLayout);
            container.proxy.onInputPanelExpand();

        } else {
            hideGiftPanel();

        }
    }


    /**
     * Ends a recording and resets its UI. It clears the recording field, calls setFlags(0, 128) to
     * clear that window bit, passes b to the recorder's completeRecord when a recorder exists,
     * restores the button text and hides the overlay. The timer stops and its base is reset to
     * now, so the next start counts from zero.
     */
    public final void stopRecord(boolean b) {
        this.recording = false;
        container.activity.getWindow().setFlags(0, 128);
        AudioRecorder audioRecorder2 = this.audioRecorder;
        if (audioRecorder2 != null) {
            audioRecorder2.completeRecord(b);
        }
        TextView recordButton = this.startRecordButton;
        if (recordButton != null) {
            recordButton.setText(R.string.record_audio);
        }
        View recordLayout = this.audioRecordPanel.layoutAudioRecord;
        if (recordLayout != null) {
            recordLayout.setVisibility(8);
        }
        Chronometer timer = this.audioRecordPanel.timerView;
        if (timer != null) {
            timer.stop();
        }
        if (timer != null) {
            timer.setBase(SystemClock.elapsedRealtime());
        }
    }

    /**
     * Restores the text-input layout: the emoji and gift panels and the record button close, the
     * edit field and send button show, and the text button hides. The audio button shows only when
     * the stored flag that showUserCard also reads is false; that read defaults to true.
     * keyboardRunnable is posted after 200 ms. onClick also calls this for the text-message
     * button.
     */
    @Override
    public final void onPanelDestroyed() {
        hideEmojiPicker();
        hideGiftPanel();
        View recordButton = startRecordButton;
        if (recordButton != null) {
            recordButton.setVisibility(8);
        }
        View edit = inputEdit;
        if (edit != null) {
            edit.setVisibility(0);
        }
        View send = sendButton;
        if (send != null) {
            send.setVisibility(0);
        }
        View textButton = textMessageButton;
        if (textButton != null) {
            textButton.setVisibility(8);
        }
        View audioButton = audioMessageButton;
        if (audioButton != null) {
            boolean b = !MmkvStore.getBoolean(TextDecoder.stripNoiseChars("fir$st_%rev&iew'_si(nce)_3_*0_1"), Boolean.TRUE);
            audioButton.setVisibility(b ? 0 : 8);
        }
        mainHandler.postDelayed(keyboardRunnable, 200L);

    }

    /**
     * Opens the text input, as the summon bell's open-chat request asks: back to text mode and the
     * keyboard shows at once.
     */
    public final void openChat() {
        resetButtons();
        requestKeyboard(true);
    }

    /**
     * Switches back to text mode without touching any panel: the record button hides, the edit
     * field shows, the text button hides and the audio button shows. Unlike onPanelDestroyed, it
     * shows the audio button whatever the stored flag says, and leaves the send button and
     * keyboard alone.
     */
    public final void resetButtons() {
        View recordButton = startRecordButton;
        if (recordButton != null) {
            recordButton.setVisibility(8);
        }
        View edit = inputEdit;
        if (edit != null) {
            edit.setVisibility(0);
        }
        View textButton = textMessageButton;
        if (textButton != null) {
            textButton.setVisibility(8);
        }
        View view = audioMessageButton;
        if (view != null) {
            view.setVisibility(0);
        }
    }


    /**
     * The superclass handles the click first, then the view id picks one action; a null view or an
     * unlisted id does nothing more. The text button restores text mode and the audio button
     * switches to voice mode. The gift button toggles the panel and posts a GameEvent. The video
     * button runs the call checks, the private-room button runs its callback, and the translate
     * icon starts a click-path switch.
     */
    @Override
    public final void onClick(View view) {
        super.onClick(view);
        FragmentActivity fragmentActivity = null;
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id.buttonTextMessage) {
            if (viewId == null || viewId.intValue() != R.id.buttonAudioMessage) {
                if (viewId == null || viewId.intValue() != R.id.buttonGift) {
                    if (viewId == null || viewId.intValue() != R.id.buttonVideo) {
                        if (viewId == null || viewId.intValue() != R.id.buttonPrivateRoom) {
                            if (viewId != null && viewId.intValue() == R.id.translateIv) {
                                translate(true);
                                return;
                            }
                            return;
                        }
                        onPrivateRoomClick.invoke();
                        return;
                    }
                    // The video path needs a FragmentActivity host. Outside interview mode, when
                    // userInfoProvider's properties report isUser, a toast shows and the click
                    // ends. A pay dialog that opens also ends the click; otherwise onRechargeClick
                    // runs with 1.
                    Activity activity = container.activity;
                    if (activity instanceof FragmentActivity) {
                        fragmentActivity = (FragmentActivity) activity;
                    }
                    if (fragmentActivity == null) {
                        return;
                    }
                    if (!AppUtils.isInterviewMode()) {
                        UserProperties info = userInfoProvider.invoke();
                        if (info != null && info.isUser()) {
                            ToastUtils.showShortResource(R.string.call_unable_other_user);
                            return;
                        }
                    }
                    if (RechargeRewardController.PayLauncher.tryShowPay(fragmentActivity, EventScene.LiveRoomPay)) {
                        return;
                    }
                    onRechargeClick.invoke(1);
                    return;
                }
                showGiftPanel(false);
                EventBus.postMessage(new GameEvent(32771, null));
                return;
            }

            // Voice mode: the record button replaces the edit field, and the keyboard, emoji
            // picker and gift panel close. The audio button is then swapped for the text button,
            // and the send button hides.
            View edit = inputEdit;
            if (edit != null) {
                edit.setVisibility(8);
            }
            View recordButton = startRecordButton;
            if (recordButton != null) {
                recordButton.setVisibility(0);
            }

            hideKeyboard();
            hideEmojiPicker();
            hideGiftPanel();
            View audioButton = audioMessageButton;
            if (audioButton != null) {
                audioButton.setVisibility(8);
            }
            View textButton = textMessageButton;
            if (textButton != null) {
                textButton.setVisibility(0);
            }
            View send = sendButton;
            if (send != null) {
                send.setVisibility(8);
            }
            return;
        }
        onPanelDestroyed();
    }

    /**
     * Runs after the superclass: releases the recorder, destroys the presenter and cancels the
     * animator set. When the stored translate status is on, it asks the server to switch
     * translation off through translate(false), whose scope does not come from this ending
     * lifecycle. getValue builds the presenter if it was never used, so here it can be created
     * only to be destroyed.
     */
    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        AppLogger.instance.d(TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel"), TextDecoder.stripNoiseChars("onD$est%roy& ca'll"));
        AudioRecorder audioRecorder = this.audioRecorder;
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
        }
        RotationAnimationObserver chatPresenter = (RotationAnimationObserver) presenterLazy.getValue();
        if (chatPresenter != null) {
            chatPresenter.onDestroy();
        }
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        boolean translateStatus = MmkvStore.getBoolean(TextDecoder.stripNoiseChars("im_$tra%nsl&ate'_st(atu)s"), Boolean.FALSE);
        String tag = TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel");
        BooleanLog.log("clo$seT%ran&sla'te (ope)nTr*ans+lat,e: ", new StringBuilder(), translateStatus, tag);
        if (translateStatus) {
            translate(false);
        }
    }

    /**
     * When a recorder exists, its recording is stopped through stopRecord(true) before the
     * presenter is paused.
     */
    @Override
    public final void onPause() {
        AppLogger.instance.d(TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel"), TextDecoder.stripNoiseChars("onP$aus%e c&all"));
        if (this.audioRecorder != null) {
            stopRecord(true);
        }
        RotationAnimationObserver chatPresenter = (RotationAnimationObserver) presenterLazy.getValue();
        if (chatPresenter != null) {
            chatPresenter.onPause();
        }
    }

    /**
     * Clears only the shared recording flag. The panel's own recording field and the overlay keep
     * their state.
     */
    @Override
    public final void onRecordCancel() {
        RecordingState.INSTANCE.setRecording(false);
    }

    /**
     * Clears the shared flag, then picks the message. A failure while this panel was recording
     * shows the recording-error toast. Otherwise the GameController service is looked up: a
     * missing service throws IllegalStateException, and a game state above 0 shows the
     * device-occupied toast. A state of 0 shows nothing.
     */
    @Override
    public final void onRecordFail() {
        RecordingState.INSTANCE.setRecording(false);
        if (this.recording) {
            ToastUtils.showShortResource(R.string.recording_error);
            return;
        }
        GameController callGuestService = AppJoint.instance.getService(GameController.class);
        if (callGuestService == null) {
            String m = MessageFormatter.build("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e");
            throw new IllegalStateException(m.toString());
        }
        if (callGuestService.getGameState() > 0) {
            ToastUtils.showShortText(ResourceUtils.getString(R.string.the_recording_device_may_be_occupied));
        }
    }

    /**
     * Builds an audio message from the file and the duration j for the container's account and
     * session type. It gives the message a remote-extension map, lets extensionWriter fill it, and
     * sends the message through the container proxy.
     */
    @Override
    public final void onRecordSuccess(File file, long j, RecordType recordType) {
        RecordingState.INSTANCE.setRecording(false);
        IMMessage message = MessageBuilder.createAudioMessage(this.container.account, this.container.sessionType, file, j);
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension == null) {
            remoteExtension = new HashMap<>();
        }
        extensionWriter.invoke(remoteExtension);
        // The map is set back after filling, so a newly created map is attached as well.
        message.setRemoteExtension(remoteExtension);

        this.container.proxy.sendMessage(message, false);
    }

    /**
     * Forwards resume to the presenter, which is built on first access.
     */
    @Override
    public final void onResume() {
        AppLogger.instance.d(TextDecoder.stripNoiseChars("Def$aul%tCh&atI'npu(tPa)nel"), TextDecoder.stripNoiseChars("onR$esu%me &cal'l"));
        RotationAnimationObserver chatPresenter = (RotationAnimationObserver) presenterLazy.getValue();
        if (chatPresenter != null) {
            chatPresenter.onResume();
        }
    }

    /**
     * Nothing happens when the recorder is ready; the recording UI starts in onRecordStart.
     */
    @Override
    public final void onRecordReady() {
    }

    /**
     * Both flags are set before the audioRecordEnabled check, so they are true even when the
     * overlay stays hidden. When recording is enabled, the button text changes, the overlay shows
     * in its non-cancel state and the timer starts from now.
     */
    @Override
    public final void onRecordStart(File file, RecordType recordType) {
        RecordingState.INSTANCE.setRecording(true);
        this.recording = true;
        if (!this.audioRecordEnabled) {
            return;
        }

        TextView recordButton = this.startRecordButton;
        if (recordButton != null) {
            recordButton.setText(R.string.record_audio_end);
        }
        AudioRecordOverlay recordPanel = this.audioRecordPanel;
        recordPanel.setCancelState(false);
        View recordLayout = recordPanel.layoutAudioRecord;
        if (recordLayout != null) {
            recordLayout.setVisibility(0);
        }
        Chronometer timer = recordPanel.timerView;
        if (timer != null) {
            timer.setBase(SystemClock.elapsedRealtime());
        }
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Hides the overlay and resets the timer. Then, unless the activity is finishing, it shows an
     * OK/Cancel dialog with the max-time message. OK asks the recorder to end the recording with
     * true and the reported value i; Cancel does nothing.
     */
    @Override
    public final void onRecordReachedMaxTime(int i) {
        View recordLayout = this.audioRecordPanel.layoutAudioRecord;
        if (recordLayout != null) {
            recordLayout.setVisibility(8);
        }
        Chronometer timer = this.audioRecordPanel.timerView;
        if (timer != null) {
            timer.stop();
        }
        if (timer != null) {
            timer.setBase(SystemClock.elapsedRealtime());
        }

        if (!ActivityUtils.isFinishing(this.container.activity)) {
            String str = TextDecoder.stripNoiseChars("");
            EasyAlertDialogHelper.createOkCancelDiolag(this.container.activity, str, this.container.activity.getString(R.string.recording_max_time), false, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public final void doCancelAction() {
                }

                @Override
                public final void doOkAction() {
                    ChatInputPanel.this.audioRecorder.handleEndRecord(true, i);
                }
            }).show();
        }
    }

}
