package app.encoder

/** Glide's encoder of decoded data to a cache file, under the name the media helpers implement. */
typealias Encoder = com.bumptech.glide.load.Encoder<Any>

/** Glide's load options, as the encoder is handed them. */
typealias EncoderOptions = com.bumptech.glide.load.Options
