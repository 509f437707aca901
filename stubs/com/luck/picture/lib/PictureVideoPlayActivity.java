/*
 * Stand-in for PictureSelector's video player screen (the app starts it by class with the video
 * in the extras; the served library does not fit the app's calls). Plays the video named by the
 * extra EXTRA_VIDEO_PATH (a content URI, URL or file path), or the intent's data URI, in a
 * VideoView with playback controls, and closes when it ends or can't be played.
 */
package com.luck.picture.lib;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class PictureVideoPlayActivity extends AppCompatActivity {
    public static final String EXTRA_VIDEO_PATH = "videoPath";
    private static final String KEY_POSITION = "position";

    private VideoView videoView;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri video = videoUri();
        if (video == null) {
            Log.e("PictureVideoPlay", "no video in the extras");
            finish();
            return;
        }
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(KEY_POSITION);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnCompletionListener(mp -> finish());
        videoView.setOnErrorListener((mp, what, extra) -> {
            Log.e("PictureVideoPlay", "can't play " + video + " (" + what + ", " + extra + ")");
            finish();
            return true;
        });
        videoView.setVideoURI(video);
    }

    private Uri videoUri() {
        String path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        if (TextUtils.isEmpty(path)) {
            return getIntent().getData();
        }
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.seekTo(position);
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        if (videoView != null) {
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_POSITION, position);
    }
}
