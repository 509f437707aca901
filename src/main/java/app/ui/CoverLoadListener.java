/*
 * Receives the outcome of loading a tag image and hands a successful drawable to a
 * CoverDrawableTask posted on the image view, which resizes the view and fills it.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import chat.beltevik.videocall.lib_commons.model.OperationTag;

import com.bumptech.glide.load.engine.GlideException;

/**
 * tag 加载监听
 */
public final class CoverLoadListener implements faD.fP_2<Drawable> {

    public final ImageView imageView;
    public final LiveWallAdapter sizeCache;
    public final OperationTag tag;

    public CoverLoadListener(ImageView imageView, LiveWallAdapter sizeCache, OperationTag tag) {
        this.imageView = imageView;
        this.sizeCache = sizeCache;
        this.tag = tag;
    }

    @Override
    public final boolean n(Object resource, Object model, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // The task is queued on the view rather than run inline, so the sizing happens on the
        // view's UI thread.
        this.imageView.post(new CoverDrawableTask(this, drawable, this.imageView, this.sizeCache, this.tag));
        return true;
    }

    @Override
    public final void b5(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
    }
}
