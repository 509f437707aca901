/*
 * Lists room background choices by passing each RoomEvent unchanged to the row's
 * RoomBackgroundItemView.
 */
package app.achieve;

import android.view.View;

import app.live.model2.RoomEvent;
import app.ui2.untyped.ItemBindingAdapter;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.view.RoomBackgroundItemView;

public final class RoomBackgroundAdapter extends ItemBindingAdapter<RoomEvent> {
    public RoomBackgroundAdapter() {
        super(null);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_room_background;
    }

    @Override
    public final void bindItem(View view, Object itemObj) {
        // The cast is unchecked, so the list must hold RoomEvent items. A row without
        // itemBackground is left unbound.
        RoomEvent info = (RoomEvent) itemObj;
        RoomBackgroundItemView roomBackgroundItemView = (RoomBackgroundItemView) view.findViewById(R.id.itemBackground);
        if (roomBackgroundItemView != null) {
            roomBackgroundItemView.setInfo(info);
        }
    }
}
