/*
 * Handles a tap on the video-flow layout: it disables clicks on the stored layout, reports the
 * call click, starts a network call from the fragment's activity in the VideoFlowing scene, and
 * posts a task to run 600 ms later.
 */
package app.video.flow;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.call4.CallHelper;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

public final class VideoFlowClickListener implements View.OnClickListener {
    public final VideoContentFragment fragment;
    public final View view;

    public VideoFlowClickListener(ConstraintLayout constraintLayout, VideoContentFragment videoContentFragment) {
        super();
        this.view = constraintLayout;
        this.fragment = videoContentFragment;
    }

    @Override
    public final void onClick(View view) {
        // The stored layout is disabled and re-enabled, not the clicked view passed in.
        View context = this.view;
        // Blocks repeated clicks until the delayed task re-enables the view.
        context.setClickable(false);
        int playCount = VideoReporter.playCount;
        VideoContentFragment videoContentFragment = this.fragment;
        // Sends both the videoId field and the getVideoId() result of the same fragment.
        VideoReporter.reportCallClick(videoContentFragment.videoId, videoContentFragment.getVideoId());
        // requireActivity() throws if the fragment is not attached to an activity.
        CallHelper.startNetCallWithDefaults(videoContentFragment.requireActivity(), videoContentFragment.videoId, EventScene.VideoFlowing, null, null, null, 2024);
        context.postDelayed(new ReenableClickTask(context), 600L);
    }
}
