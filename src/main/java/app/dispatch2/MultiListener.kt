/*
 * Routes callbacks from many UI and library listener interfaces through one class. The constructor
 * gets an untyped target and a caseIndex. Each callback casts target to the type it expects.
 * Callbacks used by two different screens (item click, child click, refresh) branch on caseIndex.
 * A target of the wrong type fails with ClassCastException at the cast. Most branches hand off to
 * the target's own members or to RouterService, looked up through AppJoint.
 */
package app.dispatch2

import actions.AppActions
import actionview.ActionView
import com.chad.library.adapter.base.BaseQuickAdapter as RecyclerAdapter
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.liveroom.ui.LiveRoomBannerFragment as BannerPanel
import app.liveroom.AppUtils as LinkUtils
import app.ui.CmsBannerAdapter as BannerItemAdapter
import app.ui2.BaseFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.user.UserTopFansRankActivity
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo
import chat.beltevik.videocall.lib_commons.model.RankItemInfo
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.live.dialog.CmsWebViewWithBannerDialogParams
import app.capture.AfterCallAction as ClickCallback
import cms.CmsPanel
import app.dialog5.CmsWebViewWithBannerDialog as CmsWebBannerDialog
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.PictureCustomCameraActivity
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.youth.banner.listener.OnBannerListener
import support.ConfigLookup
import app.game.fragment.GameFragment as EffectScreen
import entries.EntryListFragment
import app.text.AppUtils
import app.text.ErrorLogger as ErrorMessages
import app.chat.ui.FilterPopupController as ListPage
import app.galvivia.FollowRelation as ProfileSource
import app.analytics.LiveEvents as Reporter
import app.router.RouterService
import app.dispatch2.MiscTaskRunnable as CaseRunnable
import app.router.openMessage
import app.router.openUserPage
import app.live.filter.LiveGroupFragment as TabbedFragment
import app.tabs2.TabStyler as TabViews
import text.Messages
import text.StringCodec
import strings.StringUtils as TextChecks
import app.dialog3.LiveEndFragment as UserListFragment
import app.anchor.AudienceInfo as UserEntry
import log.Logger
import app.util3.ToastUtils as Toasts
import app.misc.ViewUtils

/**
 * target is stored untyped and cast again in every callback, so one instance serves only the
 * callback that matches its target's type; caseIndex matters only in the three callbacks that
 * switch on it.
 */
class MultiListener(@JvmField val target: Any?, val caseIndex: Int
) : CallbackToFutureAdapter.Resolver<Any?>,
  RecyclerAdapter.OnItemClickListener,
  RecyclerAdapter.OnItemChildClickListener,
  SwipeRefreshLayout.OnRefreshListener,
  TabLayoutMediator.TabConfigurationStrategy,
  OnBannerListener<Any?>,
  ListenerSet.Event<AnalyticsListener>,
  ClickCallback,
  ActionView.Listener,
  app.preview.PreviewAdapter.PreviewEventListener {
    /**
     * The order of steps is: haptic feedback on the banner's item view, the click report, the
     * choice of a scene string, then navigation. The report is sent even when the banner has no
     * deeplink.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
      val s = target as BannerPanel
      val info = data as CmsBannerInfo
      ViewUtils.performFeedback((s.bannerAdapter.viewHolder as BannerItemAdapter.Holder).itemView)
      c3AReport(info)
      // The checks run in order, so when both room types report true the primary scene wins; when
      // neither does, the default scene is used.
      val scene: String = when {
        s.isPrimaryType() -> StringCodec.decode("cha\$t_r%oom")
        s.isSecondaryType() -> StringCodec.decode("pri\$vat%e_r&oom")
        else -> StringCodec.decode("liv\$e_r%oom")
      }
      // An empty deeplink ends the method here, after feedback and reporting.
      if (!TextChecks.isEmpty(info.deeplink)) {
        // Only links typed as web get the scene appended. This rewritten link is used only by the
        // router branch, not by the dialog branch.
        val specialLinkForWeb = if (info.deeplinkType == "web") {
          LinkUtils.appendSource(info.deeplink, scene)
        } else {
          info.deeplink
        }
        val group = StringCodec.decode("bas\$e")
        val name = StringCodec.decode("fun\$_ro%om")
        // The dialog path needs both the remote config flag and the banner's own wrap flag; true
        // is passed as the fallback value for the flag lookup.
        if (
          ConfigLookup.require("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.current, group, name)
            .getBoolean(StringCodec.decode("key\$_we%bvi&ew_'wit(h_b)ann*er"), true)
          && info.isWrapContentWebDeepLink
        ) {
          // Any dialog the panel still holds is dismissed first, so the new one doesn't open on
          // top of it.
          s.dialog?.dismiss()
          val fragmentManager = s.activity.supportFragmentManager
          val bannerId = info.bannerId
          val banners = s.bannerData.banners.current()
          // A null banner list becomes an empty list, and the dialog gets only the wrap-content
          // banners, not every banner.
          val wrapBanners = banners?.filter { it.isWrapContentWebDeepLink } ?: emptyList()
          val params = CmsWebViewWithBannerDialogParams(bannerId, scene, wrapBanners)
          // A dialog already registered under the same tag is dismissed before a new one is shown,
          // so two copies don't stack.
          val existing = fragmentManager.findFragmentByTag(
            StringCodec.decode("Cms\$Web%Vie&wWi'thB(ann)erD*ial+og")) as? CmsWebBannerDialog
          existing?.dismiss()
          val newDialog = CmsWebBannerDialog()
          newDialog.arguments = bundleOf(
            StringCodec.decode("Cms\$Web%Vie&wWi'thB(ann)erD*ial+ogP,ara-ms") to params)
          newDialog.show(fragmentManager, StringCodec.decode("Cms\$Web%Vie&wWi'thB(ann)erD*ial+og"))
          // Kept on the panel so the next banner click can dismiss it at the top of this branch.
          s.dialog = newDialog
          newDialog.listener = BannerPanel.DialogListener(s)
        } else {
          // With no RouterService registered, the click throws IllegalStateException instead of
          // doing nothing.
          val service = AppJoint.service(RouterService::class.java)
            ?: throw IllegalStateException(
              Messages.compose("Nee\$d i%mpl& ", StringBuilder(), RouterService::class.java, " in\$ter%fac&e").toString())
          service.openDeeplink(s.hostContext, specialLinkForWeb)
        }
      }
    }

    /**
     * Sends the click report with the banner id turned to text.
     */
    private fun c3AReport(info: CmsBannerInfo) {
      Reporter.report(
        StringCodec.decode("cli\$ck"), StringCodec.decode("liv\$e_r%oom"),
        StringCodec.decode(""), StringCodec.decode(""), info.bannerId.toString())
    }

    /**
     * caseIndex 2 opens the profile of the tapped rank entry, and a null uid is replaced with a
     * decoded fallback string. Every other index passes the fixed code 3 and the position to the
     * page's handleClick.
     */
    override fun onItemClick(adapter: RecyclerAdapter<*, *>, view: View, position: Int) {
      when(caseIndex) {
        2 -> {
          val activity = target as UserTopFansRankActivity
          val uid = (adapter.items[position] as RankItemInfo).uid
          AppUtils.openUserProfile(activity, uid ?: StringCodec.decode(""), ProfileSource.GiftRank)
        }
        else -> {
          val page = target as ListPage
          page.handleClick(3, position)
        }
      }
    }

    /**
     * caseIndex 4 releases the effect views and then reloads the screen. Every other index
     * refreshes the CMS panel's controller.
     */
    override fun onRefresh() {
      when (caseIndex) {
        4 -> {
          val effectScreen = target as EffectScreen
          for (item in effectScreen.effectRegistry.views) {
            try {
              (item as AnimEffectView).release()
            } catch (e: Exception) {
              ErrorMessages.log("dq-\$sec%uri&tyF'orE(ach) er*ror+ ", StringBuilder(), e, Logger,
                StringCodec.decode("xhs\$-lo%g"))
              // The first release that throws is logged and stops the loop, so later views stay
              // unreleased; reloadContent below still runs.
              break
            }
          }
          effectScreen.reloadContent()
        }
        else -> {
          val panel = target as CmsPanel
          panel.controller.refresh()
        }
      }

    }

    /**
     * Runs the work on the target's executor and hands the completer to the runnable; this method
     * doesn't complete the future itself. The returned label uses the counter's value from before
     * the increment: with the counter at 0 the label reads "Release[request=0]" and the counter
     * becomes 1.
     */
    override fun attachCompleter(
      completer: CallbackToFutureAdapter.Completer<Any?>
    ): Any {
      val callInfo = target as EvaluationCallInfo
      callInfo.executor.execute(CaseRunnable(0, callInfo, completer))
      return "Release[request=" + callInfo.releaseCounter.getAndIncrement() + "]"
    }

    /**
     * caseIndex 1 acts on the clicked child view's id. Every other index opens a page from the
     * host activity, whatever view or position was clicked.
     */
    override fun onItemChildClick(adapter: RecyclerAdapter<*, *>, view: View, position: Int) {
      when (caseIndex) {
        1 -> {
          val fragment = target as UserListFragment
          when (view.id) {
            R.id.tvMessage -> {
              (adapter.items.getOrNull(position) as? UserEntry)?.let { user ->
                if (user.role == "t_anchor"
                  || user.role == "c_anchor"
                  || user.role == "l_anchor") {
                  Toasts.show(StringCodec.decode("Mes\$sag%ing& be'twe(en )anc*hor+s i,sn\u2019-t a.llo/wed"))
                } else {
                  val service = AppJoint.service(RouterService::class.java)
                    ?: throw IllegalStateException(
                      Messages.compose("Nee\$d i%mpl& ", StringBuilder(), RouterService::class.java, " in\$ter%fac&e").toString())
                  service.openMessage(fragment.requireActivity(), user.userId.toString(),
                    StringCodec.decode("Liv\$eCa%llE&nd"), StringCodec.decode("Liv\$eCa%llE&nd"))
                }
              }
            }
            // Avatar taps open the user's page with the user id as text.
            R.id.ivAvatar -> {
              (adapter.items.getOrNull(position) as? UserEntry)?.let { user ->
                val service = AppJoint.service(RouterService::class.java)
                  ?: throw IllegalStateException(
                    Messages.compose("Nee\$d i%mpl& ", StringBuilder(), RouterService::class.java, " in\$ter%fac&e").toString())
                service.openUserPage(fragment.hostActivity, user.userId.toString())
              }
            }
          }
        }
        else -> {
          val fragment: BaseFragment = target as EntryListFragment
          AppActions.openPage(fragment.hostActivity)
        }
      }
    }

    override fun invoke(listener: AnalyticsListener) {
      // The collector's private lambda, which tells the listener an event of this time: the
      // listener's public callback (the name doesn't show which event: player released taken).
      listener.onPlayerReleased(target as AnalyticsListener.EventTime)
    }

    /**
     * The camera activity's back handling runs as if back had been pressed.
     */
    override fun onClick() {
      val activity = target as PictureCustomCameraActivity
      activity.onBackPressed()
    }

    /**
     * A position past the end of titles leaves the tab unconfigured, with no text or styling.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
      val fragment = target as TabbedFragment
      fragment.titles.getOrNull(position)?.let {
        val color = TabViews.resolveColor(false)
        TabViews.setupTab(fragment.layoutInflater, tab, it, false, color, 0)
      }

    }
}
