/*
 * Click handler for the follow button in a recommended-video row. It locks the button, looks up
 * the row's video through the tag on the binding root, logs an event, and asks FollowRepository to
 * follow the video's uid. It re-enables the button 600 ms later. If no video is found, only the
 * lock and the delayed unlock happen.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.sender.ShowOptions;
import app.abtest.FollowRepository;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.ui.binding.ItemRoomBinding;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

public final class FollowClickListener implements View.OnClickListener {
    public final View view;
    public final RecoVideoAdapter host;
    public final ItemRoomBinding binding;

    public FollowClickListener(ImageView imageView, RecoVideoAdapter recoVideoAdapter, ItemRoomBinding binding) {
        this.view = imageView;
        this.host = recoVideoAdapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        View clickableView = this.view;
        // Block repeated taps until the delayed runnable re-enables the view
        clickableView.setClickable(false);

        ConstraintLayout root = binding.root;
        // The video is resolved at click time from the root's tag, so a recycled row acts on the
        // video it currently shows.
        RecoVideoEntity selectedVideo = RecoVideoAdapter.findVideoByTag(host, root);
        if (selectedVideo != null) {
            EventLogger event = RecoVideoAdapter.buildVideoEvent(selectedVideo);
            event.putParam(StringDecoder.decode("sub$_ac%tio&n"), StringDecoder.decode("fol$low"));
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);

            // A null uid is replaced by a decoded fallback, so follow always receives a non-null
            // string.
            String uid = selectedVideo.getUid();
            FollowRepository.follow(uid == null ? StringDecoder.decode("") : uid,
                    StringDecoder.decode("vid$eo_%tab"));
        }

        // The re-enable is posted even when no video matched, so the button does not stay locked.
        clickableView.postDelayed(new ReenableClickRunnable(clickableView), 600L);
    }
}
