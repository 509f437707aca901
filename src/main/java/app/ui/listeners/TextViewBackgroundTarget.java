/*
 * Glide target that sets a loaded Drawable as a TextView's background rather than its content.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class TextViewBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final TextView textView;

    public TextViewBackgroundTarget(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        textView.setBackground(drawable);
    }

    /**
     * The clear and failure callbacks do nothing, so the view keeps whatever background it already
     * had.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
