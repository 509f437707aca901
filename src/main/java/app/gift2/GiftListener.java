package app.gift2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.coroutines.Continuation;

/**
 * Callbacks for the gift panel, gift animations and gift sending; every UI call receives the
 * fragment manager to use.
 */
public interface GiftListener {
    void showGiftPanel(FragmentActivity fragmentManager, String anchorId, String choiceGiftId);
    void dismissGiftDialog(FragmentActivity fragmentManager);
    void showGiftAnimation(FragmentActivity fragmentManager, GiftInfo giftInfo, int animateType, ViewGroup vgAnimation, boolean useNew);

    /** {@link #showGiftAnimation} under the name the room's lucky-gift effect plays a gift by (the gift count as the third value, as the send controller passes it). */
    default void showGift(FragmentActivity fragmentManager, GiftInfo giftInfo, int count, ViewGroup vgAnimation, boolean useNew) {
        showGiftAnimation(fragmentManager, giftInfo, count, vgAnimation, useNew);
    }
    EventScene getEventScene(String messageScene);

    /** {@link #dismissGiftDialog} under the name the room's gift streamer clears the gift animations by when it resets. */
    default void onClearData(FragmentActivity fragmentManager) {
        dismissGiftDialog(fragmentManager);
    }

    /** {@link #sendGift} under the name the send-gift controller hands each gift result on by (the same eleven values in the same order). */
    default void onGiftResult(FragmentActivity fragmentManager, GiftInfo giftInfo, GiftResultInfo resultInfo, String typeId, String burstCountStr, String firstSendBurstId,
                              UserInfo userInfo, String backpackId, ComboLuckyGift luckGiftData, String channelId, boolean isShowAnimation) {
        sendGift(fragmentManager, giftInfo, resultInfo, typeId, burstCountStr, firstSendBurstId, userInfo, backpackId, luckGiftData, channelId, isShowAnimation);
    }
    /**
     * {@link #sendGift} under the name (and the same arguments) the crush send-gift dialog sends
     * its IM gift message by; GiftDisplayBridge implements it under this name.
     */
    default void sendGiftMessage(FragmentActivity fragmentManager, GiftInfo giftInfo, GiftResultInfo resultInfo, String typeId, String burstCountStr, String firstSendBurstId,
                  UserInfo userInfo, String backpackId, ComboLuckyGift luckGiftData, String channelId, boolean isShowAnimation) {
        sendGift(fragmentManager, giftInfo, resultInfo, typeId, burstCountStr, firstSendBurstId, userInfo, backpackId, luckGiftData, channelId, isShowAnimation);
    }

    void sendGift(FragmentActivity fragmentManager, GiftInfo giftInfo, GiftResultInfo resultInfo, String typeId, String burstCountStr, String firstSendBurstId,
                  UserInfo userInfo, String backpackId, ComboLuckyGift luckGiftData, String channelId, boolean isShowAnimation);

    /**
     * Kotlin coroutine convention: returns either the Boolean result or the suspension marker, and
     * the continuation is resumed later.
     */
    Object sendGiftRequest(String giftId, GiftInfo giftInfo, int groupCount, int coinCount, String backpackId, int backpackCount,
                           String tryPlayUserId, String channelId, Context context, int msgId,
                           String scene, Continuation<? super Boolean> continuation);

    // The names the one implementation, app.chat2.GiftDisplayBridge, gives the same jobs (it hands
    // the names above on to these).

    /** Stops the gift animation and empties its queues (dismissGiftDialog's job in the bridge). */
    void clearGiftAnim(FragmentActivity activity);

    /** Plays a gift's animation (showGiftAnimation's job in the bridge). */
    void showGiftAnim(FragmentActivity activity, GiftInfo giftInfo, int count, ViewGroup container, boolean isOverlay);

    /** The pay scene of a message scene (getEventScene's job in the bridge). */
    EventScene toEventScene(String scene);

    /** Checks the balance and pays for a gift (sendGiftRequest's job in the bridge). */
    Object sendGift(String userId, GiftInfo giftInfo, int quantity, int comboCount, String scene, int coinsPerUnit, String currency,
                    String context, Context ctx, int position, String response, Continuation<? super Boolean> continuation);

    /** Shows the user task dialog for a live room. */
    void showTaskDialog(FragmentActivity activity, String title, String response);
}
