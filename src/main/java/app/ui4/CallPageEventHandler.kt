package app.ui4

import android.view.View
import app.account.BlockListActivity
import app.analytics.LiveEvents
import app.call.preview.UserQueryActivity
import app.chat.ui.CmsBannerHolder
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.BlockInfo
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.listener.OnBannerListener
import upload.DeeplinkRouter

/**
 * The list and banner callbacks of three pages, chosen by what [target] is: the block list's item
 * click opens the blocked user's profile, the user search's load-more fetches the next page of
 * the last query, and a CMS banner's click is logged and opens its deeplink.
 */
class CallPageEventHandler(private val target: Any) : BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.RequestLoadMoreListener, OnBannerListener<CmsBannerInfo?> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val activity = target as BlockListActivity
        val item = adapter?.data?.getOrNull(position) as? BlockInfo ?: return
        val uid = item.uid.takeIf { it.isNotEmpty() } ?: return
        // The tree names no follow relation for the block list; Default is the plain one.
        ProfileLauncher.openProfile(activity, uid, FollowRelation.Default)
    }

    override fun onLoadMoreRequested() {
        val activity = target as UserQueryActivity
        activity.viewModel.loadUsers(activity.lastQuery, false)
    }

    override fun OnBannerClick(data: CmsBannerInfo?, position: Int) {
        val holder = target as CmsBannerHolder
        val info = data as? CmsBannerInfo ?: return
        LiveEvents.logLiveBanner(
            AppUtils.stripNoiseChars("cli\$ck"),
            holder.cmsId ?: AppUtils.stripNoiseChars(""),
            AppUtils.stripNoiseChars(""),
            AppUtils.stripNoiseChars(""),
            info.bannerId.toString()
        )
        DeeplinkRouter.openDeeplink(holder.banner.context, info.deeplink)
    }
}
