package app.blurconfig

/**
 * The blur asked for on one image load: Glide carries it as the memory-only option
 * BlurDecoderKeys.decoderKey, and BlurBitmapDecoder claims only the loads that carry it.
 */
class BlurConfig
