/*
 * Implements GiftListener by handing each gift job to the helper that owns it. Animations go
 * through GiftAnimHelper, acting on the SvgGiftView in the activity's content frame. Gift messages
 * go to a GiftMessageSender run on the activity's lifecycle coroutine scope, and gift requests and
 * scene lookups go to GiftSender. The task dialog and the gift panel are opened through their own
 * launchers or a fragment transaction. The bridge holds no state; the play flag and queues it
 * clears live on the gift view. The overrides after the existing note only forward to the first
 * group, so behaviour changes belong there.
 */
package app.chat2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import app.dialog2.UserTaskDialog;
import app.galvivia.GiftMessageSender;
import app.galvivia.GiftSender;
import app.gift.view.GiftAnimHelper;
import app.gift2.GiftListener;
import text.StringDecoder;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

import com.beltevik.lib.gift.view.SvgGiftView;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Dispatchers;

public final class GiftDisplayBridge implements GiftListener {
    @Override
    public final void clearGiftAnim(FragmentActivity activity) {
        // A null activity makes clearing a no-op, because the content frame is only reachable
        // through the activity's window.
        if (activity != null) {
            ConcurrentHashMap<String, Integer> giftCountMap = GiftAnimHelper.giftCountMap;
            // The decor view is cast to FrameLayout, and the content frame is found by
            // android.R.id.content; GiftAnimHelper then supplies the gift view for that frame.
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            FrameLayout frameLayout = (FrameLayout) decorView.findViewById(android.R.id.content);
            SvgGiftView svgGiftView = GiftAnimHelper.findOrCreateView(frameLayout, activity);
            AppLogger.instance.d(StringDecoder.stripNoiseChars("Gif$tUt%il"), StringDecoder.stripNoiseChars("cle$arS%vg &svg'Vie(w=") + svgGiftView);
            // The playing flag and both the normal and header queues are cleared before playback
            // stops, so the view is left holding no pending entries.
            svgGiftView.isPlaying = false;
            svgGiftView.normalQueue.clear();
            svgGiftView.headerQueue.clear();
            AnimEffectView animEffectView = svgGiftView.animView;
            // Stops the effect view's current playback, then sets its status with both flags
            // false.
            animEffectView.stopPlayback();
            animEffectView.setStatus(StringDecoder.stripNoiseChars("cle$ar"), false, false);
        }
    }

    @Override
    public final void sendGiftMessage(FragmentActivity activity, GiftInfo giftInfo, GiftResultInfo giftResult, String userId, String channelId, String identityType, UserInfo userInfo, String scene, ComboLuckyGift comboLuckyGift, String giftType, boolean isUnlock) {
        // The activity must be non-null here, unlike in the animation methods, because its
        // lifecycle is read first. Every argument and the activity go into the GiftMessageSender
        // block. That block is passed to kii.dq_2.aM together with the lifecycle coroutine scope
        // and the Default dispatcher.
        kii.dq_2.aM(LifecycleKt.getCoroutineScope(activity.getLifecycle()), Dispatchers.getDefault(), null,
                new GiftMessageSender(giftType, userId, giftResult, giftInfo, userInfo, comboLuckyGift, isUnlock, identityType, scene, channelId, activity, null), 2);
    }

    @Override
    public final void showGiftAnim(FragmentActivity activity, GiftInfo giftInfo, int count, ViewGroup container, boolean isOverlay) {
        // Without an activity nothing is shown.
        if (activity != null) {
            ConcurrentHashMap<String, Integer> giftCountMap = GiftAnimHelper.giftCountMap;
            // Unpacks the gift's id, coins, icon and animation URLs, animation file type and temp
            // detail, and passes them with the count, container and overlay flag.
            GiftAnimHelper.showGiftAnim(activity, giftInfo.getGiftId(), giftInfo.getCoins(), giftInfo.getIconUrl(), giftInfo.getAnimUrl(), giftInfo.animExtUrl(), giftInfo.getAnimationFileType(), count, container, isOverlay, giftInfo.getTempGiftDetail());
        }
    }

    @Override
    public final EventScene toEventScene(String scene) {
        // GiftSender owns the mapping from a scene string to EventScene.
        return GiftSender.toEventScene(scene);
    }

    @Override
    public final Object sendGift(String userId, GiftInfo giftInfo, int quantity, int comboCount, String scene, int coinsPerUnit, String currency, String context, Context ctx, int position, String response, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Returns whatever GiftSender returns, which may be the coroutine suspension marker. The
        // Continuation is passed straight through, so the caller resumes with the Boolean result.
        return GiftSender.instance.sendGift(userId, giftInfo, quantity, comboCount, scene, coinsPerUnit, currency, context, ctx, position, response, continuation);
    }

    @Override
    public final void showTaskDialog(FragmentActivity activity, String title, String response) {
        int dialogType = UserTaskDialog.DIALOG_TYPE;
        // The launcher takes the response before the title, the reverse of this method's parameter
        // order.
        UserTaskDialog.Launcher.showDialog(activity, response, title);
    }

    // GiftListener's names for the jobs above, handing on to them.

    @Override
    public final void dismissGiftDialog(FragmentActivity activity) {
        clearGiftAnim(activity);
    }

    @Override
    public final void showGiftAnimation(FragmentActivity activity, GiftInfo giftInfo, int count, ViewGroup container, boolean isOverlay) {
        showGiftAnim(activity, giftInfo, count, container, isOverlay);
    }

    @Override
    public final EventScene getEventScene(String scene) {
        return toEventScene(scene);
    }

    @Override
    public final void sendGift(FragmentActivity activity, GiftInfo giftInfo, GiftResultInfo giftResult, String userId, String channelId, String identityType, UserInfo userInfo, String scene, ComboLuckyGift comboLuckyGift, String giftType, boolean isUnlock) {
        // This sendGift overload posts the gift message; the overload taking a Continuation
        // performs the gift request instead.
        sendGiftMessage(activity, giftInfo, giftResult, userId, channelId, identityType, userInfo, scene, comboLuckyGift, giftType, isUnlock);
    }

    @Override
    public final Object sendGiftRequest(String userId, GiftInfo giftInfo, int quantity, int comboCount, String scene, int coinsPerUnit, String currency, String context, Context ctx, int position, String response, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return sendGift(userId, giftInfo, quantity, comboCount, scene, coinsPerUnit, currency, context, ctx, position, response, continuation);
    }

    /**
     * Opens the chat gift panel (GiftPanelFragment, under the tag the chat input panel gives it)
     * over the activity's content for the anchor, with the chosen gift selected; nothing happens
     * without an activity or while the panel is already shown.
     */
    @Override
    public final void showGiftPanel(FragmentActivity activity, String anchorId, String choiceGiftId) {
        if (activity == null) {
            return;
        }
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        // The same tag is used for the lookup and for the add, so the duplicate check only holds
        // while both stay equal.
        String tag = StringDecoder.stripNoiseChars("gif$t_f%rag");
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        // The anchor id and the chosen gift id go into the fragment's arguments, which the
        // FragmentManager hands to the panel when it creates it from the class.
        android.os.Bundle args = new android.os.Bundle();
        args.putString(StringDecoder.stripNoiseChars("own$er_%uid"), anchorId);
        args.putString(StringDecoder.stripNoiseChars("sel$ect%_gi&ft_'id"), choiceGiftId);
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved; the cost is that the panel is not restored with that state.
        manager.beginTransaction()
                .add(android.R.id.content, app.chat.session3.GiftPanelFragment.class, args, tag)
                .commitAllowingStateLoss();
    }
}
