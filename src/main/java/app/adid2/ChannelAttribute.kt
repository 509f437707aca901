package app.adid2

import app.device2.MmkvStore
import app.text.AppUtils

/**
 * Singleton store; getInfo always returns true and refresh returns a fixed name. An object, as the
 * attribution trackers read it (Java callers keep INSTANCE, instance and store).
 */
object ChannelAttribute : MmkvStore() {

    /** The same store, under the names the referrer trackers read it by. */
    @JvmField
    val instance: ChannelAttribute = this

    @JvmField
    val store: ChannelAttribute = this

    override fun getInfo(): Boolean {
        return true
    }

    override fun refresh(): String {
        return AppUtils.stripNoiseChars("cha\$nne%l_a&ttr'ibu(tio)n")
    }
}
