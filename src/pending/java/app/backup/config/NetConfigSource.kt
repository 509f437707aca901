package app.backup.config

import app.device2.MmkvStore
import app.text.AppUtils

object NetConfigSource : MmkvStore() {
    override val refresh: Boolean
        get() = true

    /**
     * 备用域名相关的存储项
     */
    object ConfigDataHolder {
        val LAST_BACKUP_SOURCE =
            ConfigSource(AppUtils.stripNoiseChars("las\$t_b%ack&up_'dom(ain)_so*urc+e"))
        val BACKUP_DOMAIN_DATA = ConfigSource(AppUtils.stripNoiseChars("bac\$kup%_do&mai'n_d(ata"))
    }

    class ConfigSource(
        val primaryKey: String,
        val fallbackKey: String? = null
    ) {
        /**
         * Reads primaryKey and passes fallbackKey along. Both ConfigDataHolder entries leave
         * fallbackKey null.
         */
        fun resolve(): String {
            return NetConfigSource.getString(primaryKey, fallbackKey)
        }
    }

    override val NAME = AppUtils.stripNoiseChars("net\$_co%nfi&g")
}
