/*
 * Handles a tap on a video card's chat icon: outside compact mode it looks up the card's video
 * entry and passes it to the adapter's click reporter, and in compact mode it does nothing but
 * lock the icon against taps for 600 ms.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ItemRoomBinding;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

public final class ChatClickListener implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter viewModel;
    public final ItemRoomBinding holder;

    public ChatClickListener(ImageView view, RecoVideoAdapter recoVideoAdapter, ItemRoomBinding placeholderHiddenCardVideoLayoutBinding) {
        this.view = view;
        this.viewModel = recoVideoAdapter;
        this.holder = placeholderHiddenCardVideoLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        RecoVideoAdapter recoVideoAdapter = this.viewModel;
        // Compact mode skips even the lookup, so only the tap lock applies.
        if (!recoVideoAdapter.compactMode) {
            RecoVideoEntity videoItem = RecoVideoAdapter.findVideoByTag(recoVideoAdapter, holder.root);
            // A card with no matching entry is ignored without any report.
            if (videoItem != null) {
                RecoVideoAdapter.reportClick(recoVideoAdapter, videoItem);
            }
        }
        // Re-enable the view shortly afterwards to ignore repeated taps.
        view2.postDelayed(new Runnable() {
            @Override
            public final void run() {
                view2.setClickable(true);
            }
        }, 600L);
    }
}
