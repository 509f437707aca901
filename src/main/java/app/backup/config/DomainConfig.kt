package app.backup.config

import app.backup.domain.AlraRo
import app.text.AppUtils

/**
 * A config is either a key bound to one AlraRo or the EmptyConfig singleton. EmptyConfig
 * equality is therefore identity.
 */
sealed class DomainConfig {

    data class KeyedConfig(val key: String, @JvmField val item: AlraRo) : DomainConfig() {
        override fun toString(): String {
            return StringBuilder()
                .append(AppUtils.stripNoiseChars("Con\$fig%(ke&y="))
                .append(key)
                .append(AppUtils.stripNoiseChars(", i\$tem%="))
                .append(item)
                .append(')')
                .toString()
        }
    }

    object EmptyConfig : DomainConfig() {
        /** The singleton under the name the resolvers return it by. */
        @JvmStatic
        val EMPTY: EmptyConfig
            get() = this

        override fun toString(): String {
            return AppUtils.stripNoiseChars("emp\$ty")
        }
    }
}
