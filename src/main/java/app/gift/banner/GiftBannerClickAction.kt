/*
 * Handles a tap on a gift floating banner by opening the gift activity's deeplink through the
 * deep-link router, using the banner view's context.
 */
package app.gift.banner

import android.view.View
import chat.streammet.videocall.internal.widget.gift.GiftFloatingBannerGroupView
import chat.beltevik.videocall.lib_commons.model.GiftActivityInfo
import strings.StringUtils as StringChecks
import upload.DeeplinkRouter as DeepLinkRouter

class GiftBannerClickAction(
    private val info: GiftActivityInfo,
    private val bannerView: GiftFloatingBannerGroupView
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null deeplink, or one that StringChecks reports as blank, does nothing.
        info.deeplink?.takeIf { StringChecks.isBlank(it) != true }?.let {
            DeepLinkRouter.open(bannerView.getContext(), it)
        }
    }
}
