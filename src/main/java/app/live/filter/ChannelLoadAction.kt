/*
 * Loads CMS banners for a PartyWallFragment's "all" or "voice" channel and caches the result per
 * channel in the adapter's bannerMap; other channel types do nothing. A result is shown at once
 * through bannerHolder when the page is visible; otherwise its key is kept in pendingBannerKey.
 * Success and failure both log elapsed time measured from one startTime.
 */
package app.live.filter

import app.analytics.LiveEvents
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo

class ChannelLoadAction(private val owner: PartyWallFragment, private val channelType: String) : () -> Unit {
    override fun invoke() {
        if (channelType == "all" || channelType == "voice") {
            // bannerMap is written only in the success callback. So even a null result counts as
            // loaded, while a load still in flight does not block a second one.
            if (!owner.wallAdapter.bannerMap.containsKey(channelType)) {
                val startTime = System.currentTimeMillis()
                val result = owner.viewModel!!.loadBanners(AppUtils.stripNoiseChars(if (channelType == "all") "cha\$t_w%all" else "voi\$ce_%cha&t_w'all"))
                val owner1 = owner

                result.success.observe(null) { list: List<CmsBannerInfo>? ->
                    val adapter = owner1.wallAdapter
                    val visible = owner1.visible
                    adapter.bannerMap[channelType] = list
                    val bannerHolder = adapter.bannerHolder
                    when {
                        visible && bannerHolder != null -> {
                            bannerHolder.setBanners(list)
                        }
                        else -> {
                            adapter.pendingBannerKey = channelType
                        }
                    }

                    // Only a non-null empty list is logged as no data; a null list is logged as
                    // success.
                    if (list != null && list.isEmpty()) {
                        LiveEvents.logLiveBannerShort(AppUtils.stripNoiseChars("loa\$d"), AppUtils.stripNoiseChars("cha\$t_w%all"), (System.currentTimeMillis() - startTime).toString(), AppUtils.stripNoiseChars("fai\$l:n%o d&ata"))
                    } else {
                        LiveEvents.logLiveBannerShort(AppUtils.stripNoiseChars("loa\$d"), AppUtils.stripNoiseChars("cha\$t_w%all"), (System.currentTimeMillis() - startTime).toString(), AppUtils.stripNoiseChars("suc\$ces%s"))
                    }
                }

                result.failure.observe(null, LoadFailureLogger2(startTime))
            }
        }
    }
}
