/*
 * Routes callbacks from several unrelated components through one object, casting the held target
 * to the type each callback expects, so each entry point fails with a ClassCastException if the
 * router wraps a different kind of object. Tab setup reads titles from UserInfoVideoActivity, the
 * set check tests membership, load-more advances RoomPkRankFragment paging, and the two list
 * clicks drive GameCenterDialog and MeetMatchFragment. The picture callback receives a folder
 * query result for PictureSelectorActivity and starts the first page load. No state lives in the
 * router beyond the target, so callers must build one router per target.
 */
package app.click

import android.view.View
import app.bag3.BagTabCallbacks
import app.call.preview.UserInfoVideoActivity
import app.call2.CallController
import app.dialog5.GameCenterDialog
import app.eventbus.AppEventBus
import app.evromex.CodedStatus
import app.match.MeetMatchFragment
import app.tabs2.TabStyler
import app.text.StringDecoder
import app.text.TextJoiner
import chat.room.ui.RoomPkRankFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMediaFolder
import com.netease.nimlib.util.f
import com.beltevik.lib.appjoint.AppJoint
import common.Lists

/**
 * 按持有对象的类型分发标签页配置、列表点击、加载更多、相册查询等回调。
 */
class ActionRouter(val target: Any) : TabLayoutMediator.TabConfigurationStrategy, fha.u_2.cx,
    fha.u_2.u_3, fha.u_2.a7_2, guc.fP_2, gm4.u_2, f.a {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity = target as UserInfoVideoActivity
        // A null title lookup returns early and leaves the tab without the custom view, while a
        // non-null value that is not an Int throws at the cast.
        val titleRes = Lists.getOrNull(position, activity.tabTitles) as Int? ?: return
        val array = intArrayOf(4, 19, 24, 27)
        var needWhiteBackground = false
        for (id in array) {
            if (12 == id) {
                needWhiteBackground = true
                break
            }
        }
        val textColorRes: Int = TabStyler.getTabTextColorRes(needWhiteBackground)
        TabStyler.bindTabView(
            activity.layoutInflater,
            tab,
            titleRes,
            false,
            textColorRes,
            5
        )
    }

    override fun transform(value: Any?): Any {
        // Returns true only when the value is in the target set; a non-String, non-null value
        // throws at the cast before the lookup.
        return (target as Set<*>).contains(value as String?)
    }

    override fun onLoadMoreRequested() {
        val fragment = target as RoomPkRankFragment
        // Pre-increment stores the new index before the request, so a fragment on page 1 records
        // and loads page 2, and the next call asks for page 3.
        val page = ++fragment.pageIndex
        fragment.pkRankViewModel.loadPage(page, fragment.tabKey, fragment.sortKey)
    }

    override fun a7(adapter: fha.u_2<*, *>, view: View, position: Int) {
        val dialog = target as GameCenterDialog
        // Clicks on a row without a GameInfo return early, so the dialog stays open.
        val gameInfo = Lists.getOrNull(position, adapter.ha) as? GameInfo ?: return
        dialog.gameRankViewModel.fetchGameRankGuide(gameInfo.gameId ?: StringDecoder.stripNoiseChars(""))
        // The call dialog path runs only outside a live source and outside a room; any other
        // combination posts bus events instead.
        if (dialog.source != "from_live" && !dialog.inRoom) {
            dialog.gameRankViewModel.fetchGameRankGuide(gameInfo.gameId ?: StringDecoder.stripNoiseChars(""))
            val service = AppJoint.get(CallController::class.java)
            // A missing CallController implementation is treated as fatal and throws
            // IllegalStateException instead of skipping the action.
            if (service == null) {
                val message = TextJoiner.joinWithClass(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    CallController::class.java,
                    " in\$ter%fac&e"
                )
                throw IllegalStateException(message.toString())
            }
            val appjoint = service as CallController
            appjoint.showCallDialog(
                dialog.requireActivity(),
                gameInfo.gameUrl ?: StringDecoder.stripNoiseChars(""),
                gameInfo.type,
                gameInfo.gameName ?: StringDecoder.stripNoiseChars(""),
                gameInfo.gameId ?: StringDecoder.stripNoiseChars(""),
                StringDecoder.stripNoiseChars("gam\$e_c%ent&er")
            )
        } else {
            // The game info is posted first with 4193, then a separate 4196 status without payload
            // is posted through a different bus method.
            AppEventBus.postMessage(CodedStatus(4193, gameInfo))
            AppEventBus.post(CodedStatus(4196, null))
        }
        // Both branches end here, and the state-loss variant lets the dismiss commit even after
        // the host has saved its state.
        dialog.dismissAllowingStateLoss()
    }

    override fun fn(adapter: fha.u_2<*, *>, view: View, position: Int) {
        val fragment = target as MeetMatchFragment
        // A missing match list yields -1, so no non-negative position passes the check and only
        // the tip selection below runs.
        val size = fragment.matchData?.list?.size ?: -1
        // For example, with three match entries a click at position 2 updates avatars, name and
        // description, while position 3 skips them.
        if (position < size) {
            val data = fragment.matchData?.list?.get(position)
            fragment.updateAvatars(data?.avatars)
            fragment.tipName = data?.name ?: StringDecoder.stripNoiseChars("")
            fragment.updateDesc(data?.desc ?: StringDecoder.stripNoiseChars(""))
        }
        val tipAdapter = fragment.tipAdapter
        // 仅选中当前点击的提示项
        var index = 0
        // The selection update runs even when the match list had no entry for this position.
        for (tip in tipAdapter.ha) {
            tip.check = index == position
            index++
        }
        // A full refresh is needed because the previously checked tip also changes state.
        tipAdapter.notifyDataSetChanged()
    }

    override fun onClick() {
    }

    /**
     * Receives the folder query result; a finishing activity ignores it so no views or loaders are
     * touched after shutdown.
     */
    override fun cY(result: List<*>?, isOriginal: Boolean) {
        val activity = target as PictureSelectorActivity
        if (activity.isFinishing) {
            return
        }
        activity.iS = true
        if (result != null) {
            // The cast is unchecked, so a list holding other element types fails only when a
            // folder is read later.
            activity.vs.setFolders(result as List<LocalMediaFolder>)
            activity.jk = 1
            // The count tag falls back to 0 and the bucket id to -1 when there is no first folder.
            val firstImageFolder: LocalMediaFolder? = activity.vs.getFolder(0)
            activity.nw.setTag(R.id.view_count_tag, if (firstImageFolder != null) firstImageFolder.cY() else 0)
            activity.nw.setTag(R.id.view_index_tag, 0)
            val bucketId: Long = if (firstImageFolder != null) firstImageFolder.b5() else -1L
            activity.wB.setEnabledLoadMore(true)
            val loader = gv9.a7_2.n(activity)
            // The offset comes from jk, which was set to 1 just above, so this first load always
            // starts from that value.
            val offset: Int = activity.jk
            val callback = BagTabCallbacks(activity, 6)
            val pageSize: Int = loader.n.pageSize
            // The page size is passed both as the size and as the limit of the query.
            val pageLimit: Int = pageSize
            gvs.cx.aM(gv9.cx(loader, bucketId, pageSize, offset, pageLimit, callback))
        } else {
            // A null result shows the data error icon and message instead of loading.
            activity.Iu(R.drawable.picture_icon_data_error, activity.getString(R.string.picture_data_exception))
            activity.vs()
        }
        // This check runs whether or not the folder result was null.
        if (activity.n.chooseMode == 0) {
            gvs.cx.aM(glO.oF(activity))
        }
    }
}
