package device

import android.Manifest
import android.content.res.Resources
import android.os.Build
import app.util3.DensityUtils

/** dp to pixels with the system display metrics, rounded. */
fun Int.dpToPx(): Int = DensityUtils.dpToPx(null, toFloat())

/** dp to pixels with the system display metrics, unrounded. */
fun Int.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

/** The permissions needed to read the user's pictures, videos and audio on this Android version. */
fun getStoragePermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
