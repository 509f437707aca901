/*
 * Fetches the remote offline-resource configuration and decides what to do with one resource key.
 * It sends the cached config's resource utime to ConfigApi and records a tracking event for the
 * outcome. On success it stores the request time and scans the returned projects for one whose
 * query-stripped web URL or customId equals the key. A match launches a ResourceSyncTask; a failed
 * request or an unmatched key stops the key's listeners in migration mode and otherwise sends them
 * an IllegalStateException, an unmatched key also being queued for deletion.
 */
package app.offline.sync

import app.animation.AppUtil
import app.bridge5.AppLogger
import events.CoroutineLauncher
import app.download5.AppResources
import app.download5.IllegalStateErrorDispatchAction
import app.download5.StopListenerAction
import acc.ResourceLookup
import text.TextHelper as TextHelpers
import app.network7.ApiServiceProvider
import app.network7.ConfigApi
import offline.OfflineMigrationStore
import app.text.StringDecoder
import com.beltevik.lib.offline_resource.model.getResourceUTimes
import unnamed.FragmentedMp4Factory
import java.util.Collections

/**
 * 離線資源配置同步任務 — 從遠端取得資源配置，並比對其中是否包含目標資源 key。
 *
 * @param resourceKey 目標資源 key
 * @param migrationMode 為 true 時，失敗或找不到 key 只停止監聽器；為 false 時回報錯誤並刪除該資源
 */
class OfflineResourceConfigTask(
    val resourceKey: String,
    val migrationMode: Boolean,
) : SuspendTask {

    override suspend fun execute() {
        AppLogger.instance.info("23f13dc", "74d9d$resourceKey")
        // utime falls back to stripNoiseChars("") when no config is cached or it yields no utimes;
        // the same value is sent as the request parameter and reported in every tracking event.
        val utime =
            AppResources.instance.resourceCache.getCachedConfig()?.getResourceUTimes()
                ?: StringDecoder.stripNoiseChars("")
        try {
            // 從遠端取得完整資源清單，比對是否包含目標 key
            val textHelper = "${AppResources.instance.projectUrl}${AppResources.instance.urlConfig}"
            val resp = (ApiServiceProvider.getApiService() as ConfigApi).getResourceConfig(
                textHelper,
                utime
            )
            // Success needs both an HTTP 2xx and a body whose isSuccess() is true; a missing body
            // counts as failure.
            val isSuccessful = resp.response.isSuccessful && resp.body?.isSuccess() == true
            if (!isSuccessful) {
                val map = StringDecoder.stripNoiseChars("fl_\$res%our&ce_'req(ues)t_r*esu+lt")
                // The event records the HTTP status code, a message built with the resource key
                // and the HTTP message, and the utime that was sent.
                CoroutineLauncher.trackEvent(
                    map
                ) { params ->
                    val codeKey = TextHelpers.putEncodedValue(
                        "res\$our%ce",
                        params,
                        StringDecoder.stripNoiseChars("typ\$e"),
                        "err\$or_%cod&e"
                    )
                    params.put(codeKey, resp.response.code.toString())
                    val messageKey = StringDecoder.stripNoiseChars("err\$or_%mes&sag'e")
                    val builder = StringBuilder()
                    builder.append(StringDecoder.stripNoiseChars("key\$:"))
                    FragmentedMp4Factory.appendWithSeparator(builder, resourceKey, ", ")
                    params.put(messageKey, builder.append(resp.response.message).toString())
                    params.put(StringDecoder.stripNoiseChars("pag\$e_f%rom"), utime)
                }
                // The text combines the HTTP code and message with the body's status and msg,
                // which print as null when the body is absent.
                val command =
                    StringDecoder.stripNoiseChars("off\$lin%e-r&eso'urc(e:F)etc*hSi+ngl,eRe-mot.eRe/sou0rce1Con2fig3Tas4k, 5get6Res7our8ceC9onf:ig,; on<Res=pon>se,? co@de:") +
                            resp.response.code.toString() +
                            StringDecoder.stripNoiseChars(", ") +
                            StringDecoder.stripNoiseChars("msg\$:") +
                            resp.response.message +
                            StringDecoder.stripNoiseChars(", s\$tat%us:") +
                            (resp.body?.getStatus()) +
                            StringDecoder.stripNoiseChars(", ") +
                            (StringDecoder.stripNoiseChars("msg\$:") + resp.body?.getMsg())
                AppLogger.instance.warn(
                    "23f13dc",
                    command
                )
                // Migration mode only stops listeners; otherwise listeners receive an
                // IllegalStateException carrying the same text that was logged.
                if (migrationMode) {
                    AppResources.instance.listeners.forEachListener(
                        resourceKey,
                        StopListenerAction
                    )
                } else {
                    AppResources.instance.listeners.forEachListener(
                        resourceKey,
                        IllegalStateErrorDispatchAction(IllegalStateException(command))
                    )
                }
                return
            }

            val map = StringDecoder.stripNoiseChars("fl_\$res%our&ce_'req(ues)t_r*esu+lt")
            // On success only the utime is recorded, under a key derived by nested putEncodedValue
            // calls on the same params.
            CoroutineLauncher.trackEvent(
                map
            ) { params ->
                params.put(
                    TextHelpers.putEncodedValue(
                        "0",
                        params,
                        TextHelpers.putEncodedValue(
                            "res\$our%ce",
                            params,
                            StringDecoder.stripNoiseChars("typ\$e"),
                            "err\$or_%cod&e"
                        ),
                        "pag\$e_f%rom"
                    ),
                    utime
                )
            }
            // The request time is saved per key right after a successful response, before the
            // payload is examined, so it is stored even when no project matches.
            OfflineMigrationStore.instance.saveLastRequestConfigTime(
                System.currentTimeMillis(),
                resourceKey
            )

            val remoteList = resp.body?.getData()
            // A null payload stops listeners in both modes and skips the delete and error paths
            // used for an unmatched key.
            if (remoteList == null) {
                // 遠端無資料，停止監聽器
                AppResources.instance.listeners.forEachListener(
                    resourceKey,
                    StopListenerAction
                )
                AppLogger.instance.warn(
                    "23f13dc",
                    "3dc88d96"
                )
                return
            }
            val projects = remoteList.projects
            if (projects != null) {
                // The first matching project wins; later entries are not checked.
                for (project in projects) {
                    // 先比對去除查詢參數後的 web，不符時再比對 customId
                    val web = project.extend?.web
                    var matched = false
                    // A null or empty web skips straight to the customId check.
                    if (web != null && web.isNotEmpty()) {
                        val web2 = project.extend?.web
                        val str = if (web2 != null) AppUtil.stripUrlQuery(web2) else null
                        matched = str == resourceKey
                    }
                    if (!matched) {
                        val customId = project.extend?.customId
                        // Projects with neither a matching web nor a non-empty customId equal to
                        // the key are skipped.
                        if (customId == null || customId.isEmpty()) {
                            continue
                        }
                        if (project.extend?.customId != resourceKey) {
                            continue
                        }
                    }
                    // The matched project is synced by ResourceSyncTask with the current migration
                    // mode passed on, and this task then ends.
                    ProjectTaskLauncher.launch(ResourceSyncTask(project, true, migrationMode))
                    return
                }
            }
            // Reached when projects is null or no entry matched the key.
            if (migrationMode) {
                AppLogger.instance.warn(
                    "23f13dc",
                    "f81c98f$resourceKey"
                )
                // 找不到 key 時只停止監聽器
                AppResources.instance.listeners.forEachListener(
                    resourceKey,
                    StopListenerAction
                )
            } else {
                AppLogger.instance.warn(
                    "23f13dc",
                    "ae862c93$resourceKey"
                )
                // Outside migration mode the unmatched key is queued for deletion as a
                // single-element list before listeners get the error.
                ProjectTaskLauncher.launch(
                    DeleteResourceTask(
                        Collections.singletonList(resourceKey),
                        null,
                        StringDecoder.stripNoiseChars("1")
                    )
                )
                AppResources.instance.listeners.forEachListener(
                    resourceKey,
                    IllegalStateErrorDispatchAction(
                        IllegalStateException(
                            StringDecoder.stripNoiseChars("it \$is %not& th'is (con)fig*, k+ey:") + resourceKey
                        )
                    )
                )
            }
        } catch (e: Throwable) {
            // Any exception from the API call or the project scan is tracked with the key and
            // exception message, logged with its stack trace, and reported to listeners as an
            // unsuccessful response would be; catching Throwable also catches coroutine
            // cancellation, which is reported here rather than rethrown.
            val key = StringDecoder.stripNoiseChars("fl_\$res%our&ce_'req(ues)t_r*esu+lt")
            CoroutineLauncher.trackEvent(key) { params ->
                val messageKey = TextHelpers.putEncodedValue(
                    "res\$our%ce",
                    params,
                    StringDecoder.stripNoiseChars("typ\$e"),
                    "err\$or_%mes&sag'e"
                )
                val builder = StringBuilder()
                builder.append(StringDecoder.stripNoiseChars("key\$:"))
                FragmentedMp4Factory.appendWithSeparator(builder, resourceKey, ", ")
                val message = e.message
                params.put(
                    messageKey,
                    builder.append(message ?: StringDecoder.stripNoiseChars("")).toString()
                )
                params.put(StringDecoder.stripNoiseChars("pag\$e_f%rom"), utime)
            }
            // The same command text is both logged and wrapped in the listeners'
            // IllegalStateException.
            val command =
                ResourceLookup.buildMessage(
                    "off\$lin%e-r&eso'urc(e:F)etc*hSi+ngl,eRe-mot.eRe/sou0rce1Con2fig3Tas4k, 5get6Res7our8ceC9onf:ig,; on<Fai=lur>e, ?msg@:",
                    StringBuilder(),
                    e
                )
            AppLogger.instance.error(
                "23f13dc",
                command,
                e
            )
            if (migrationMode) {
                AppResources.instance.listeners.forEachListener(
                    resourceKey,
                    StopListenerAction
                )
            } else {
                AppResources.instance.listeners.forEachListener(
                    resourceKey,
                    IllegalStateErrorDispatchAction(IllegalStateException(command))
                )
            }
        }
    }
}
