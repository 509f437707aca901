/*
 * Handles the greeting dialog's button in two steps. When the container view is absent or not
 * visible, a tap may send the greeting phrase as a P2P text message to each user in GreetingData,
 * then disables the button. It then hides the intro images, hands the star view a callback holding
 * the dialog and logs a click event. When the container exists and is visible, a tap dismisses the
 * dialog and logs a different event. The flag is cached in the static ReviewFlags.reviewed, so the
 * stored value is read only while that field is false.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.TextView;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.GreetingData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import app.diagnostics.MmkvStore;
import app.dispatch2.QueueAction;
import extras.MessageExtras;
import format.LogFormatter;
import msgext.ExtKey;
import message.MessageWay;
import analytics.sender.ShowOptions;
import app.chat.session.MessageSender;
import text.AppUtils;
import app.tracking.AnalyticsEvents;
import app.ui2.LtrDialog;
import app.util2.ReviewFlags;
import app.util3.AppLogger;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GreetingClickListener implements View.OnClickListener {
    /**
     * When non-null and visible, a tap takes the dismiss branch instead of the greeting branch.
     */
    public final View container;
    public final GreetingData greeting;
    public final TextView clickView;
    public final View rootView;
    public final AnimatorSet animatorSet;
    public final View introBg;
    public final LtrDialog dialog;

    public GreetingClickListener(View container, GreetingData greeting, TextView clickView, View rootView, AnimatorSet animatorSet, View introBg, LtrDialog dialog) {
        this.container = container;
        this.greeting = greeting;
        this.clickView = clickView;
        this.rootView = rootView;
        this.animatorSet = animatorSet;
        this.introBg = introBg;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View container = this.container;
        LtrDialog dialog = this.dialog;
        // A missing or hidden container means the greeting step has not run yet.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            // Outside review builds, send the greeting phrase to every listed user.
            if (!ReviewFlags.reviewed) {
                String reviewKey = AppUtils.stripNoiseChars("rev$iew%_ve&rsi'on");
                Boolean defaultValue = Boolean.TRUE;
                // The stored flag defaults to true when absent, so with no stored value no
                // messages are sent, and later taps skip the read because the static field is now
                // true.
                if (!(ReviewFlags.reviewed = MmkvStore.getBoolean2(reviewKey, defaultValue))) {
                    GreetingData greeting = this.greeting;
                    // Sends one message per user; with an empty user list nothing is sent, but the
                    // button is still disabled below.
                    for (UserInfo info : greeting.getUsers()) {
                        String uid = info.getUid();
                        String phrase = greeting.getPhrase();
                        AppLogger.instance.debug(AppUtils.stripNoiseChars("Gre$eti%ngR&epo'sit(ory"),
                                LogFormatter.concat("acc$oun%t=", new StringBuilder(), uid, ",se$ndM%ess&age'=", phrase));
                        // The session is P2P and keyed by the user's uid, so each user gets a
                        // separate conversation.
                        IMMessage message = MessageBuilder.createTextMessage(uid, SessionTypeEnum.P2P, phrase);
                        // When a push content provider is registered, its text and payload are
                        // copied onto the message; a null or empty text and a null payload leave
                        // the message's own values in place.
                        CustomPushContentProvider customPushContentProvider = NimUIKitImpl.getCustomPushContentProvider();
                        if (customPushContentProvider != null) {
                            String pushContent = customPushContentProvider.getPushContent(message);
                            Map<String, Object> pushPayload = customPushContentProvider.getPushPayload(message);
                            if (pushContent != null && pushContent.length() != 0) {
                                message.setPushContent(pushContent);
                            }
                            if (pushPayload != null) {
                                message.setPushPayload(pushPayload);
                            }
                        }
                        // The greeting source is written under both KeyWay and KeyMsgFrom, so
                        // readers of either extra see the message as coming from the greeting.
                        ExtKey keyWay = ExtKey.KeyWay;
                        MessageWay source = MessageWay.FromGreeting;
                        MessageExtras.put(message, keyWay, source.value());
                        MessageExtras.put(message, ExtKey.KeyMsgFrom, source.value());
                        LinkedHashMap pendingSourceMap = AnalyticsEvents.pendingSourceMap;
                        // The analytics event is built before sending, from the current account
                        // uid and the message's session id, type name, uuid and time.
                        ShowOptions.Defaults.invokeWithDefaults(AnalyticsEvents.createMessageEvent(AccountRepository.getUid(), message.getSessionId(), message.getMsgType().name(), source,
                                message.getUuid(), message.getTime()), false, 3);
                        MessageSender.send(message, false, true, null);
                    }
                }
            }
            TextView clickView = this.clickView;
            // The button is disabled so the greeting cannot be sent again while the animation
            // runs; nothing in this class enables it again.
            clickView.setEnabled(false);
            int[] iArr = {6, 7, 8, 40, 43};
            int i = 0;
            while (true) {
                View rootView = this.rootView;
                if (i < 5) {
                    if (12 != iArr[i]) {
                        i++;
                        continue;
                    }
                    if (app.collect.AppUtils.isInterviewMode()) {
                        AnimatorSet animatorSet = this.animatorSet;
                        animatorSet.pause();
                        animatorSet.cancel();
                        View introBg = this.introBg;
                        if (introBg != null) {
                            introBg.setVisibility(View.GONE);
                        }
                        clickView.setCompoundDrawables(null, null, null, null);
                        View item1 = rootView.findViewById(R.id.animItem1);
                        View item2 = rootView.findViewById(R.id.animItem2);
                        View item3 = rootView.findViewById(R.id.animItem3);
                        HeartAnimations.playHeartAnimation(item1);
                        HeartAnimations.playHeartAnimation(item2);
                        HeartAnimations.playHeartAnimation(item3);
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                            container.setAlpha(0.0f);
                            Animator fadeIn = HeartAnimations.createAlphaAnimator(container, 0.0f, 1.0f, 200L);
                            fadeIn.setStartDelay(800L);
                            fadeIn.start();
                        }
                        clickView.postDelayed(new QueueAction(dialog, 2), 800L);
                        break;
                    }
                }
                // Hide the intro images and let the star animation dismiss the dialog when it ends.
                try {
                    View introView = rootView.findViewById(R.id.ivGreetingIntro);
                    View shineView = rootView.findViewById(R.id.ivGreetingShine);
                    // Any exception in this block, such as a view of another type at
                    // ivGreetingStar, is caught and ignored, so the click event below is still
                    // logged.
                    SVGAImageView starView = (SVGAImageView) rootView.findViewById(R.id.ivGreetingStar);
                    if (introView != null) {
                        // The views keep their layout space, so the
                        // surrounding layout does not change.
                        introView.setVisibility(View.INVISIBLE);
                    }
                    if (shineView != null) {
                        shineView.setVisibility(View.INVISIBLE);
                    }
                    if (starView != null) {
                        starView.fn();
                    }
                    if (starView != null) {
                        // Without a star view no callback is set, and because the button is
                        // disabled, nothing in this listener dismisses the dialog.
                        starView.setCallback(new GreetingDismissCallback(dialog));
                    }
                } catch (Exception e) {
                }
                break;
            }
            // Logged once for each tap in this branch, whether or not messages were sent.
            ShowOptions.Defaults.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("cli$ck_%gre&eti'ng")), false, 3);
            return;
        }
        // Second-step tap: the dialog is closed before the confirmation click event is logged.
        dialog.dismiss();
        ShowOptions.Defaults.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("cli$ck_%gre&eti'ngo(k")), false, 3);
    }
}
