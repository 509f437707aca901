/*
 * Binds mic-seat users to data-bound layouts. All rows share one itemType, which together with
 * smallLayout picks one of three seat layouts. bindItem passes the user, the lifecycle owner and
 * the adapter itself into each binding, and the adapter holds the three click callback fields.
 */
package app.achieve;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui2.DataBindingListAdapter;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.data.QuataTixUserInfo;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MicSeatAdapter extends DataBindingListAdapter<QuataTixUserInfo> {
    /**
     * Shared by all rows; null gives type -1.
     */
    public Integer itemType;
    public boolean smallLayout;
    public Function1<? super QuataTixUserInfo, Unit> onSeatLongClick;
    public Function2<? super View, ? super QuataTixUserInfo, Unit> onSeatClick;
    public Function1<? super QuataTixUserInfo, Unit> onItemClick;

    @Override
    public final void bindItem(int viewType, ViewDataBinding binder, Object item) {
        binder.setVariable(6, (QuataTixUserInfo) item);
        binder.setVariable(16, this.lifecycleOwner);
        // Binding the adapter itself puts its callback fields and smallLayout into the binding
        // alongside the item.
        binder.setVariable(1, this);
    }

    @Override
    public final int getItemViewType(int position) {
        Integer type = this.itemType;
        return type != null ? type.intValue() : -1;
    }

    @Override
    public final int getLayoutId(int viewType) {
        int layoutId;
        // Type 1 gets the game seat layout. Type 2 gets the small layout only when smallLayout is
        // true, and every other case, -1 included, gets the regular layout; for example, type 2
        // with smallLayout false gives item_mic_seat.
        if (viewType != 1) {
            layoutId = R.layout.item_mic_seat;
            if (viewType == 2 && this.smallLayout) {
                layoutId = R.layout.item_mic_seat_small;
            }
        } else {
            layoutId = R.layout.item_game_mic_seat;
        }

        return layoutId;
    }

    public MicSeatAdapter(LifecycleOwner owner) {
        super(owner);
    }
}
