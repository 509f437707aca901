package app.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import app.blurconfig.BlurConfig;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurBitmapDecoderTest {

    @Test
    public void aLoadCarryingTheBlurOptionComesBackBlurred() throws Exception {
        // Left half black, right half white: a blur softens the edge between them.
        Bitmap source = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.WHITE);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                source.setPixel(x, y, Color.BLACK);
            }
        }
        BlurBitmapDecoder<Bitmap, Bitmap> decoder = new BlurBitmapDecoder<>(
                new BitmapDecoderContext(ApplicationProvider.getApplicationContext(), new BitmapPoolAdapter()),
                new UnitBitmapDecoder(), BlurBitmapDecoder.Companion.getPoolTransform());
        Options options = new Options().set(BlurDecoderKeys.INSTANCE.getDecoderKey(), new BlurConfig(2, 1));

        Resource<Bitmap> result = decoder.decode(source, 8, 4, options);

        Bitmap blurred = result.get();
        assertEquals(8, blurred.getWidth());
        assertNotEquals(Color.BLACK, blurred.getPixel(3, 1));
        assertNotEquals(Color.WHITE, blurred.getPixel(4, 1));
    }
}
