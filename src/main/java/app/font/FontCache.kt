/*
 * Loads typefaces by path and keeps each result, failures included, in a map that also serves as
 * the lock for every load. A failed load logs a warning and stores null, and because the
 * containsKey check then succeeds, later calls for that path return the stored null without
 * retrying.
 */
package app.font

import android.content.res.AssetManager
import android.graphics.Typeface
import android.util.Log
import app.text.StringDecoder
import kotlin.jvm.internal.e8_2

object FontCache {
    @JvmField val cache: MutableMap<String, Typeface?> = HashMap()
    @JvmStatic fun loadTypeface(assetManager: AssetManager, assetPath: String): Typeface? {
        synchronized(cache) {
            try {
                if (!cache.containsKey(assetPath)) {
                    // Absolute paths load from the file system, others from the assets.
                    val typeface = if (assetPath.startsWith(StringDecoder.decode("/"))) {
                        Typeface.createFromFile(assetPath)
                    } else {
                        e8_2.cY(assetManager, assetPath)
                    }
                    // A fresh load returns directly; paths already in the map skip the try body
                    // and fall through to the lookup after it.
                    cache[assetPath] = typeface
                    return typeface
                }
            } catch (e: Exception) {
                Log.w(
                    StringDecoder.decode("Cal\$lig%rap&hy"),
                    StringDecoder.decode("Can\$'t %cre&ate' as(set) fr*om ") + assetPath + StringDecoder.decode(". M\$ake% su&re 'you( ha)ve *pas+sed, in- th.e c/orr0ect1 pa2th 3and4 fi5le 6nam7e."),
                    e
                )
                cache[assetPath] = null
                return null
            }
            return cache[assetPath]
        }
    }

    /** [loadTypeface], under the name the turntable item calls it by. */
    fun getTypeface(assetManager: AssetManager, assetPath: String): Typeface? = loadTypeface(assetManager, assetPath)
}
