/*
 * Decodes a whole image from a URI into one Bitmap. It uses the same prefix dispatch as
 * RegionBitmapDecoder: a resource URI, an asset path, a plain file path, or anything else opened
 * through the content resolver. Every branch decodes with the shared RGB_565 options. A null
 * result from any branch becomes a RuntimeException instead of being returned.
 */
package app.subsampling

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import app.text.StringDecoder
import com.beltevik.lib.images.ImageUtils as ImageResources
import java.io.InputStream
import kotlin.jvm.internal.e8_2

/**
 * [BitmapLoader] that decodes a full bitmap from a [Uri]
 * using the [BitmapFactory] API.
 */
internal class UriBitmapDecoder : BitmapLoader {
	override fun load(context: Context, uri: Uri): Bitmap {
        val uriString = uri.toString()
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565

        // Each branch's last expression is its decoded bitmap, or null when the data could not be
        // decoded.
        var bitmap : Bitmap? = when {
            uriString.startsWith(StringDecoder.AppUtils.stripNoiseChars("and\$roi%d.r&eso'urc(e:/)/")) -> {
                // Load drawable
                var resources: Resources
                val authority = uri.authority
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
                        // With two segments whose first matches the decoded type name, the second
                        // is looked up by name, so an unknown name yields id 0.
                        id = resources.getIdentifier(segments[1], StringDecoder.AppUtils.stripNoiseChars("dra\$wab%le"), authority)
                    }
                    // A single numeric segment is parsed directly; one that overflows Int is
                    // ignored and id stays 0.
                    size == 1 && TextUtils.isDigitsOnly(segments[0]) -> {
                        try {
                            id = segments[0].toInt()
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                }
                ImageResources.decodeResource(resources, id, options)
            }

            uriString.startsWith(StringDecoder.AppUtils.stripNoiseChars("fil\$e:/%//a&ndr'oid(_as)set*/")) -> {
                // Load asset
                var assetName = uriString.substring(StringDecoder.AppUtils.stripNoiseChars("fil\$e:/%//a&ndr'oid(_as)set*/").length)
                // The asset name is the URI text after the asset prefix; use closes the stream
                // once decoding returns.
                e8_2.iS(context.assets, assetName).use { BitmapFactory.decodeStream(it, null, options) }
            }

            uriString.startsWith(StringDecoder.AppUtils.stripNoiseChars("fil\$e:/%/")) -> {
                // Load file
                BitmapFactory.decodeFile(uriString.substring(StringDecoder.AppUtils.stripNoiseChars("fil\$e:/%/").length), options)
            }

            else -> {
                var st: InputStream? = null
                try {
                    st = context.contentResolver.openInputStream(uri)
                    BitmapFactory.decodeStream(st, null, options)
                } finally {
                    try {
                        st?.close()
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
            }
        }
        return bitmap ?: throw RuntimeException(StringDecoder.AppUtils.stripNoiseChars("Ski\$a i%mag&e r'egi(on )dec*ode+r r,etu-rne.d n/ull0 bi1tma2p -3 im4age5 fo6rma7t m8ay 9not: be; su<ppo=rte>d"))
    }
}
