/*
 * Main-thread step that acts on the seat id found by CustomSeatLoader. It first dismisses the me
 * page's exchange dialog. With a non-empty id it opens the custom seat and hides the vTip view
 * next to the root view; with an empty id it shows a toast. It has no suspension points, so a
 * single invokeSuspend call runs it to the end.
 */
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

public final class CustomSeatApplier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MeFragment this$0;
    /**
     * Seat id taken from the loader's response; an empty value selects the toast branch instead of
     * opening a seat.
     */
    public final String $seatId;
    public final View $rootView;

    public CustomSeatApplier(MeFragment meFragment, String str, View view, kotlin.coroutines.Continuation<? super CustomSeatApplier> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = meFragment;
        this.$seatId = str;
        this.$rootView = view;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CustomSeatApplier(this.this$0, this.$seatId, this.$rootView, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CustomSeatApplier) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MeFragment fragment = this.this$0;
        Dialog dialog = fragment.getExchangeDialog();
        // The dialog is dismissed in both branches, before the id is checked.
        if (dialog != null) {
            dialog.dismiss();
        }
        String seatId = this.$seatId;
        if (seatId.length() > 0) {
            // The id is written to the static UserConfigStore.tempText before the seat is opened.
            UserConfigStore.tempText = seatId;
            BagCountUtils.openCustomSeat(fragment.requireContext(), seatId, PushChannel.CustomSeat, FollowRelation.CustomSeat, 16);
            // The tip is looked up in the root view's parent, so that parent must be a ViewGroup
            // or the cast throws. A missing vTip makes this step return null instead of Unit.
            View tipsView = ((ViewGroup) this.$rootView.getParent()).findViewById(R.id.vTip);
            if (tipsView != null) {
                ViewUtils.makeGone(tipsView);
                unit = kotlin.Unit.INSTANCE;
            } else {
                unit = null;
            }
        } else {
            ToastUtils.show(ChatViewUtils.getString(R.string.str_no_custom_seat));
            unit = kotlin.Unit.INSTANCE;
        }
        // CustomSeatLoader compares this value only against the suspension marker, so returning
        // null or Unit makes no difference there.
        return unit;
    }
}
