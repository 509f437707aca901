/*
 * Carries the downloader's settings as an immutable value made by the nested builder, which fills
 * in a cache directory when none is given, wraps it in a cache config and fixes the key provider.
 * Equality, hash and string form cover every constructor value plus the fixed extra fields. Two
 * configs built from the same builder input therefore compare equal only when their directories,
 * cache configs and key providers also compare equal.
 */
package app.download3

import app.cache2.CacheConfig
import app.services.AppServices
import text.StringDecoder
import java.io.File
import okhttp3.Interceptor

class DownloadConfig(
    val downloadDir: File?,
    val maxDownloadTask: Int,
    val cacheConfig: CacheConfig?,
    val databaseDir: File?,
    val taskKeyFactory: KeyProvider?,
    val debugMode: Boolean,
    val btInfoHost: String?,
    val maxRetryCount: Int,
    val enableWaitNetwork: Boolean
) {

    /**
     * The builder holds mutable defaults that build reads once; each build call creates a new
     * config and a new key provider.
     */
    class DownloadConfigBuilder {
        var databaseDir: File? = null
        var cacheDir: File? = null
        var downloadDir: File? = null
        /**
         * The defaults are two concurrent tasks, maxRetryCount -1 and waiting for the network
         * enabled.
         */
        var maxDownloadTask = 2
        var debugMode: Boolean = false
        /**
         * btInfoHost is a val, so every built config gets the same host string.
         */
        val btInfoHost: String = StringDecoder.stripNoiseChars("htt\$ps:%//a&pi.'vmp(lay)er2*019+.co,m/")
        var maxRetryCount: Int = -1
        var enableWaitNetwork: Boolean = true

        fun build(): DownloadConfig {
            // The external cache dir is tried first. If reading it throws or yields null, the
            // internal cache dir is used, and only if that read throws is a path built from the
            // package name used. If the internal read returns null, cacheDir stays null and
            // CacheConfig receives null.
            if (cacheDir == null) {
                cacheDir = try {
                    AppServices.getContext().externalCacheDir
                } catch (e: Exception) {
                    null
                } ?: try {
                    AppServices.getContext().cacheDir
                } catch (e: Exception) {
                    File(StringDecoder.stripNoiseChars("/da\$ta/%dat&a/") + AppServices.getContext().packageName + StringDecoder.stripNoiseChars("/ca\$che"))
                }
            }
            // The two limits evaluate to 1073741824 (1 GiB) and 134217728 (128 MiB). databaseDir
            // goes both into the cache config and into the download config itself.
            val config = CacheConfig(cacheDir, 1024L * 1024 * 1024, 128L * 1024 * 1024, databaseDir)
            // The key provider is always a fresh Md5KeyProvider, because the builder offers no way
            // to choose another.
            return DownloadConfig(
                downloadDir,
                maxDownloadTask,
                config,
                databaseDir,
                Md5KeyProvider(),
                debugMode,
                btInfoHost,
                maxRetryCount,
                enableWaitNetwork
            )
        }
    }

    /**
     * interceptors, both speed fields and wifiOnly are fixed at null, 0, 0 and false for every
     * instance, so their terms in equals and hashCode never tell two configs apart.
     */
    val interceptors: List<Interceptor>? = null

    val maxBtDownloadSpeed = 0

    val maxBtUploadSpeed = 0

    val wifiOnly = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadConfig) return false

        if (downloadDir != other.downloadDir) return false
        if (maxDownloadTask != other.maxDownloadTask) return false
        if (cacheConfig != other.cacheConfig) return false
        if (databaseDir != other.databaseDir) return false
        if (interceptors != other.interceptors) return false
        if (taskKeyFactory != other.taskKeyFactory) return false
        if (wifiOnly != other.wifiOnly) return false
        if (debugMode != other.debugMode) return false
        if (btInfoHost != other.btInfoHost) return false
        if (maxBtDownloadSpeed != other.maxBtDownloadSpeed) return false
        if (maxBtUploadSpeed != other.maxBtUploadSpeed) return false
        if (maxRetryCount != other.maxRetryCount) return false
        if (enableWaitNetwork != other.enableWaitNetwork) return false

        return true
    }

    /**
     * Uses the 31-multiplier hash over the same fields that equals compares, so null fields and
     * false flags add 0.
     */
    override fun hashCode(): Int {
        var result = downloadDir?.hashCode() ?: 0
        result = 31 * result + maxDownloadTask
        result = 31 * result + (cacheConfig?.hashCode() ?: 0)
        // the unset post-processor and encrypted data source factory count as 0
        result = 31 * result
        result = 31 * result
        result = 31 * result + (databaseDir?.hashCode() ?: 0)
        result = 31 * result + (interceptors?.hashCode() ?: 0)
        result = 31 * result + (taskKeyFactory?.hashCode() ?: 0)
        result = 31 * result + (if (wifiOnly) 1 else 0)
        result = 31 * result + (if (debugMode) 1 else 0)
        result = 31 * result + (btInfoHost?.hashCode() ?: 0)
        // the unset custom data source provider counts as 0
        result = 31 * result
        result = 31 * result + maxBtDownloadSpeed
        result = 31 * result + maxBtUploadSpeed
        result = 31 * result + maxRetryCount
        result = 31 * result + (if (enableWaitNetwork) 1 else 0)
        return result
    }

    /**
     * Three of the labelled entries always print a literal null, matching the zero terms in
     * hashCode.
     */
    override fun toString(): String {
        return StringDecoder.stripNoiseChars("Dow\$nlo%adC&onf'ig((dow)nlo*adD+ir=") + downloadDir +
                StringDecoder.stripNoiseChars(", m\$axD%own&loa'dTa(sk=") + maxDownloadTask +
                StringDecoder.stripNoiseChars(", c\$ach%eCo&nfi'g=") + cacheConfig +
                StringDecoder.stripNoiseChars(", d\$own%loa&dFi'leP(ost)pro*ces+sor,=") + null +
                StringDecoder.stripNoiseChars(", e\$ncr%ypt&Vid'eoD(ata)Sou*rce+Fac,tor-y=") + null +
                StringDecoder.stripNoiseChars(", d\$ata%bas&eDi'r=") + databaseDir +
                StringDecoder.stripNoiseChars(", i\$nte%rce&pto'rs=") + interceptors +
                StringDecoder.stripNoiseChars(", t\$ask%Key&Fac'tor(y=") + taskKeyFactory +
                StringDecoder.stripNoiseChars(", w\$ifi%Onl&y=") + wifiOnly +
                StringDecoder.stripNoiseChars(", d\$ebu%gMo&de=") + debugMode +
                StringDecoder.stripNoiseChars(", b\$tIn%foH&ost'=") + btInfoHost +
                StringDecoder.stripNoiseChars(", c\$ust%omD&ata'Sou(rce)Pro*vid+er=") + null +
                StringDecoder.stripNoiseChars(", m\$axB%tDo&wnl'oad(Spe)ed=") + maxBtDownloadSpeed +
                StringDecoder.stripNoiseChars(", m\$axB%tUp&loa'dSp(eed)=") + maxBtUploadSpeed +
                StringDecoder.stripNoiseChars(", m\$axR%etr&yCo'unt(=") + maxRetryCount +
                StringDecoder.stripNoiseChars(", e\$nab%leW&ait'Net(wor)k=") + enableWaitNetwork +
                StringDecoder.stripNoiseChars(")")
    }
}
