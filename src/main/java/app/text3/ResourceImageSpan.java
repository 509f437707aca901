package app.text3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * The image span the app's centred spans extend (BitmapCenterSpan, DrawableAlignSpan): Android's
 * ImageSpan over a drawable, or over a bitmap drawn with the context's resources.
 */
public class ResourceImageSpan extends ImageSpan {
    public ResourceImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public ResourceImageSpan(Drawable drawable) {
        super(drawable);
    }
}
