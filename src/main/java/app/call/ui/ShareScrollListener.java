/*
 * RecyclerView scroll listener for ImageWallFragment. On each scroll state change it passes the
 * fragment, its binding's randomMatchView (null when there is no binding) and the new state to
 * ImageWallFragment.collectVisiblePics.
 */
package app.call.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TabContentBaseBinding;

public final class ShareScrollListener extends RecyclerView.OnScrollListener {
    public final ImageWallFragment fragment;

    public ShareScrollListener(ImageWallFragment imageWallFragment) {
        this.fragment = imageWallFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // An Exception from the super call or from collectVisiblePics is caught and printed, so it
        // does not reach the RecyclerView's scroll dispatch.
        try {
            super.onScrollStateChanged(recyclerView, i);
            ImageWallFragment imageWallFragment = this.fragment;
            TabContentBaseBinding tabContentBaseBinding = imageWallFragment.binding;
            ImageWallFragment.collectVisiblePics(imageWallFragment, tabContentBaseBinding != null ? tabContentBaseBinding.randomMatchView : null, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
