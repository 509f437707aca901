package drawing

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** The Android bitmap behind a Compose image. */
object Bitmaps {
    @JvmStatic
    fun toAndroidBitmap(image: ImageBitmap): Bitmap = image.asAndroidBitmap()
}
