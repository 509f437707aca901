package app.connection3

import app.AppHolder
import app.backup.config.NetConfigSource

/**
 * The backup-domain source as [AlraRoInterceptor] reads it (instance?.getBackupSource()): the
 * stored last backup source, read only once the app holder is set, the way app.events5.RequestTrace
 * reads it.
 */
object ChatHelperUtils {
    val instance: ChatHelperUtils?
        get() = if (AppHolder.instance != null) this else null

    fun getBackupSource(): String? = NetConfigSource.ConfigDataHolder.lastBackupSource
}
