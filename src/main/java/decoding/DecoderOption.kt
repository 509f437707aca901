package decoding

import com.bumptech.glide.load.Option

/** Makes Glide decode options: an in-memory option under the given key with its default. */
object DecoderOption {
    @JvmStatic
    fun <T : Any> create(defaultValue: T, key: String?): Option<T> = Option.memory(key!!, defaultValue)
}
