/*
 * Receives the bitmap that Glide loads for a chat bubble frame and turns it into a nine-patch
 * drawable. It then sets that drawable as the background of the bubble's contentText.
 * ChatBubbleLayout creates one instance per layout and reuses it for every frame request.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.bumptech.glide.request.target.CustomTarget;

import app.ninepatch.NinePatchUtils;

public final class BackgroundTarget extends CustomTarget {
    public final Context context;
    public final ChatBubbleLayout layout;

    /**
     * Does nothing, so the last background stays until ChatBubbleLayout sets one again.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public BackgroundTarget(Context context2, ChatBubbleLayout chatBubbleLayout) {
        this.context = context2;
        this.layout = chatBubbleLayout;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // This cast only holds because setChatFrameRsc requests the background with asBitmap.
        Bitmap bitmap = (Bitmap) resource;
        NinePatchDrawable ninePatchDrawable = NinePatchUtils.createNinePatch(this.context, bitmap);
        this.layout.getBinding().contentText.setBackground(ninePatchDrawable);
    }
}
