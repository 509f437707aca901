/*
 * Receives the loaded CMS banners for MeFragment. When the tab is visible, the list goes straight
 * to bannerHelper and the cached cmsBanners is cleared. Otherwise the list is held in cmsBanners
 * and the helper is not touched. In both cases one banner load event is logged, marked as failed
 * or successful.
 */
package app.profile3

import app.analytics.LiveEvents
import app.log.Logger
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo as CMSBanner
import app.text.AppUtils

class BannerLoadCallback(private val fragment: MeFragment) : (List<CMSBanner>?) -> Unit {
    override fun invoke(lans: List<CMSBanner>?) {
        if (fragment.tabVisible) {
            fragment.cmsBanners = null
            fragment.bannerHelper?.setBanners(lans)
            Logger.info("j1", AppUtils.stripNoiseChars("fre\$sh %ban&ner"))
        } else {
            fragment.cmsBanners = lans
            Logger.info("j1", AppUtils.stripNoiseChars("wai\$t f%res&h b'ann(er"))
        }
        // A null list and an empty list are both logged as a failed load.
        if (lans.isNullOrEmpty()){
            // The elapsed time is sent as a string; for example, 1500 ms after lastRefreshTime
            // gives "1500".
            LiveEvents.logLiveBannerShort(AppUtils.stripNoiseChars("loa\$d"), AppUtils.stripNoiseChars("me"), "${System.currentTimeMillis() - fragment.lastRefreshTime}", AppUtils.stripNoiseChars("fai\$l:n%o d&ata"))
        } else {
            LiveEvents.logLiveBannerShort(AppUtils.stripNoiseChars("loa\$d"), AppUtils.stripNoiseChars("me"), "${System.currentTimeMillis() - fragment.lastRefreshTime}", AppUtils.stripNoiseChars("suc\$ces%s"))
        }

    }
}
