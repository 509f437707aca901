/*
 * Receives each new search result list and fills the adapter with it. It then checks the first PGC
 * anchor in the list and, if that user qualifies, shows a guide dialog with the user's nickname
 * and avatar. Every path out of that dialog can open the user's detail page. Finally it switches
 * between the empty layout and the result list depending on whether any users came back.
 */
package app.list

import app.analytics2.AnalyticsReporter
import app.collect.AppUtils as CollectAppUtils
import app.diagnostics.ActivityUtils
import app.diagnostics.AppUtilsKt as ViewStateUtils
import app.galvivia.FollowRelation
import app.imageload.ImageLoader
import app.misc.ViewUtils
import app.profile.ProfileLauncher as Anchor
import app.text.AppUtils
import app.list.SearchGuideDialogs as DialogUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo
import com.beltevik.lib.images.LayoutInflaters
import app.ui.binding.DialogBindingBase as DialogSearchGuideBinding
import ui.util.ViewAnimations

/**
 * observe search result.
 */
class SearchResultObserver(private val activity: SearchActivity) : (List<NewUserInfo>) -> Unit {

    override fun invoke(userList: List<NewUserInfo>) {
        activity.adapter.setItems(userList)
        //开版搜索结果时, 检查是否有开版的搜索结果.
        val pgcUserInfo = userList.firstOrNull {
            it.isPgcAnchor
        }?.takeIf {
            it.status != 0 && !CollectAppUtils.isInterviewMode()
        }
        if (null != pgcUserInfo) {
            //1.开版用户引导查看用户详情.
            val itemView = LayoutInflaters.from(activity).inflate(R.layout.dialog_search_guide, null)
            val dialog = DialogUtils.createCenterDialog(activity, itemView, cornerRadius = 30f)

            //1.view binding.
            val itemBinding = DialogSearchGuideBinding.bind(itemView)
            dialog.setCanceledOnTouchOutside(false)
            ViewStateUtils.setVisible(itemBinding.rootLayout, true)
            //bind nick name.
            itemBinding.titleView.text = pgcUserInfo.nickname ?: AppUtils.decode("")
            //bind avatar.
            ImageLoader.loadRounded(activity, itemBinding.avatarView, pgcUserInfo.avatar ?: AppUtils.decode(""), radius = 16f)
            // This flag stops a double open. The invite click already opens the detail page before
            // it dismisses, so the dismiss listener must skip its own open.
            var isInviteClicked = false
            //2. dismiss listener.
            dialog.setOnDismissListener {
                // Any dismissal that did not come from the invite button opens the detail page
                // here, including the iconView click and the back key. Touching outside cannot
                // dismiss because setCanceledOnTouchOutside is false.
                if (!isInviteClicked) {
                    Anchor.openUserDetail(
                        itemBinding.root.context,
                        pgcUserInfo.uid ?: AppUtils.decode(""),
                        FollowRelation.Search
                    )
                }
            }
            //3. invite click.
            ViewAnimations.onClick(itemBinding.dividerView) {
                isInviteClicked = true
                dialog.dismiss()
                Anchor.openUserDetail(activity, pgcUserInfo.uid ?: AppUtils.decode(""), FollowRelation.Search)
            }
            //4. cancel click.
            ViewAnimations.onClick(itemBinding.iconView) {
                dialog.dismiss()
            }
            //show invite.
            if (!ActivityUtils.isFinishingOrDestroyed(activity)) {
                dialog.show()
                //bury.
                AnalyticsReporter.reportReceiveIntimacyInvitation(
                    AppUtils.decode("sho\$w"),
                    pgcUserInfo.roomType.toString(),
                    pgcUserInfo.uid ?: AppUtils.decode("")
                )
            }
        }
        //控制缺省图显示.
        if (userList.isEmpty()) {
            // An empty list shows the empty layout and hides the RecyclerView. A non-empty list
            // does the reverse, so exactly one of the two is visible after each call.
            ViewUtils.makeVisible(activity.emptyLayout)
            ViewUtils.makeGone(activity.resultList)
        } else {
            ViewUtils.makeGone(activity.emptyLayout)
            ViewUtils.makeVisible(activity.resultList)
        }
    }
}
