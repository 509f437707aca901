package app.image.target;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * A target for displaying {@link Bitmap}s in an
 * {@link android.widget.ImageView}.
 */
public class BitmapImageTarget extends ImageViewTarget<Bitmap> {

    public BitmapImageTarget(View view) {
        super((ImageView) view);
    }

    @Override
    public void setResource(final Bitmap resource) {
        // Hands the bitmap straight to the view without scaling or copying it.
        view.setImageBitmap(resource);
    }
}
