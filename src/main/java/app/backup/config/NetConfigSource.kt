package app.backup.config

import app.device2.MmkvStore
import app.text.AppUtils

object NetConfigSource : MmkvStore() {
    override fun getInfo(): Boolean = true

    /**
     * 备用域名相关的存储项
     */
    object ConfigDataHolder {
        @JvmField
        val LAST_BACKUP_SOURCE =
            ConfigSource(AppUtils.stripNoiseChars("las\$t_b%ack&up_'dom(ain)_so*urc+e"))
        @JvmField
        val BACKUP_DOMAIN_DATA = ConfigSource(AppUtils.stripNoiseChars("bac\$kup%_do&mai'n_d(ata"))

        /** The stored last backup source, as its readers take it. */
        val lastBackupSource: String?
            get() = LAST_BACKUP_SOURCE.getValue()

        /**
         * The delegated properties' slots (backup domain data, last backup source) under the name
         * the traffic stats interceptor (Java) reads slot 1 by; it uses nothing from it, so they hold none.
         */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>?> = arrayOfNulls(2)
    }

    class ConfigSource(
        val primaryKey: String,
        val fallbackKey: String? = null
    ) {
        /**
         * Reads primaryKey and passes fallbackKey along. Both ConfigDataHolder entries leave
         * fallbackKey null.
         */
        fun resolve(): String? {
            return NetConfigSource.getString(primaryKey, fallbackKey)
        }

        fun getValue(): String? = resolve()
    }

    override fun refresh(): String = AppUtils.stripNoiseChars("net\$_co%nfi&g")
}
