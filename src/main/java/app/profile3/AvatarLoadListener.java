/*
 * Reacts to the result of a preview image load on a PreviewFragment: on failure it puts the
 * default large avatar into the cover view, and in either outcome it hides the loading indicator
 * only when the preview is not a video.
 */
package app.profile3;

import android.widget.ImageView;

import chat.beltevik.videocall.R;

import com.bumptech.glide.load.engine.GlideException;

import app.imageload.ImageLoader;

import com.bumptech.glide.load.DataSource;

public final class AvatarLoadListener implements ImageLoader.LoadListener {
    public final PreviewFragment this$0;

    public AvatarLoadListener(PreviewFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onLoadFailed(GlideException e) {
        PreviewFragment previewFragment = this.this$0;
        ImageView coverView = previewFragment.coverView;
        if (coverView != null) {
            coverView.setImageResource(R.mipmap.avatar_default_big);
        }
        // For a video preview the loading state is left as it is here; only image previews end it,
        // on failure as well as on success.
        if (!previewFragment.isVideo) {
            previewFragment.hideLoading();
        }
    }

    @Override
    public final void onResourceReady(DataSource dataSource) {
        PreviewFragment previewFragment = this.this$0;
        if (!previewFragment.isVideo) {
            previewFragment.hideLoading();
        }
    }
}
