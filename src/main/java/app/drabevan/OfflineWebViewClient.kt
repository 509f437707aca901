/*
 * A WebViewClient that hands each callback to an optional delegate and adds offline page serving
 * and load reporting. A navigation seen in shouldOverrideUrlLoading records the target in
 * currentUrl, looks it up through ResourceHelper to set isCached, and re-arms two one-shot flags.
 * onPageCommitVisible and onPageFinished each consume one flag, so each sends one report per
 * cached navigation; onPageFinished also starts a resource load job and can launch an index
 * download. shouldInterceptRequest serves sub-requests from cached files through
 * loadCachedResponse, which looks them up against currentUrl, referrer or tracker.label. Error
 * callbacks send error events and mark main-frame failures; onPageStarted clears that mark and
 * onPageFinished passes it to onLoadResult.
 */
package app.drabevan

import app.drabevan.ResourceLoadSuccessReport as AfterCallActionData
import app.drabevan.ResourceLoadFailureReport as Anchor
import app.drabevan.ResourceCacheReport as BaseDialogFragment
import app.drabevan.ResourceLoadFailureCountReport as AfterCallAction
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.info2.AnalyticsInfo
import app.animation.AppUtil
import app.animation.MediaUtils
import app.download5.AppResources
import app.download5.ResourceLoadJob
import app.logging2.LogFacade
import app.logging2.MimeTypes
import app.offline.ResourceHelper
import app.offline.sync.IndexPageDownloader
import app.offline.sync.ProjectTaskLauncher
import app.text.StringDecoder
import com.beltevik.lib.offline_resource.model.CacheStatus
import java.io.File
import kotlinx.coroutines.launch

/**
 * When delegate is non-null, each forwarded callback goes to it instead of the base WebViewClient
 * behaviour; the intercept methods still fall back to the offline cache when the delegate returns
 * null.
 */
class OfflineWebViewClient(
    val delegate: WebViewClient? = null
) : WebViewClient() {

    /** Run when the page itself (the main frame) fails to load; null for none. */
    var onLoadFail: (() -> Unit)? = null

    /** A client with no delegate that runs [onLoadFail] when the page fails to load (the CMS web dialog's form). */
    constructor(onLoadFail: () -> Unit) : this(null as WebViewClient?) {
        // Only onLoadFail is set here, so onLoadResult stays null and onPageFinished reports no
        // result for this form.
        this.onLoadFail = onLoadFail
    }

    /**
     * Told once per page load when the page finishes: true unless the page itself (the main frame)
     * failed to load; null for none.
     */
    var onLoadResult: ((Boolean) -> Unit)? = null

    /** Set when the page being loaded failed in its main frame; cleared when a page starts. */
    private var mainFrameFailed = false

    /** A client with no delegate that tells [onLoadResult] how each page load ended (the room game page's form). */
    constructor(onLoadResult: (Boolean) -> Unit) : this(null as WebViewClient?) {
        this.onLoadResult = onLoadResult
    }

    /**
     * Members shared by every instance of this client; the two counters are incremented under a
     * lock on this companion object in loadCachedResponse.
     */
    companion object {
        /**
         * Counts cached files whose MIME type could not be guessed, from the root-document branch
         * and the sub-resource branch alike; the shown code never resets it.
         */
        var errorCode = 0
        /**
         * Maps the two flags to one of four codes, first match wins: both false picks the first,
         * both true the second, only cacheAvailable the third, only openStatus the fourth. For
         * example, onPageFinished passing (true, false) gets the third code.
         */
        fun buildStateCode(cacheAvailable: Boolean, openStatus: Boolean): String {
            return if (!cacheAvailable && !openStatus) StringDecoder.decode("0")
            else if (cacheAvailable && openStatus) StringDecoder.decode("1")
            else if (cacheAvailable) StringDecoder.decode("2")
            else StringDecoder.decode("3")
        }

        /**
         * Compares the parsed scheme exactly, so a relative URL (null scheme) or an upper-case
         * "HTTPS" scheme gives false, as does any parse exception.
         */
        fun isHttpUrl(url: String): Boolean {
            return try {
                val u = Uri.parse(url)
                u.scheme == "http" || u.scheme == "https"
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Counts sub-resource lookups whose cache status has ordinal 0 in loadCachedResponse.
         */
        var missCount = 0
    }

    /**
     * Stamped in milliseconds when an intercepted navigation starts; the reports receive this
     * client and can read it.
     */
    var navStartTime = 0L
    /**
     * True while the current navigation target has a resource entry; it gates loadCachedResponse
     * and picks which report type the page callbacks send.
     */
    var isCached = false
    /**
     * Until a caller sets this, navigations never update currentUrl or isCached, so no page is
     * served from the cache.
     */
    var interceptEnabled = false
    /**
     * A non-empty label on this tracker replaces the root URL as the lookup base for
     * sub-resources.
     */
    val tracker = OfflineReporter()
    /**
     * Built once per client and passed with every offline-resource report.
     */
    val headers = AnalyticsInfo.buildAnalyticsParams()
    /**
     * Sent with open and error events, and used as the root URL when currentUrl is still empty.
     */
    var referrer = StringDecoder.decode("")
    var currentUrl: String = StringDecoder.decode("")
    /**
     * Consumed by onPageFinished; starts true, so the first finished page reports even without a
     * prior intercepted navigation.
     */
    var pageEventPending = true
    /**
     * Consumed by onPageCommitVisible; re-armed together with pageEventPending only when a
     * navigation finds a cache entry.
     */
    var pendingCommit = true

    /** The one-shot flags under the names the web view re-arms them by. */
    var onPageStartedPending: Boolean
        get() = pendingCommit
        set(value) { pendingCommit = value }
    /**
     * onPageStartedPending maps to pendingCommit and this one to pageEventPending, the flags the
     * commit and finish callbacks consume.
     */
    var onPageFinishedPending: Boolean
        get() = pageEventPending
        set(value) { pageEventPending = value }
    /**
     * With a delegate the safe call yields Unit, which is non-null, so super runs only when there
     * is no delegate; every forwarding method below uses this pattern.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        delegate?.doUpdateVisitedHistory(view, url, isReload) ?: super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        delegate?.onFormResubmission(view, dontResend, resend) ?: super.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        delegate?.onLoadResource(view, url) ?: super.onLoadResource(view, url)
    }

    /**
     * Sends at most one commit report per armed navigation, with details from the cache lookup
     * when the page is cached.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        delegate?.onPageCommitVisible(view, url) ?: super.onPageCommitVisible(view, url)
        if (pendingCommit) {
            pendingCommit = false
            val loadedUrl = url ?: StringDecoder.decode("")

            // Load progress at commit time, or 0 without a view.
            val progress = view?.progress ?: 0
            if (isCached) {
                // ssrFallback means the page's own entry is cached; ssrCached then asks whether
                // the matched entry exists and is not still pending. For example, own entry CACHED
                // with matched entry PENDING_CACHE gives true and false; own entry missing with
                // matched entry CACHED gives false and true.
                val info = ResourceHelper.getResourceInfo(loadedUrl)
                val ssrFallback = info?.cacheStatus == CacheStatus.CACHED
                val resInfo = ResourceHelper.findResourceInfo(loadedUrl, loadedUrl)
                val ssrCached = if (ssrFallback) {
                    resInfo != null && resInfo.cacheStatus != CacheStatus.PENDING_CACHE
                } else {
                    resInfo?.cacheStatus == CacheStatus.CACHED
                }

                // First match wins: a cached own entry picks the first type; resource types 1 or 6
                // with a status of CACHED or PENDING_CACHE pick the second; anything else,
                // including a null resInfo, picks the third.
                val pageType = when {
                    ssrFallback -> StringDecoder.decode("ssr")
                    resInfo?.type == 1 || resInfo?.type == 6 -> {
                        if (resInfo?.cacheStatus == CacheStatus.CACHED || resInfo?.cacheStatus == CacheStatus.PENDING_CACHE
                        ) {
                            StringDecoder.decode("spa")
                        } else
                            StringDecoder.decode("nor\$mal")
                    }
                    else -> StringDecoder.decode("nor\$mal")
                }

                // The cached report carries the type, matched entry, both flags and progress.
                MediaUtils.trackWithParams(
                    StringDecoder.decode("fl_\$cos%t_w&eb_'fir(st_)pac*kag+e"), BaseDialogFragment(
                        loadedUrl,
                        this,
                        pageType,
                        resInfo,
                        ssrFallback,
                        ssrCached,
                        progress
                    )
                )
            } else {
                // Uncached pages send the same event name with only URL, client and progress.
                MediaUtils.trackWithParams(
                    StringDecoder.decode("fl_\$cos%t_w&eb_'fir(st_)pac*kag+e"), AfterCallAction(
                        loadedUrl,
                        this,
                        progress
                    )
                )
            }
        }
    }

    /**
     * Reports the load result on every finish, then does the one-shot finish reporting and
     * background loading for an armed navigation.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        delegate?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
        // True unless a main-frame error arrived since the last onPageStarted; this runs on every
        // finish, cached or not.
        onLoadResult?.invoke(!mainFrameFailed)
        val finishedUrl = url ?: StringDecoder.decode("")
        // Only http(s) URLs update currentUrl, so a redirect's final address becomes the root for
        // later sub-resource lookups.
        if (interceptEnabled && isHttpUrl(finishedUrl)) {
            currentUrl = finishedUrl
        }

        if (pageEventPending) {
            pageEventPending = false
            // Repeats the commit callback's lookup because this callback can run without the
            // commit one having done so.
            if (isCached) {
                val info = ResourceHelper.getResourceInfo(finishedUrl)
                val ssrFallback = info?.cacheStatus == CacheStatus.CACHED
                val resInfo = ResourceHelper.findResourceInfo(finishedUrl, finishedUrl)
                val ssrCached = if (ssrFallback) {
                    resInfo != null && resInfo.cacheStatus != CacheStatus.PENDING_CACHE
                } else {
                    resInfo?.cacheStatus == CacheStatus.CACHED
                }

                val pageType = when {
                    ssrFallback -> StringDecoder.decode("ssr")
                    resInfo?.type == 1 || resInfo?.type == 6 -> {
                        if (resInfo?.cacheStatus == CacheStatus.CACHED || resInfo?.cacheStatus == CacheStatus.PENDING_CACHE
                        ) {
                            StringDecoder.decode("spa")
                        } else
                            StringDecoder.decode("nor\$mal")
                    }
                    else -> StringDecoder.decode("nor\$mal")
                }

                // Turns the two cache flags into the state code sent and logged below.
                val stateCode = buildStateCode(ssrFallback, ssrCached)
                // The decoded page type is compared with plain literals; in every branch the "1"
                // code needs ssrCached, and the branch for cached own entries also checks
                // ssrFallback.
                val openStatus = when (pageType) {
                    "spa" -> if (ssrCached) StringDecoder.decode("1") else StringDecoder.decode("0")
                    "ssr" -> if (ssrFallback && ssrCached) StringDecoder.decode("1") else StringDecoder.decode("0")
                    else -> if (!ssrCached) StringDecoder.decode("0") else StringDecoder.decode("1")
                }
                val afterCallActionData = AfterCallActionData(
                    finishedUrl,
                    this,
                    pageType,
                    resInfo,
                    stateCode,
                    openStatus
                )
                MediaUtils.trackWithParams(
                    StringDecoder.decode("fl_\$cos%t_w&eb_'fir(st_)fra*me"),
                    afterCallActionData
                )

                LogFacade.instance.i("df6b1eb", "3e7dd${finishedUrl}37bf0${stateCode}22741f98aa2".toString() + openStatus)
            } else {
                // Uncached pages report just URL and client under the frame event name.
                MediaUtils.trackWithParams(StringDecoder.decode("fl_\$cos%t_w&eb_'fir(st_)fra*me"), Anchor(finishedUrl, this))
                LogFacade.instance.i("df6b1eb", "3e7dd${finishedUrl}b4c4e".toString())
            }
            if (isCached) {
                // A cached page finishing before AppResources is initialized throws
                // IllegalStateException out of this callback.
                if (!AppResources.isInitialized) {
                    throw IllegalStateException(StringDecoder.decode("mus\$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"))
                }
                // launch returns at once, so the resource job runs on AppResources.scope without
                // holding up this callback; the cast lets ResourceLoadJob serve as the launch
                // block.
                AppResources.scope.launch(
                    block = ResourceLoadJob(
                        finishedUrl,
                        true,
                        7200L,
                        null,
                        null
                    ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
                if (!AppResources.isInitialized) {
                    throw IllegalStateException(StringDecoder.decode("mus\$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"))
                }
                // Project map keys are URLs without their query, so the lookup strips it first.
                val key = AppUtil.stripUrlQuery(finishedUrl)
                val project = AppResources.projectCache.getProjectMap()[key]
                // An index download is launched only for a type-1 project whose extend.updateIndex
                // is 1; a missing project or extend fails the test.
                if (project?.type == 1 && project?.extend?.updateIndex == 1) {
                    ProjectTaskLauncher.launch(IndexPageDownloader(project, key))
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        delegate?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
        // Clears the failure mark after forwarding, so each new page's result starts as a success.
        mainFrameFailed = false
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        delegate?.onReceivedClientCertRequest(view, request) ?: super.onReceivedClientCertRequest(view, request)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        delegate?.onReceivedError(view, errorCode, description, failingUrl) ?: super.onReceivedError(
            view,
            errorCode,
            description,
            failingUrl
        )
        MediaUtils.trackWithParams(StringDecoder.decode("fl_\$web%_er&ror")) { data ->
            data.addEntry(StringDecoder.decode("ref\$ere%r"), referrer)
            data.addEntry(StringDecoder.decode("pag\$e"), failingUrl ?: StringDecoder.decode(""))
            data.addEntry(StringDecoder.decode("sta\$te"), StringDecoder.decode(if (isCached) "1" else "0"))
            // Here errorCode is the method parameter, which shadows the companion counter of the
            // same name.
            data.addEntry(StringDecoder.decode("err\$or_%cod&e"), errorCode.toString())
            data.addEntry(StringDecoder.decode("err\$or_%mes&sag'e"), description ?: StringDecoder.decode(""))
        }
        // This form is told of main-frame failures only (the framework hands them on from the
        // request form's base implementation).
        onLoadFail?.invoke()
        // Read by onPageFinished to tell onLoadResult this load failed.
        mainFrameFailed = true
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        delegate?.onReceivedHttpAuthRequest(view, handler, host, realm) ?: super.onReceivedHttpAuthRequest(
            view,
            handler,
            host,
            realm
        )
    }

    /**
     * HTTP status errors are reported under the same error event but do not set mainFrameFailed,
     * so a main frame answered with an error status still reports success to onLoadResult.
     */
    override fun onReceivedHttpError(
        view: WebView?,
        failedRequest: WebResourceRequest?,
        failedResponse: WebResourceResponse?
    ) {
        delegate?.onReceivedHttpError(view, failedRequest, failedResponse) ?: super.onReceivedHttpError(
            view,
            failedRequest,
            failedResponse
        )
        MediaUtils.trackWithParams(StringDecoder.decode("fl_\$web%_er&ror")) { data ->
            data.addEntry(StringDecoder.decode("ref\$ere%r"), referrer)
            // A null request makes this the string "null", since toString on a null receiver gives
            // that text.
            data.addEntry(StringDecoder.decode("pag\$e"), failedRequest?.url.toString())
            data.addEntry(StringDecoder.decode("sta\$te"), StringDecoder.decode(if (isCached) "1" else "0"))
            // Status code and reason phrase become empty text when there is no response.
            data.addEntry(StringDecoder.decode("err\$or_%cod&e"), failedResponse?.statusCode?.toString() ?: StringDecoder.decode(""))
            data.addEntry(StringDecoder.decode("err\$or_%mes&sag'e"), failedResponse?.reasonPhrase ?: StringDecoder.decode(""))
        }
    }

    override fun onReceivedLoginRequest(
        view: WebView?,
        realm: String?,
        account: String?,
        args: String?
    ) {
        delegate?.onReceivedLoginRequest(view, realm, account, args) ?: super.onReceivedLoginRequest(
            view,
            realm,
            account,
            args
        )
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        delegate?.onReceivedSslError(view, handler, error) ?: super.onReceivedSslError(view, handler, error)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Returns the delegate's answer, or the base answer when there is no delegate.
        return delegate?.onRenderProcessGone(view, detail) ?: super.onRenderProcessGone(view, detail)
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        response: SafeBrowsingResponse?
    ) {
        delegate?.onSafeBrowsingHit(view, request, threatType, response) ?: super.onSafeBrowsingHit(
            view,
            request,
            threatType,
            response
        )
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        delegate?.onScaleChanged(view, oldScale, newScale) ?: super.onScaleChanged(view, oldScale, newScale)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        delegate?.onTooManyRedirects(view, cancelMsg, continueMsg) ?: super.onTooManyRedirects(
            view,
            cancelMsg,
            continueMsg
        )
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        delegate?.onUnhandledKeyEvent(view, event) ?: super.onUnhandledKeyEvent(view, event)
    }

    // Serves the request from the offline cache while the current page is cached.
    fun loadCachedResponse(uri: Uri): WebResourceResponse? {
        // A null result lets the web view load the request normally.
        if (!isCached) {
            LogFacade.instance.i("df6b1eb", "51a510868d1")
            return null
        }
        var response: WebResourceResponse? = null

        // currentUrl is the page root; before any intercepted navigation the referrer stands in.
        val rootUrl = currentUrl.ifEmpty { referrer }
        val requestUrl = uri.toString()

        val rootInfo = ResourceHelper.getResourceInfo(rootUrl)

        // The root branch runs only when the request is the root URL with exactly the same text;
        // anything else is looked up as a sub-resource.
        if (rootInfo != null && rootUrl == requestUrl) {
            try {
                // Any status other than CACHED leaves the response null.
                if (rootInfo.cacheStatus == CacheStatus.CACHED) {
                    val typeMap = MimeTypes.mimeTypes
                    val inputStream = MimeTypes.openMaybeGzipped(File(rootInfo.filePath))
                    val mimeType = MimeTypes.guessMimeType(rootInfo.filePath)
                    // With no MIME type the opened stream is closed here, since no response will
                    // carry it.
                    if (mimeType == null) {
                        synchronized(Companion) { errorCode++ }
                        inputStream?.close()
                    } else response = WebResourceResponse(mimeType, null, inputStream)
                }
            } catch (e: Exception) {
                // Any exception is logged and the response stays null, so the request goes to the
                // network; a failure while logging is caught and logged once more.
                try {
                    LogFacade.instance.e("bb69464eb", "4bf61263b" + rootUrl + "4ef2a" + e.message, e)
                } catch (inner: Exception) {
                    LogFacade.instance.e("bb69464eb", inner.message + "074e135", inner)
                }
            }
        } else {
            // A label set by an earlier webMatchRule match outranks the root URL as the lookup
            // base.
            val baseUrl = tracker.label.ifEmpty { rootUrl }
            try {
                val resInfo = ResourceHelper.findResourceInfo(baseUrl, requestUrl)
                // No entry for this request means no response, so the network is used.
                if (resInfo == null) {
                    LogFacade.instance.w("bb69464eb", "${requestUrl}d0c24209729")
                    return response
                }
                // Branches on the position of the cache status in its enum; a resource with no
                // status takes the else branch.
                when (resInfo.cacheStatus?.ordinal) {
                    // Counted as a miss; the response stays null.
                    0 -> {
                        LogFacade.instance.w("bb69464eb", "${requestUrl}f41ce11")
                        synchronized(Companion) { missCount++ }
                    }

                    1 -> {
                        // With webMatchRule 1, this resource's web value becomes the base for
                        // later lookups on the page (none when it has no web value).
                        if (resInfo.webMatchRule == 1) {
                            // A later request on the same page then resolves against this web
                            // value instead of the root.
                            tracker.label = resInfo.web.orEmpty()
                        }
                        val fdFile = File(resInfo.filePath)
                        // A missing file or a directory is reported as a failed offline resource
                        // and the request goes to the network.
                        if (fdFile.isDirectory || !fdFile.exists()) {
                            OfflineReporter.reportOfflineResource(requestUrl, headers, resInfo, rootUrl)
                            return response
                        }
                        val typeMap = MimeTypes.mimeTypes
                        val mimeType = MimeTypes.guessMimeType(resInfo.filePath)
                        // Counted and reported like a missing file, then left to the network.
                        if (mimeType == null) {
                            synchronized(Companion) { errorCode++ }
                            OfflineReporter.reportOfflineResource(requestUrl, headers, resInfo, rootUrl)
                            return response
                        }
                        LogFacade.instance.d(
                            "bb69464eb", "${requestUrl}b43746fa".toString(),
                        )
                        val inputStream = MimeTypes.openMaybeGzipped(fdFile)
                        // The charset is left null; only the MIME type from the file name is
                        // given.
                        response = WebResourceResponse(mimeType, null, inputStream)
                    }

                    else ->
                        OfflineReporter.reportOfflineResource(requestUrl, headers, resInfo, rootUrl)
                }
            } catch (e: Exception) {
                // Both URLs are logged without their queries; a failure while logging is caught
                // and logged once more.
                try {
                    LogFacade.instance.e("bb69464eb", "5c6951076d7" + AppUtil.stripUrlQuery(baseUrl) + "230eb" + AppUtil.stripUrlQuery(requestUrl) + "4ef2a" + e.message, e)
                } catch (inner: Exception) {
                    LogFacade.instance.e("bb69464eb", inner.message + "3d8e67294fc", inner)
                }
            }
        }
        return response
    }

    /**
     * The delegate gets first refusal; only when it returns null, or there is no delegate, is the
     * offline cache tried. A null request throws here.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return delegate?.let {
            // This return leaves the whole method from inside let, so the outer fallback runs only
            // when there is no delegate.
            return it.shouldInterceptRequest(view, request) ?: loadCachedResponse(request!!.url)
        } ?: loadCachedResponse(request!!.url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return delegate?.let {
            // Same order as the request form: delegate first, then the cache for a null answer.
            return it.shouldInterceptRequest(view, url) ?: loadCachedResponse(Uri.parse(url))
        } ?: loadCachedResponse(Uri.parse(url))
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        delegate?.onReceivedError(view, request, error) ?: super.onReceivedError(
            view,
            request,
            error
        )
        // Without a delegate, main-frame failures reach the older String form through super and
        // are reported there, so this form reports only sub-resource failures; with a delegate
        // super is not called here, so every failure is reported here.
        if (delegate != null || request?.isForMainFrame != true) MediaUtils.trackWithParams(StringDecoder.decode("fl_\$web%_er&ror")) { data ->
            data.addEntry(StringDecoder.decode("ref\$ere%r"), referrer)
            // A null request gives the string "null" for the page.
            data.addEntry(StringDecoder.decode("pag\$e"), request?.url.toString())
            data.addEntry(StringDecoder.decode("sta\$te"), StringDecoder.decode(if (isCached) "1" else "0"))
            data.addEntry(StringDecoder.decode("err\$or_%cod&e"), error?.errorCode?.toString() ?: StringDecoder.decode(""))
            data.addEntry(StringDecoder.decode("err\$or_%mes&sag'e"), error?.description?.toString() ?: StringDecoder.decode(""))
        }
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return delegate?.shouldOverrideKeyEvent(view, event) ?: super.shouldOverrideKeyEvent(
            view,
            event
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val navUrl = request?.url?.toString() ?: StringDecoder.decode("")
        // Acts only on a new http(s) target while interception is on; a repeat of currentUrl
        // changes nothing.
        if (currentUrl != navUrl && interceptEnabled && isHttpUrl(navUrl)) {
            LogFacade.instance.i("df6b1eb", "${request?.url.toString()}07c70b")
            currentUrl = navUrl
            navStartTime = System.currentTimeMillis()
            val resInfo = ResourceHelper.findResourceInfo(navUrl, navUrl)
            // An uncached target clears isCached but does not re-arm the flags, so its page
            // callbacks send no one-shot reports.
            isCached = resInfo != null
            if (resInfo != null) {
                MediaUtils.trackEvent(
                    StringDecoder.decode("fl_\$web%_op&en"), Pair(StringDecoder.decode("sta\$te"), StringDecoder.decode("1")),
                    Pair(StringDecoder.decode("ref\$ere%r"), referrer),
                    Pair(StringDecoder.decode("pag\$e"), navUrl)
                )
                // Re-arms the commit and finish reports for this cached navigation.
                pendingCommit = true
                pageEventPending = true
            }
        }
        // Without a delegate the String form runs next; it sees currentUrl already equal to the
        // target and returns false, so the web view loads the URL itself.
        return delegate?.shouldOverrideUrlLoading(view, request) ?: shouldOverrideUrlLoading(
            view,
            request?.url.toString()
        )
    }

    /**
     * Repeats the request form's tracking for callers of the String form, returning the delegate's
     * answer or false at each exit.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val navUrl = url ?: StringDecoder.decode("")
        // An unchanged URL skips tracking, which keeps a call that follows the request form from
        // logging or re-arming twice.
        if (currentUrl == navUrl) return delegate?.shouldOverrideUrlLoading(view, url) ?: false
        if (!interceptEnabled || !isHttpUrl(navUrl)) return delegate?.shouldOverrideUrlLoading(
            view,
            url
        ) ?: false
        LogFacade.instance.i("df6b1eb", "${url.toString()}07c70b")
        currentUrl = navUrl
        navStartTime = System.currentTimeMillis()
        val resInfo = ResourceHelper.findResourceInfo(navUrl, navUrl)
        // Whether the target has a resource entry decides if later sub-requests are served from
        // the cache.
        isCached = resInfo != null
        if (resInfo != null) {
            MediaUtils.trackEvent(
                StringDecoder.decode("fl_\$web%_op&en"), Pair(StringDecoder.decode("sta\$te"), StringDecoder.decode("1")),
                Pair(StringDecoder.decode("ref\$ere%r"), referrer),
                Pair(StringDecoder.decode("pag\$e"), navUrl)
            )
            pendingCommit = true
            pageEventPending = true
        }
        // False without a delegate, so the web view loads the URL itself.
        return delegate?.shouldOverrideUrlLoading(view, url) ?: false
    }
}
