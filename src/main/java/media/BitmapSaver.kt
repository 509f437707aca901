package media

import android.graphics.Bitmap
import com.netease.nimlib.net.attachment.store.AttachmentStore2
import java.io.File

/** Saves a bitmap to a file as the attachment store does (JPEG, quality 80); the bitmap is kept. */
object BitmapSaver {
    @JvmStatic
    fun save(bitmap: Bitmap, file: File): Boolean = AttachmentStore2.saveBitmap(bitmap, file.path, false)
}
