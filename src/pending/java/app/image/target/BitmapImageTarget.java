package app.image.target;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A target for displaying {@link Bitmap}s in an
 * {@link android.widget.ImageView}.
 */
public class BitmapImageTarget extends AuditScene<Bitmap> {

    public BitmapImageTarget(View view) {
        super(view);
    }

    @Override
    public void setResource(final Bitmap resource) {
        // Hands the bitmap straight to the view without scaling or copying it.
        view.setImageBitmap(resource);
    }
}
