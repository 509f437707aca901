/*
 * Fetches the offline resource configuration from the server and turns it into follow-up work.
 * execute sends the locally known update times and checks both the HTTP status and the body's
 * success flag. It records an analytics event for each outcome, stores a non-empty result as the
 * pending config and reports to the optional callback. With forceRefresh set, it launches sync
 * tasks and records request times per project. A deletion task runs only if no project was synced
 * right away, and failures from the request or from processing go through reportFailure.
 */
package app.offline.sync

import app.animation.stripUrlQuery
import app.bridge5.AppLogger
import app.download5.AppResources
import app.network7.ApiServiceProvider
import app.network7.ConfigApi
import http.raw
import app.text.stripNoiseChars
import com.beltevik.lib.offline_resource.model.getResourceUTimes
import download.ErrorCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import offline.OfflineMigrationStore
import events.CoroutineLauncher
import util.verifyProjects

class ResourceConfigFetcher(
    val forceRefresh: Boolean,
    val callback: ErrorCallback?
) : SuspendTask {
    override suspend fun execute() {
        val config = AppResources.provider.getLocalResourceConfig()
        // The local config's update times, or a fallback when none is stored, are sent with the
        // request and attached to every analytics event.
        val utimes = config?.getResourceUTimes() ?: "".stripNoiseChars()

        // Only the network call is guarded here, so a failed request is reported once and execute
        // returns before any response handling.
        val response = try {
            val logger = AppResources.logger
            val fullPath = "${logger.baseUrl}${logger.resourcePath}"
            (ApiServiceProvider.getApiService() as ConfigApi).getResourceConfig(fullPath, utimes)
        } catch (t: Throwable) {
            reportFailure(t, utimes); return
        }

        try {
            val raw = response.raw
            val body = response.body
            // A null body also fails this check, because body?.isSuccess is then null and null !=
            // true. For example, HTTP 200 with no body lands here rather than at the null-data
            // check below.
            if (!raw.isSuccessful || body?.isSuccess != true) {
                CoroutineLauncher.logEvent("fl_\$res%our&ce_'req(ues)t_r*esu+lt".stripNoiseChars()) {
                    put("typ\$e".stripNoiseChars(), "res\$our%ce".stripNoiseChars())
                    put("err\$or_%cod&e".stripNoiseChars(), raw.code.toString())
                    put("err\$or_%mes&sag'e".stripNoiseChars(), raw.message)
                    put("pag\$e_f%rom".stripNoiseChars(), utimes)
                }

                val msg = "get\$Res%our&ceC'onf(ig,) on*Res+pon,se,- co.de:".stripNoiseChars() + raw.code +
                        ", ".stripNoiseChars() + "msg\$:".stripNoiseChars() + raw.message +
                        ", s\$tat%us:".stripNoiseChars() + body?.status +
                        ", ".stripNoiseChars() + "msg\$:".stripNoiseChars() + body?.msg
                AppLogger.w("bee5ff", msg)
                callback?.onError(msg)
                return
            }
            CoroutineLauncher.logEvent("fl_\$res%our&ce_'req(ues)t_r*esu+lt".stripNoiseChars()) {
                put("typ\$e".stripNoiseChars(), "res\$our%ce".stripNoiseChars())
                put("err\$or_%cod&e".stripNoiseChars(), "0".stripNoiseChars())
                put("pag\$e_f%rom".stripNoiseChars(), utimes)
            }
            val projectConfig = body?.data ?: run {
                val msg = "get\$Res%our&ceC'onf(ig,) on*Res+pon,se,- cu.rCo/nfi0g i1s n2ull".stripNoiseChars()
                AppLogger.w("bee5ff", msg)
                callback?.onError(msg)
                return
            }
            projectConfig.projects?.verifyProjects()
            val provider = AppResources.provider
            // Only store the config when it carries projects or deletions
            if (projectConfig.projects.isNullOrEmpty() && projectConfig.deletes.isNullOrEmpty()) {
                AppLogger.w("0ce4cd8caa", "54b9e")
            } else {
                provider.setPendingResourceConfig(projectConfig)
            }
            // onSuccess fires after the config is stored or skipped and before any project task is
            // launched. It also fires when forceRefresh is false or the config is empty.
            callback?.onSuccess()
            var offlineCount = 0
            val projects = projectConfig.projects
            if (projects != null) {
                if (forceRefresh) {
                    for (project in projects) {
                        // Non-auto projects are synced right away, spaced 50 ms apart
                        if (project.extend?.isAuto() == 0) {
                            offlineCount++
                            ProjectTaskLauncher.launch(ResourceSyncTask(project, false, false))
                            delay(50)
                        }
                        // The time is taken per project after any delay. It is saved for every
                        // project, auto or not, under the query-stripped web URL and under the
                        // custom id, each only when non-empty.
                        val now = System.currentTimeMillis()
                        project.extend?.web?.let { url ->
                            val key = url.stripUrlQuery()
                            if (key.isNotEmpty()) OfflineMigrationStore.instance.saveLastRequestConfigTime(now, key)
                        }
                        project.extend?.customId?.takeIf { it.isNotEmpty() }?.let { id ->
                            OfflineMigrationStore.instance.saveLastRequestConfigTime(now, id)
                        }
                    }
                } else AppLogger.w("bee5ff", "4cd2bc6c8e8")
            }
            // Deletions run only when no project was synced right away. For example, with
            // forceRefresh set and one non-auto project among three, offlineCount is 1, so the
            // deletes are skipped and the count is logged. A null deletes list ends execute here,
            // while an empty one still launches DeleteResourceTask.
            if (offlineCount == 0) {
                val deletes = projectConfig.deletes ?: return
                ProjectTaskLauncher.launch(DeleteResourceTask(deletes, null, "2".stripNoiseChars()))
            } else AppLogger.w("bee5ff", "e6ccea" + offlineCount)
        } catch (t: Throwable) {
            reportFailure(t, utimes)
        }
    }

    // ─── Helpers ──────────────────────────────────────────────────────────

    private fun reportFailure(t: Throwable, utimes: String) {
        // Cancellation is rethrown because both catch blocks in execute take every Throwable.
        // Otherwise a cancelled coroutine, including one cancelled during delay, would be logged
        // and sent to onError as a failure.
        if (t is CancellationException) throw t
        CoroutineLauncher.logEvent("fl_\$res%our&ce_'req(ues)t_r*esu+lt".stripNoiseChars()) {
            put("typ\$e".stripNoiseChars(), "res\$our%ce".stripNoiseChars())
            put("err\$or_%mes&sag'e".stripNoiseChars(), t.message ?: "".stripNoiseChars())
            put("pag\$e_f%rom".stripNoiseChars(), utimes)
        }
        val msg = "get\$Res%our&ceC'onf(ig,) on*Fai+lur,e, -msg.:".stripNoiseChars() + t.message
        AppLogger.e("bee5ff", msg, t)
        callback?.onError(msg)
    }
}
