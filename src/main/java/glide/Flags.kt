/*
 * Declares one decoder option, defaulting to false, created with DrawableDecoder's simple class
 * name.
 */
package glide

import decoding.DecoderOption

val enabledFlag = DecoderOption.create(false, DrawableDecoder::class.simpleName)
