package app.profile3;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import chat.beltevik.videocall.R;

import app.galvivia.FollowRelation;
import app.misc.ViewUtils;
import app.push.PushChannel;
import app.text.BagCountUtils;
import app.util3.ToastUtils;
import app.util3.UserConfigStore;
import upload.ChatViewUtils;

/**
 * Applies a fetched seat id to the profile screen. It is built by CustomSeatLoader with a null
 * continuation.
 */
public final class CustomSeatApplier extends j6L.gh implements keN.j1_2 {
    public final MeFragment this$0;
    public final String $seatId;
    public final View $rootView;

    public CustomSeatApplier(MeFragment meFragment, String str, View view, j86.a7_2<? super CustomSeatApplier> continuation) {
        super(2, (j86.a7_2) continuation);
        this.this$0 = meFragment;
        this.$seatId = str;
        this.$rootView = view;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new CustomSeatApplier(this.this$0, this.$seatId, this.$rootView, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CustomSeatApplier) (Object) create((kii.oz_2) obj, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j21.kV unit;
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        MeFragment fragment = this.this$0;
        // The exchange dialog is dismissed whether or not a seat was found.
        Dialog dialog = fragment.getExchangeDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        String seatId = this.$seatId;
        // A non-empty id is stored in tempText, the seat is opened and the tip view is hidden. An
        // empty id only shows the no-seat toast.
        if (seatId.length() > 0) {
            UserConfigStore.tempText = seatId;
            BagCountUtils.openCustomSeat(fragment.requireContext(), seatId, PushChannel.CustomSeat, FollowRelation.CustomSeat, 16);
            // The tip view is found through the root view's parent, so that parent must be a
            // ViewGroup at this point.
            View tipsView = ((ViewGroup) this.$rootView.getParent()).findViewById(R.id.vTip);
            if (tipsView != null) {
                ViewUtils.makeGone(tipsView);
                unit = j21.kV.b5;
            } else {
                unit = null;
            }
        } else {
            ToastUtils.show(ChatViewUtils.getString(R.string.str_no_custom_seat));
            unit = j21.kV.b5;
        }
        return unit;
    }
}
