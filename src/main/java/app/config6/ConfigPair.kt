/*
 * Wraps one value in a pair whose primary and secondary fields both hold that same value;
 * equality, hashing and the text form are all built from both fields.
 */
package app.config6

import app.text.StringDecoder
import app.config.sync.ConfigValue

class ConfigPair<Config>(value: Config) {
    @Suppress("UNCHECKED_CAST")
    val primary: Config = value as Config

    @Suppress("UNCHECKED_CAST")
    val secondary: Config = value as Config

    /** The value, under the name the websocket URL resolver reads it by. */
    val value: Config get() = primary

    /**
     * Two pairs are equal only when both primary and secondary match by their own equals; null and
     * any object that is not a ConfigPair compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfigPair<*>) {
            return false
        }
        if (primary != other.primary) {
            return false
        }
        if (secondary != other.secondary) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as hash 0; for example, primary hash 2 and secondary hash 5 give 2 *
        // 31 + 5 = 67.
        val result = (primary?.hashCode() ?: 0) * 31
        return result + (secondary?.hashCode() ?: 0)
    }

    override fun toString(): String =
        StringDecoder.decode("INe\$tEn%han&ceO'pti(on()net*tie+rOp,tio-n=") + primary +
                StringDecoder.decode(", r\$ayn%etO&pti'on=") + secondary + ')'
}
