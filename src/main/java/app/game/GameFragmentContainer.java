/*
 * Replaces every child of the given container with one empty frame layout carrying the
 * gameFragmentView id, so a fragment can later be placed into that id.
 */
package app.game;

import android.view.View;
import android.view.ViewGroup;

import app.diagnostics.ActivityUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

/**
 * Sets up the container view that hosts the game fragment.
 */
public final class GameFragmentContainer {
    public static final void setupGameView(ViewGroup existingView) {
        // An unusable context returns before anything is removed, so the existing children stay as
        // they were.
        if (ActivityUtils.isContextUnusable(existingView.getContext())) {
            return;
        }
        existingView.removeAllViews();

        View frameLayout = new FrameLayoutWrapper(existingView.getContext());
        frameLayout.setId(R.id.gameFragmentView);
        // -1 is MATCH_PARENT for both width and height, so the new frame fills the container.
        existingView.addView(frameLayout, new ViewGroup.LayoutParams(-1, -1));
    }
}
