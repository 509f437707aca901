/*
 * Contract for gift sending: bind a view, check or validate a gift id, and send a batch of gift
 * details.
 */
package app.call2;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails;

import java.util.List;

public interface GiftSendCallback {
    void bindView(View view);
    boolean canSendGift(String giftId);
    boolean sendBatchGifts(String giftId, List<BatchGiftDetails> details);
    boolean isGiftValid(String giftId);
}
