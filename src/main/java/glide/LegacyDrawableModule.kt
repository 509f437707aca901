/*
 * Supplies Glide's registry with two DrawableDecoder instances under the same decoded label, one
 * for InputStream data and one for ByteBuffer data.
 */
package glide

import android.content.Context
import android.graphics.drawable.Drawable
import app.text.StringDecoder
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide
import module.RegistryModule
import java.io.InputStream
import java.nio.ByteBuffer

// Registers drawable decoders for stream and byte buffer data.
class LegacyDrawableModule : RegistryModule() {
	override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
		registry.bz(DrawableDecoder(context) { it as InputStream }, InputStream::class.java,
			Drawable::class.java, StringDecoder.AppUtils.stripNoiseChars("leg\$acy%_pr&epe'nd_(all"))
		registry.bz(DrawableDecoder(context) { buffer ->
			var streamer = ByteBufferSource()
			// Each ByteBuffer is wrapped in a new ByteBufferSource, and that wrapper is what the
			// decoder receives in place of the raw buffer.
			streamer.buffer = buffer
			streamer }, ByteBuffer::class.java, Drawable::class.java,
			StringDecoder.AppUtils.stripNoiseChars("leg\$acy%_pr&epe'nd_(all"))
	}
}
