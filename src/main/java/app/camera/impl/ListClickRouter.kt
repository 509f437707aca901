/*
 * Routes callbacks from a camera surface future, a swipe-to-refresh layout, quick-adapter item and
 * child clicks, and a tab mediator to whatever object is passed as owner. Each callback casts
 * owner to the one type it serves, so an instance must only be registered for the callback that
 * matches its owner; any other use fails with a ClassCastException on the first call. The class
 * keeps no state besides owner, and the callbacks share nothing, so the order they arrive in does
 * not matter.
 */
package app.camera.impl

import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import android.view.View
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.anchor.AudienceInfo as ContributorEntry
import app.call.ui.ImageMainFragment
import app.call2.CallController
import app.dialog3.AudienceContributeFragment
import app.game.fragment.GameFragment
import app.nearby.NearByFragment
import app.tabs2.TabStyler
import app.text.AppUtils
import app.text.MessageFormatter
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltevik.lib.appjoint.AppJoint
import app.match.notify.WebGameActivity as GameActivity
import app.game3.GameDetail
import app.game3.GameInfo2
import common.Lists

class ListClickRouter(@JvmField val owner: Any?) :
    CallbackToFutureAdapter.Resolver<Void>,
    QuickAdapter.OnItemClickListener,
    QuickAdapter.OnItemChildClickListener,
    TabLayoutMediator.TabConfigurationStrategy,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Hands the termination completer to the surface. The write goes through the a7 extension
     * below, which sets the private mTerminationCompleter by reflection. It happens inside a block
     * synchronized on the private mLock that b5 reads, so it is ordered with other code holding
     * that lock. The returned string only serves as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val deferrable = owner as DeferrableSurface
        synchronized(deferrable.b5) {
            deferrable.a7 = completer
        }
        return "DeferrableSurface-termination($deferrable)"
    }

    /**
     * Pull-to-refresh resets the fragment's pageIndex to 0 before calling loadPage(false), so the
     * reload sees page 0 rather than the page after the last one loaded.
     */
    override fun onRefresh() {
        val fragment = owner as NearByFragment
        fragment.pageIndex = 0
        fragment.loadPage(false)
    }

    override fun onItemClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        val fragment = owner as GameFragment

        // position must be a valid index into adapter.data, since List.get throws otherwise.
        val obj = adapter.data.get(position)
        val appInfo = if (obj is GameDetail) obj else null
        var game = null as GameInfo2?
        if (appInfo != null) {
            val info = appInfo.game
            if (info != null) {
                game = info
            }
        }

        // Returns with no effect when the item is not a GameDetail or its game is null.
        val gameData = game ?: return
        val vm = fragment.viewModel
        // viewModel is asserted non-null, so a click before it is set throws NullPointerException.
        // The rank guide is requested for the game id before tracking and launch.
        vm!!.fetchGameRankGuide(gameData.id)
        val githubUrl = gameData.id
        val key = AppUtils.stripNoiseChars("rec\$omm%end")
        // The game id is tracked together with the stripped key string.
        GameFragment.trackGameEvent(githubUrl, key)

        // Opens the game screen with the fragment's activity, passing url, the type's value, name
        // and id in that order, plus a stripped source label. requireActivity throws if the
        // fragment is detached.
        GameActivity.Launcher.start(
            fragment.requireActivity(),
            gameData.url,
            gameData.type.value,
            gameData.name,
            gameData.id,
            AppUtils.stripNoiseChars("my_\$gam%e")
        )
    }

    override fun onItemChildClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        val fragment = owner as AudienceContributeFragment
        // Only the two child ids below are handled; clicks on other views are ignored. Both
        // branches do nothing unless the entry at position is a ContributorEntry.
        when (view.id) {
            R.id.tvMessage -> {
                val obj = Lists.getOrNull(position, adapter.data)
                val msg = (obj as? ContributorEntry)
                if (msg != null) {
                    // The three listed anchor roles get a toast instead of a report. Every other
                    // role, including an unknown or null one, reaches the report branch.
                    when (msg.getRole()) {
                        "t_anchor", "c_anchor", "l_anchor" -> {
                            val msg = AppUtils.stripNoiseChars("can\$ no%t c&hat' wi(th )anc*hor")
                            ToastUtils.showShortText(msg)
                        }
                        else -> {
                            // The call controller is looked up as a service on each click. A
                            // missing implementation is a hard error, thrown with a message built
                            // from the class and two text pieces.
                            val service: Any? = AppJoint.service(CallController::class.java)
                            if (service == null) {
                                val message = MessageFormatter.build(
                                    "Nee\$d i%mpl& ",
                                    StringBuilder(),
                                    CallController::class.java,
                                    " in\$ter%fac&e"
                                )
                                throw IllegalStateException(message.toString())
                            }
                            val callController = service as CallController
                            val activity = fragment.requireActivity()
                            // The user id is turned into a string, and the same stripped label is
                            // passed as both of the last two arguments.
                            callController.showReport(
                                activity,
                                "${msg.getUserId()}",
                                AppUtils.stripNoiseChars("Liv\$eCa%llE&nd"),
                                AppUtils.stripNoiseChars("Liv\$eCa%llE&nd")
                            )
                        }
                    }
                }
            }
            R.id.ivAvatar -> {
                val obj = Lists.getOrNull(position, adapter.data)
                val msg = (obj as? ContributorEntry)
                if (msg != null) {
                    // Same service lookup and the same failure as in the message branch.
                    val service: Any? = AppJoint.service(CallController::class.java)
                    if (service == null) {
                        val message = MessageFormatter.build(
                            "Nee\$d i%mpl& ",
                            StringBuilder(),
                            CallController::class.java,
                            " in\$ter%fac&e"
                        )
                        throw IllegalStateException(message.toString())
                    }
                    val callController = service as CallController
                    // The avatar opens the recharge dialog for the same user id; the fragment's host is
                    // its activity.
                    val host = fragment.host as androidx.fragment.app.FragmentActivity?
                    callController.showRechargeDialog(
                        host,
                        "${msg.getUserId()}"
                    )
                }
            }
        }
    }

    /**
     * Binds a custom view to each tab from the fragment's tabTypes. A null list, a position with
     * no entry or a non-Int entry leaves the tab as the mediator made it. The false flag and the
     * colour from getTabTextColorRes(false) are applied to every tab, whatever its position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = owner as ImageMainFragment
        val types = fragment.tabTypes
        if (types != null) {
            val typeObj = Lists.getOrNull(position, types)
            val type = typeObj as? Int
            if (type != null) {
                val colorResId = TabStyler.getTabTextColorRes(false)
                TabStyler.bindTabView(
                    fragment.layoutInflater,
                    tab,
                    type,
                    false,
                    colorResId,
                    0
                )
            }
        }
    }
}

/** DeferrableSurface's private lock (mLock) under the short name the router reads it by: reflection, as the field is private. */
private val DeferrableSurface.b5: Any
    get() = DeferrableSurface::class.java.getDeclaredField("mLock").also { it.isAccessible = true }.get(this)!!

/** DeferrableSurface's private termination completer (mTerminationCompleter) under the short name the router sets it by: reflection, as the field is private. */
@Suppress("UNCHECKED_CAST")
private var DeferrableSurface.a7: CallbackToFutureAdapter.Completer<Void>?
    get() = DeferrableSurface::class.java.getDeclaredField("mTerminationCompleter").also { it.isAccessible = true }.get(this) as CallbackToFutureAdapter.Completer<Void>?
    set(value) = DeferrableSurface::class.java.getDeclaredField("mTerminationCompleter").also { it.isAccessible = true }.set(this, value)
