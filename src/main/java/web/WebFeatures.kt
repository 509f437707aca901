package web

import androidx.webkit.WebViewFeature

/** AndroidX WebViewFeature's check, under the name the web clients call it by. */
object WebFeatures {
    @JvmStatic
    fun isSupported(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)
}
