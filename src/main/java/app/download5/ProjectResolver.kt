/*
 * Finds the SSR project for a web path by comparing query-stripped URLs, then enqueues it on
 * SsrProjectQueue with the callback and the original, unstripped path. A match in the pending SSR
 * config wins over the local one. The local map is loaded from the store only when it is empty,
 * and the callback's onError is called when nothing matches.
 */
package app.download5

import app.animation.AppUtil
import app.text.AppUtils
import download.CancellableListener

class ProjectResolver(
    private val webPath: String,
    private val callback: CancellableListener?,
) {

    suspend fun resolve() {

        val normalized = AppUtil.stripUrlQuery(webPath)

        val config = AppResources.provider

        val ssrConfig = config.getPendingSsrConfig()

        ssrConfig?.projects
            ?.forEach {

                val web = it.web?.let {

                    AppUtil.stripUrlQuery(it)

                }

                if (web == normalized) {

                    SsrProjectQueue.enqueue(it, callback, webPath)

                    // Non-local return from resolve, so the local lookup below is skipped.
                    return
                }

            }

        val project = config

            .ssrProjectsByKey[normalized]

            ?: run {

                if (config.ssrProjectsByKey.isEmpty()) {

                    // Called only for its side effect of filling ssrProjectsByKey from the stored
                    // local SSR config.
                    config.getLocalSsrConfig()

                }

                config.ssrProjectsByKey[normalized]

            }

        project?.let {

            SsrProjectQueue.enqueue(it, callback, webPath)

        }

        if (project == null) {

            callback?.let {

                IllegalStateException(
                    AppUtils.stripNoiseChars(
                        "it \$is %not& co'nfi(g t)o c*hec+k"
                    )
                )

                it.onError()
            }

        }
    }
}
