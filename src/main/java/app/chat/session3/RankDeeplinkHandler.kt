/*
 * Opens a gift activity's ranking deeplink from the ranking icon and then reports a click event; a
 * null, empty or blank link opens and reports nothing.
 */
package app.chat.session3

import app.analytics.EventLogger
import android.view.View
import chat.beltevik.videocall.lib_commons.model.GiftActivityInfo
import kotlin.jvm.internal.Lambda
import analytics.sender.ShowOptions
import text.AppUtils
import upload.DeeplinkRouter

/**
 * 点击排行入口时打开排行 deeplink 并上报点击事件。
 */
class RankDeeplinkHandler(
    val info: GiftActivityInfo,
    val panel: app.chat.session3.GiftPanelFragment
) : Function1<View, Unit>, Lambda<kotlin.Unit>(1) {
    override fun invoke(view: View) {
        val link = info.slRankDeeplink

        if (link.isNullOrEmpty() || link.isBlank()) return
        DeeplinkRouter.open(panel.context, link)
        val eventName = AppUtils.stripNoiseChars("cli\$ck")
        // The click is reported only after the link has been handed to DeeplinkRouter.
        ShowOptions.Defaults.invokeWithDefaults(EventLogger(AppUtils.stripNoiseChars("roo\$m_S%L_r&ank'ing")).apply {
            putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), eventName)
        }, false, 3)
    }
}
