package app.backup.config

import app.backup.domain.AlraRo
import app.text.AppUtils

/**
 * A config is either a key bound to one AlraRo or the EmptyConfig singleton. EmptyConfig
 * equality is therefore identity.
 */
sealed class DomainConfig {

    data class KeyedConfig(val key: String, val item: AlraRo) : DomainConfig() {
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
        override fun toString(): String {
            return AppUtils.stripNoiseChars("emp\$ty")
        }
    }
}
