/*
 * SvgLifecycle callback for a room row. Only onDestroy acts: it hides the price icon and shows the
 * popular-chat image in the right icon view. Resume, pause and stop do nothing.
 */
package app.ui;

import app.misc.ViewUtils;
import app.ui.binding.ItemRoomBinding;
import app.svg.SvgLifecycle;

import chat.streammet.videocall.R;

public final class PopularChatCallback implements SvgLifecycle {
    public final ItemRoomBinding binding;

    public PopularChatCallback(ItemRoomBinding itemRoomBinding) {
        this.binding = itemRoomBinding;
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onDestroy() {
        ViewUtils.makeGone(binding.priceIcon);
        ViewUtils.makeVisible(binding.iconRightView);
        binding.iconRightView.setImageResource(R.mipmap.ic_popular_chat);
    }

    @Override
    public final void onPause() {}
}
