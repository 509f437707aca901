package app.animation2

import android.graphics.Bitmap
import android.graphics.Color

/**
 * One source of a mixed animation: a picture or a text drawn into a [width] x [height] texture,
 * its text in [style] and [color]; the loaders store the fetched [bitmap] or [text] on it.
 */
class TextureTarget(
    val name: String,
    val width: Int,
    val height: Int,
    val style: TextStyle = TextStyle.DEFAULT,
    val color: Int = Color.BLACK,
) {
    enum class TextStyle { DEFAULT, BOLD }

    var bitmap: Bitmap? = null
    var text: String = ""
}
