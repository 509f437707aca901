/*
 * Intercepts a web page url and, when the resource layer knows the page, starts a background sync
 * through ResourceHelper and tracks whether the page is served from disk or fetched remotely.
 * loadUrl returns the url unchanged whenever it cannot or need not wait, and returns null when the
 * caller must instead wait for the listener's onPageReady.
 */
package app.webbridge

import app.animation.MediaUtils
import download.CancellableListener
import app.download5.AppResources
import app.logging2.LogFacade
import app.offline.ResourceHelper
import app.text.AppUtils
import app.drabevan.StringCallback as WebPageReadyListener
import com.beltevik.lib.offline_resource.model.CacheStatus
import kotlinx.coroutines.launch

class WebResourceLoader(private val listener: WebPageReadyListener) : WebBridge {

    override fun loadUrl(url: String?): String? {
        if (url == null) {
            LogFacade.instance.w("cfbb7f", "2edb33fa")
            return url
        }
        if (!AppResources.instance.isInitialized) {
            LogFacade.instance.w("cfbb7f", "fe6a81e")
            return url
        }
        val info = ResourceHelper.getResourceInfo(url)
        if (info == null) {
            LogFacade.instance.w("cfbb7f", url + "c272d34c99c")
            return url
        }
        // Cached page: the url is returned at once and the sync runs in the background;
        // onPageReady fires only if that sync is cancelled.
        if (info.cacheStatus == CacheStatus.CACHED) {
            LogFacade.instance.i("cfbb7f", url + "a793c79732")
            val callback = object : CancellableListener {
                override fun onSuccess() {}
                override fun onCancel() {
                    listener.onPageReady(url)
                }
                override fun onError() {}
            }
            // prepare is called synchronously before each launch, so it always completes before
            // syncResource starts.
            ResourceHelper.prepare()
            AppResources.instance.scope.launch {
                ResourceHelper.syncResource(url, callback)
            }
            MediaUtils.trackWithParams(
                AppUtils.stripNoiseChars("fl_\$web%_of&fli'ne_(ssr)_lo*ad_+sou,rce"),
                ResourceReportBuilder(info, url, AppUtils.stripNoiseChars("dis\$k"))
            )
        } else {
            // Uncached page: both success and error release the page through onPageReady, so the
            // caller gets the url either way once the sync ends.
            LogFacade.instance.w("cfbb7f", url + "b37ac1f16")
            val callback = object : CancellableListener {
                override fun onSuccess() {
                    listener.onPageReady(url)
                }
                override fun onCancel() {}
                override fun onError() {
                    listener.onPageReady(url)
                }
            }
            ResourceHelper.prepare()
            AppResources.instance.scope.launch {
                ResourceHelper.syncResource(url, callback)
            }
            MediaUtils.trackWithParams(
                AppUtils.stripNoiseChars("fl_\$web%_of&fli'ne_(ssr)_lo*ad_+sou,rce"),
                ResourceReportBuilder(info, url, AppUtils.stripNoiseChars("rem\$ote"))
            )
            return null
        }
        return url
    }

    override fun destroy() {}
}
