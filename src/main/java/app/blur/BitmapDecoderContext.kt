/*
 * Bundles the Android context and Glide bitmap pool that decoder transforms need.
 */
package app.blur

import android.content.Context
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

data class BitmapDecoderContext(val context: Context, val bitmapPool: BitmapPool)
