/*
 * Extends WebView so that an http or https load, once AppResources is initialized, first looks the
 * URL up in the offline resource records and reports a page-open event. Every load then primes the
 * tracked OfflineWebViewClient with timing and cache state when the client accepts the URL as
 * http. The view then loads either the URL returned by the WebBridge or the original one.
 * isRedirect carries the looked-up redirect flag into the client's interceptEnabled, and the
 * bridge is released on detach and on destroy.
 */
package com.beltevik.lib.offline_webview.web

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.gJ

import app.animation.MediaUtils
import app.camera2.CaseRunnable
import app.dispatch2.TaskRunnable2
import app.download5.AppResources
import app.logging2.LogFacade
import app.offline.ResourceHelper
import app.drabevan.OfflineWebViewClient
import app.drabevan.StringCallback
import app.thread.ThreadUtil
import app.util.AppUtils
import app.webbridge.WebBridge
import app.webbridge.WebResourceLoader
import com.beltevik.lib.offline_resource.model.CacheStatus
import kotlin.Pair as Pair2

/**
 * A WebView that reports page opens and loads cached pages through a [WebBridge].
 */
open class OfflineWebView: WebView, StringCallback {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    /**
     * Chosen once when the view is built: the WebResourceLoader when AppResources is already
     * initialized, else gJ(). It is not chosen again if initialization comes later.
     */
    private val webLoader: WebBridge = if (AppResources.isInitialized()) {
        WebResourceLoader(
            this
        )
    } else {
        gJ()
    }
    private var client: OfflineWebViewClient
    var isRedirect: Boolean = false

    /**
     * super.setWebViewClient is called directly, so the override below does not run here; client
     * is assigned just before it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        client = OfflineWebViewClient(null)
        super.setWebViewClient(client)
        ThreadUtil.execute(TaskRunnable2(7, context, settings.userAgentString))
    }

    /**
     * Posts the value to be handled on the UI thread.
     */
    final override fun accept(value: String?) {
        post(CaseRunnable(7 , this@OfflineWebView, value))
    }

    /**
     * Resets the client's page-load tracking for [url] and loads it directly,
     * without going through the loader.
     */
    fun recordAndLoad(url: String) {
        // Primes the client like loadUrlInternal does, but marks the page as cached without any
        // lookup and reuses whatever isRedirect the last lookup left.
        with(client) {
            val time = System.currentTimeMillis()
            val isSsr = this@OfflineWebView.isRedirect
            if (OfflineWebViewClient.isHttpUrl(url)) {
                referrer = url
                navStartTime = time
                isCached = true
                interceptEnabled = isSsr
                // missCount and errorCode are reached through the class, so this reset is shared
                // by every view using OfflineWebViewClient.
                OfflineWebViewClient.missCount = 0
                OfflineWebViewClient.errorCode = 0
                onPageStartedPending = true
                onPageFinishedPending = true
            }
        }
        super.loadUrl(AppUtils.mapDomainUrl(url))
    }

    final override fun loadUrl(url: String) {
        loadUrlInternal(url, null)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String?>?) {
        loadUrlInternal(url, additionalHttpHeaders)
    }

    protected fun loadUrlInternal(url: String, additionalHttpHeaders: Map<String, String?>?) {
        val start = System.currentTimeMillis()
        val uri = Uri.parse(url)
        // A null scheme or any scheme other than http or https is not in the array, so neither the
        // lookup nor the event happens.
        val isPrepared =
            AppResources.isInitialized() && uri.scheme in arrayOf("http", "https")
        var result = false
        var url = url
        if (isPrepared) {
            val fileInfo = ResourceHelper.findResourceInfo(url, url)
            val sInfo = ResourceHelper.getResourceInfo(url)
            // result is true when either lookup finds a record; it decides both the warning and
            // whether the bridge is used.
            if(fileInfo != null||sInfo!=null){
                result = true
            }
            isRedirect = fileInfo?.isRedirect == 1
            val isSsrType = sInfo?.cacheStatus == CacheStatus.CACHED
            // Example: sInfo CACHED with fileInfo PENDING_CACHE or null gives false; without a
            // cached sInfo, only a CACHED fileInfo gives true.
            val isSsrCached = if (isSsrType) {
                fileInfo != null && fileInfo.cacheStatus != CacheStatus.PENDING_CACHE
            } else {
                fileInfo?.cacheStatus == CacheStatus.CACHED
            }
            // The first label wins when isSsrType; type 1 or 6 with status CACHED or PENDING_CACHE
            // takes the second; anything else, including a null fileInfo, takes the third.
            val webType = when {
                isSsrType -> StringDecoder.AppUtils.stripNoiseChars("ssr")
                fileInfo?.type==1 || fileInfo?.type==6->{
                    if (fileInfo.cacheStatus == CacheStatus.CACHED || fileInfo.cacheStatus == CacheStatus.PENDING_CACHE) StringDecoder.AppUtils.stripNoiseChars("spa") else StringDecoder.AppUtils.stripNoiseChars("nor\$mal")
                }
                else -> StringDecoder.AppUtils.stripNoiseChars("nor\$mal")
            }
            val sStatusCode = OfflineWebViewClient.buildStateCode(isSsrType,isSsrCached)
            // Either branch yields the "1" text only when isSsrCached holds, the first branch also
            // requiring isSsrType.
            val sError = if(webType == "ssr"){
                if(isSsrType&&isSsrCached) StringDecoder.AppUtils.stripNoiseChars("1") else StringDecoder.AppUtils.stripNoiseChars("0")
            } else{
                if(isSsrCached) StringDecoder.AppUtils.stripNoiseChars("1") else StringDecoder.AppUtils.stripNoiseChars("0")
            }
            // Sent only on this prepared path, carrying the found flag, the URL, the client-built
            // status code and sError.
            MediaUtils.trackEvent(
                StringDecoder.AppUtils.stripNoiseChars("fl_\$web%_op&en"),
                Pair2(StringDecoder.AppUtils.stripNoiseChars("sta\$te"), if (result) StringDecoder.AppUtils.stripNoiseChars("1") else StringDecoder.AppUtils.stripNoiseChars("0")),
                Pair2(StringDecoder.AppUtils.stripNoiseChars("ref\$ere%r"),url),
                Pair2(StringDecoder.AppUtils.stripNoiseChars("res\$ult"),sStatusCode),
                Pair2(StringDecoder.AppUtils.stripNoiseChars("res\$ult%cod&e"),sError)
            )
        } else {
            isRedirect = false
        }
        if (!result) {
            LogFacade.warn("75375", url + "7bf4d")
        }
        with(client) {
            val isSsr = this@OfflineWebView.isRedirect
            // Only URLs that isHttpUrl accepts prime the client; any other URL leaves the client
            // state from the previous load. navStartTime is the time taken before the lookups, so
            // it includes them.
            if (OfflineWebViewClient.isHttpUrl(url)) {
                referrer = url
                navStartTime = start
                isCached = result
                interceptEnabled = isSsr
                OfflineWebViewClient.missCount = 0
                OfflineWebViewClient.errorCode = 0
                onPageStartedPending = true
                onPageFinishedPending = true
            }
        }
        if (result) {
            val bridgeUrl: String? = webLoader.loadUrl(url)
            // A null from the bridge ends the call without the WebView loading anything.
            if (bridgeUrl == null) {
                return
            } else {
                url = bridgeUrl
                if (additionalHttpHeaders != null) {
                    super.loadUrl(AppUtils.mapDomainUrl(url), additionalHttpHeaders)
                } else {
                    super.loadUrl(AppUtils.mapDomainUrl(url))
                }
                return
            }
        }
        if (additionalHttpHeaders != null) {
            super.loadUrl(AppUtils.mapDomainUrl(url), additionalHttpHeaders)
        } else {
            super.loadUrl(AppUtils.mapDomainUrl(url))
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        webLoader.destroy()
    }

    final override fun destroy() {
        super.destroy()
        webLoader.destroy()
    }

    /**
     * Keeps a reference to the client when it is an [OfflineWebViewClient].
     */
    override fun setWebViewClient(newClient: WebViewClient) {
        // Other clients are installed without replacing client, so loads keep priming the last
        // OfflineWebViewClient seen.
        if (newClient is OfflineWebViewClient) {
            client = newClient
        }
        super.setWebViewClient(newClient)
    }

}
