/*
 * Runs the config checks only in the process whose name matches the logger's process name, or the
 * app package name when that is empty. In that process it launches auto-project syncs with
 * holder.debugEnabled as refreshFiles, then runs the SSR config check. Any exception is logged
 * rather than thrown.
 */
package app.download5

import app.bridge5.AppLogger
import app.device2.ProcessNames

class PackageCheckTask(private val holder: OfflineConfig) {

    suspend fun check() {

        try {
            // only the configured (or main package) process handles the configs

            val processName = ProcessNames
                .getProcessName(AppResources.getContext())

            val tag = AppResources.logger.processName
            var packageName = tag

            if (tag.isEmpty()) {
                packageName = AppResources.getContext().packageName
            }


            if (packageName == processName) {

                val provider = AppResources.provider

                provider.notifyAutoProjects(holder.debugEnabled, null)

                ConfigManager2.checkSsrProjects(provider)

            }
        } catch (e: Exception) {

            AppLogger.instance.error(
                "a763cac",
                "ca8c0f17a2" + e.message,
                e)

        }
    }
}
