package app.call2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics4.MicPositionManager;

import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails;
import chat.beltevik.videocall.lib_commons.model.live.MicPositionData;

import java.util.List;

/**
 * The app's GiftSendCallback, looked up through AppJoint by the party room's mic gift animation
 * (MicMagicAnimView) and its music panel (MusicAdapter). It answers from the room's mic seats as
 * MicPositionManager keeps them: whether a user holds a seat, whether a sent gift has a receiver
 * on a mic for its flight to reach ("nobody on mic" skips it), and, before the flights, that the
 * seats' screen positions have been measured.
 */
public final class GiftSendCallbackImpl implements GiftSendCallback {

    /**
     * Measures the mic seats' positions from the animation view's screen when none are known yet,
     * as the mic reward tips do before reading them.
     */
    @Override
    public void bindView(View view) {
        if (view == null || !MicPositionManager.INSTANCE.getMicPositions().isEmpty()) {
            return;
        }
        FragmentActivity activity = activityOf(view.getContext());
        if (activity != null) {
            MicPositionManager.INSTANCE.calculateMicPositions(activity);
        }
    }

    /**
     * Nothing in the tree calls this one; GUESS: the same seat check as {@link #isGiftValid}, the
     * check its callers make with a user id.
     */
    @Override
    public boolean canSendGift(String uid) {
        return isGiftValid(uid);
    }

    /**
     * True when at least one receiver holds a mic seat, so the gift has a flight to play; the
     * sender's place only decides where the flights start.
     */
    @Override
    public boolean sendBatchGifts(String senderUid, List<BatchGiftDetails> details) {
        if (details == null) {
            return false;
        }
        for (BatchGiftDetails receiver : details) {
            if (receiver != null && isGiftValid(receiver.getToUid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the user holds a mic seat: listed in the room's mic list, or the game room's owner
     * on the stage (placed with index -1 and the stage position).
     */
    @Override
    public boolean isGiftValid(String uid) {
        MicPositionData seat = MicPositionManager.INSTANCE.getMicPositionData(uid);
        return seat != null && (seat.getIndex() >= 0 || seat.getPosition() != null);
    }

    private static FragmentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
