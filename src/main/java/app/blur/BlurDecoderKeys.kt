/*
 * Defines the memory-only Glide option that carries a request's BlurConfig.
 */
package app.blur

import app.blurconfig.BlurConfig
import com.bumptech.glide.load.Option

object BlurDecoderKeys {
    val decoderKey: Option<BlurConfig> = Option.memory(BlurBitmapDecoder::class.qualifiedName!!)
}
