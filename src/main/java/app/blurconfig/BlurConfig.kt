package app.blurconfig

/**
 * The blur asked for on one image load: Glide carries it as the memory-only option
 * BlurDecoderKeys.decoderKey, and BlurBitmapDecoder claims only the loads that carry it. The
 * decoder blurs by [radius] pixels, [sampling] times over.
 */
class BlurConfig(val radius: Int, val sampling: Int)
