/*
 * Checks, under Robolectric's native graphics mode so that pixels are really drawn, that
 * ScaledBitmapDrawable takes its sizes from its bitmap and paints that bitmap stretched over its
 * bounds. A helper fills a fresh ARGB_8888 bitmap with one color. That helper makes both the
 * source and the target canvas, so each assertion reads a single pixel to tell painted area from
 * untouched area.
 */
package app.image2;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScaledBitmapDrawableTest {

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void drawsTheBitmapStretchedToItsBounds() {
        // The source is 2x3, so the intrinsic width 2 and the minimum height 3 both come from the
        // bitmap's own size.
        ScaledBitmapDrawable drawable = new ScaledBitmapDrawable(solid(2, 3, Color.RED));
        assertEquals(2, drawable.getIntrinsicWidth());
        assertEquals(3, drawable.getMinimumHeight());
        Bitmap target = solid(20, 20, Color.BLUE);
        drawable.setBounds(0, 0, 10, 20);
        drawable.draw(new Canvas(target));
        // With bounds of 10x20 on a 20x20 blue target, pixel (9,19) is the last one inside the
        // bounds and must be red. Pixel (10,0) is the first column outside and must stay blue.
        assertEquals(Color.RED, target.getPixel(9, 19));
        assertEquals(Color.BLUE, target.getPixel(10, 0));
    }

    @Test
    public void missingOrRecycledBitmapDrawsNothing() {
        ScaledBitmapDrawable empty = new ScaledBitmapDrawable(null);
        assertEquals(0, empty.getIntrinsicWidth());
        Bitmap recycled = solid(2, 2, Color.RED);
        ScaledBitmapDrawable gone = new ScaledBitmapDrawable(recycled);
        // The bitmap is recycled after the drawable has taken it, so the drawable still holds the
        // object: its width stays 2, yet drawing paints nothing.
        recycled.recycle();
        Bitmap target = solid(4, 4, Color.BLUE);
        Canvas canvas = new Canvas(target);
        empty.setBounds(0, 0, 4, 4);
        gone.setBounds(0, 0, 4, 4);
        empty.draw(canvas);
        gone.draw(canvas);
        // Neither draw changed the blue target.
        assertEquals(Color.BLUE, target.getPixel(1, 1));
        assertEquals(2, gone.getIntrinsicWidth());
    }
}
