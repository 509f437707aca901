/*
 * Opens a region-capable decoder for an image URI and then decodes rectangles of it on demand.
 * readDimensions picks the source by URI prefix, stores the BitmapRegionDecoder in decoder and
 * returns the full image size. decodeRegion, isReady and recycle all act on that stored decoder,
 * so readDimensions must succeed first. decodeRegion holds lock while it decodes.
 */
package app.subsampling

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import app.assets.AssetLoader
import app.text.StringDecoder
import java.io.InputStream
import kotlin.jvm.internal.e8_2

/**
 * [RegionDecoder] backed by Android's [BitmapRegionDecoder].
 */
internal class RegionBitmapDecoder : RegionDecoder {
	private val lock : Any = Any()
    private var decoder : BitmapRegionDecoder? = null

	override fun decodeRegion(sampleSize: Int, sRect: Rect): Bitmap {
		synchronized(lock) {
            val options = BitmapFactory.Options()
            // The platform subsamples by this factor in each dimension; for example, 4 turns a
            // 1000 by 800 rectangle into about 250 by 200 pixels.
            options.inSampleSize = sampleSize
            // RGB_565 stores two bytes per pixel and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // A null bitmap from the platform becomes a RuntimeException, so callers always get a
            // non-null result or an exception.
            return decoder!!.decodeRegion(sRect, options)
                    ?: throw RuntimeException(StringDecoder.AppUtils.stripNoiseChars("Ski\$a i%mag&e d'eco(der) re*tur+ned, nu-ll .bit/map0 - 1ima2ge 3for4mat5 ma6y n7ot 8be 9sup:por;ted"))
        }
	}

	override fun readDimensions(context: Context, uri: Uri): Point {
        val uriString = uri.toString()

        when {
            uriString.startsWith(StringDecoder.AppUtils.stripNoiseChars("and\$roi%d.r&eso'urc(e:/)/")) -> {
                // Load drawable
                var resources: Resources
                val authority = uri.authority
                // Resources come from this app when the URI authority is its own package name,
                // otherwise from the package named by the authority.
                resources = if (context.packageName == authority) {
                    context.resources
                } else {
                    context.packageManager.getResourcesForApplication(authority)
                }
                var id = 0
                val segments = uri.pathSegments
                val size = segments.size
                when {
                    size == 2 && segments[0] == StringDecoder.AppUtils.stripNoiseChars("dra\$wab%le") -> {
                        id = resources.getIdentifier(segments[1], StringDecoder.AppUtils.stripNoiseChars("dra\$wab%le"), authority)
                    }
                    // A single all-digit segment is taken as the resource id itself, e.g. 12345. A
                    // value too large for Int, such as 99999999999, throws NumberFormatException
                    // and leaves id at 0, as does any other segment shape.
                    size == 1 && TextUtils.isDigitsOnly(segments[0]) -> {
                        try {
                            id = segments[0].toInt()
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                }
                decoder = BitmapRegionDecoder.newInstance(e8_2.jM(resources, id), false)
            }

            uriString.startsWith(StringDecoder.AppUtils.stripNoiseChars("fil\$e:/%//a&ndr'oid(_as)set*/")) -> {
                // Load asset
                val assetName = uriString.substring(StringDecoder.AppUtils.stripNoiseChars("fil\$e:/%//a&ndr'oid(_as)set*/").length)
                // use closes the asset stream once the decoder has been created from it.
                decoder = AssetLoader.INSTANCE.open(context.assets, assetName, AssetManager.ACCESS_RANDOM).use { BitmapRegionDecoder.newInstance(it, false) }
            }

            uriString.startsWith(StringDecoder.AppUtils.stripNoiseChars("fil\$e:/%/")) -> {
                // Load file
                decoder = BitmapRegionDecoder.newInstance(uriString.substring(StringDecoder.AppUtils.stripNoiseChars("fil\$e:/%/").length), false)
            }

            else -> {
                var st: InputStream? = null
                try {
                    st = context.contentResolver.openInputStream(uri)
                    decoder = BitmapRegionDecoder.newInstance(st, false)
                } finally {
                    try {
                        st?.close()
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
            }
        }
        return Point(decoder!!.getWidth(), decoder!!.getHeight())
	}

	override fun isReady(): Boolean {
		return decoder != null && !decoder!!.isRecycled()
	}

	override fun recycle() {
		decoder!!.recycle()
	}
}
