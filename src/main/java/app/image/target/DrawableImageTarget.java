/*
 * Shows Drawable resources in an ImageView; the constructor casts the View to ImageView and
 * setResource casts each raw resource to Drawable.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * A target that loads {@link Drawable}s into {@link ImageView}s.
 */
public final class DrawableImageTarget extends ImageViewTarget {
    public DrawableImageTarget(View view) {
        super((ImageView) view);
    }

    @Override
    public final void setResource(Object resource) {
        // Any non-Drawable resource throws ClassCastException here.
        Drawable drawable = (Drawable) resource;
        ((ImageView) view).setImageDrawable(drawable);
    }
}
