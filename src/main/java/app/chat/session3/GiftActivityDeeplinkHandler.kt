/*
 * Opens the gift activity's deeplink from the clicked entry view; a null, empty or blank link does
 * nothing.
 */
package app.chat.session3

import android.view.View
import chat.beltevik.videocall.lib_commons.model.GiftActivityInfo
import kotlin.jvm.internal.Lambda
import upload.DeeplinkRouter

/**
 * 点击礼物活动入口时打开活动的 deeplink。
 */
class GiftActivityDeeplinkHandler(
    val info: GiftActivityInfo,
    val panel: app.chat.session3.GiftPanelFragment
) : Function1<View, Unit>, Lambda<kotlin.Unit>(1) {
    override fun invoke(view: View) {
        val link = info.deeplink
        if (!link.isNullOrEmpty() && link.isBlank().not()) {
            DeeplinkRouter.open(panel.context, link)
        }
    }
}
