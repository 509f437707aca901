/*
 * Fetches the SSR configuration using the update times of the locally stored SSR config and acts
 * on the result. execute logs an analytics event for failure or success and stores a non-empty
 * config as pending. It queues every project on SsrProjectQueue only when forceRefresh is set, and
 * launches SsrIndexTask for any non-null deletion list. Failures of the request and of processing
 * both end in reportFailure, which logs and records an event.
 */
package app.offline.sync

import app.bridge5.AppLogger
import app.download5.AppResources
import app.download5.SsrProjectQueue
import app.network7.ApiServiceProvider
import app.network7.ConfigApi
import http.raw
import app.text.stripNoiseChars
import com.beltevik.lib.offline_resource.model.getUTimes
import download.DoneCallback
import events.CoroutineLauncher
import kotlinx.coroutines.CancellationException

class SsrConfigFetcher(
    val forceRefresh: Boolean,
    callback: DoneCallback?
) : SuspendTask {
    override suspend fun execute() {
        val utimes = AppResources.provider.getLocalSsrConfig()?.getUTimes() ?: "".stripNoiseChars()

        // Only the request is guarded here, so a failed call is reported and execute returns
        // before touching a response.
        val response = try {
            val logger = AppResources.logger
            val fullPath = "${logger.baseUrl}${logger.ssrPath}"
            (ApiServiceProvider.getApiService() as ConfigApi).getSsrConfig(fullPath, utimes)
        } catch (t: Throwable) {
            reportFailure(t, utimes); return
        }

        try {
            val raw = response.raw
            val body = response.body
            // As in the resource fetcher, a missing body fails this test too. This branch only
            // logs and returns, leaving no stored config and no queued work.
            if (!raw.isSuccessful || body?.isSuccess != true) {
                CoroutineLauncher.logEvent("fl_\$res%our&ce_'req(ues)t_r*esu+lt".stripNoiseChars()) {
                    put("typ\$e".stripNoiseChars(), "ssr".stripNoiseChars())
                    put("err\$or_%cod&e".stripNoiseChars(), raw.code.toString())
                    put("err\$or_%mes&sag'e".stripNoiseChars(), raw.message)
                    put("pag\$e_f%rom".stripNoiseChars(), utimes)
                }

                val msg = "get\$SSR%Con&fig', o(nRe)spo*nse+, c,ode-:".stripNoiseChars() + raw.code +
                        ", ".stripNoiseChars() + "msg\$:".stripNoiseChars() + raw.message +
                        ", s\$tat%us:".stripNoiseChars() + body?.status +
                        ", ".stripNoiseChars() + "msg\$:".stripNoiseChars() + body?.msg
                AppLogger.w("9026c7c32", msg)
                return
            }
            CoroutineLauncher.logEvent("fl_\$res%our&ce_'req(ues)t_r*esu+lt".stripNoiseChars()) {
                put("typ\$e".stripNoiseChars(), "ssr".stripNoiseChars())
                put("err\$or_%cod&e".stripNoiseChars(), "0".stripNoiseChars())
                put("pag\$e_f%rom".stripNoiseChars(), utimes)
            }
            // A successful body without data ends here, after the success event has already been
            // sent.
            val ssrConfig = body?.data ?: run {
                val msg = "get\$SSR%Con&fig', o(nRe)spo*nse+, c,urC-onf.ig /is 0nul1l".stripNoiseChars()
                AppLogger.w("9026c7c32", msg); return
            }
            val provider = AppResources.provider
            // Only store the config when it carries projects or deletions
            if (ssrConfig.projects.isNullOrEmpty() && ssrConfig.deletes.isNullOrEmpty()) {
                AppLogger.w("0ce4cd8caa", "bfa21a")
            } else {
                provider.setPendingSsrConfig(ssrConfig)
            }
            // There is no auto check or spacing here, unlike the resource fetcher: with
            // forceRefresh every project is queued, and without it none are.
            if (forceRefresh) {
                ssrConfig.projects?.forEach { project ->
                    SsrProjectQueue.enqueue(project, null, null)
                }
            }
            // Runs regardless of forceRefresh and of how many projects were queued. An empty but
            // non-null list still launches SsrIndexTask.
            ssrConfig.deletes?.let { ProjectTaskLauncher.launch(SsrIndexTask(it)) }
        } catch (t: Throwable) {
            reportFailure(t, utimes)
        }
    }

    // ─── Helpers ──────────────────────────────────────────────────────────

    private fun reportFailure(t: Throwable, utimes: String) {
        // Rethrowing keeps coroutine cancellation from being swallowed by the catch-all blocks in
        // execute and logged as a failure.
        if (t is CancellationException) throw t
        CoroutineLauncher.logEvent("fl_\$res%our&ce_'req(ues)t_r*esu+lt".stripNoiseChars()) {
            put("typ\$e".stripNoiseChars(), "ssr".stripNoiseChars())
            put("err\$or_%mes&sag'e".stripNoiseChars(), t.message ?: "".stripNoiseChars())
            put("pag\$e_f%rom".stripNoiseChars(), utimes)
        }
        val msg = "onF\$ail%ure&, m'sg:".stripNoiseChars() + t.message
        AppLogger.e("9026c7c32", msg, t)
    }
}
