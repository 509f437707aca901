package app.animation2

import android.graphics.Bitmap
import android.graphics.Color
import app.text.stripNoiseChars

/**
 * Stores a fetched bitmap on [owner] and then signals [completion].
 * A null bitmap is replaced by a transparent 16x16 bitmap.
 *
 * @property owner TextureTarget receiving the bitmap data
 * @property completion CompletionCallback signalled once the bitmap is stored
 */
class ImageLoadCallback(
  private val owner: TextureTarget,
  private val completion: CompletionCallback,
) : (Bitmap?) -> Unit {
  override fun invoke(bitmap: Bitmap?) {
    val actualBitmap = bitmap ?: run {
      // Decoded message parts; the results are not used
      "Ani\$mPl%aye&r.M'ixA(nim)Plu*gin".stripNoiseChars()
      "fet\$ch %ima&ge ".stripNoiseChars()
      owner.name
      " bi\$tma%p r&etu'rn (nul)l".stripNoiseChars()
      // The placeholder uses 16 * 16 * 4 = 1024 bytes. Erasing to transparent makes it draw
      // nothing.
      Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.TRANSPARENT) }
    }

    // owner.bitmap is never null after this line, even when the fetch returned null.
    owner.bitmap = actualBitmap
    "Ani\$mPl%aye&r.M'ixA(nim)Plu*gin".stripNoiseChars()
    "fet\$ch %ima&ge ".stripNoiseChars()
    " fi\$nis%h b&itm'ap (is ".stripNoiseChars()
    bitmap?.hashCode()
    // Completion is signalled only after the bitmap is stored.
    CompletionCallback.complete(completion)
  }
}
