/*
 * Drives the main screen's bottom tabs and their ViewPager2 pages. Static flags decide which
 * AnchorConfig tabs initTabs puts in the shared TabRegistry, and each new component registers tab
 * labels and animation resources and then rebuilds that list. onCreate turns the registry's tabs
 * into fragment factories in registry.tabStack and hands that same list to TabPagerAdapter, so
 * inserting or removing a factory through the adapter also changes the registry; a
 * TabLayoutMediator links the pager to the TabLayout. Page changes flow into pageChangeListener,
 * which records selectedPosition, sets the background, reports the tab, posts a TabPositionEvent
 * and may queue downloads or show a coupon reminder. Switches made by code go through
 * setCurrentPage, which raises programmaticChange; onPageSelected reads it and then clears it.
 */
package app.main

import app.analytics.EventLogger
import chat.beltevik.videocall.act.MainActivity
import appcontext.AppContext
import batch.BatchSender
import app.ui.binding.LottieCardBinding
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.DecorationConfig
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo
import app.collect.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util3.AnchorConfig
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.ui2.LifecycleCallbacks
import diagnostics.LabeledIntLogger
import app.dialog.GoldenEggDialogs
import app.download.DownloadManager3
import app.download.DownloadSource
import app.eventbus.EventBus
import app.chat.event.SwitchTabEvent
import app.chat.event.TabPositionEvent
import files.FileCache
import app.follow.FollowGroupFragment
import app.font.FontCache
import unnamed.ChatHelperUtils
import unnamed.CompositeMediaFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import Builders.BooleanAppender
import format.FieldFormatter as BooleanFieldWriter
import logs.BooleanLogWriter
import analytics.params.EventParams
import logs.IntAppender
import logs.IntLogWriter
import app.misc.MapUtils
import reporting.EventReporter
import app.call.report.SceneFromHelper
import app.diagnostics.MmkvStore
import strings.StringUtils
import tabs.TabConfigurationStrategies
import app.runtime.MainThreadTask
import text.StringDecoder
import app.tracking.TabType
import app.animation.MediaUtils
import app.main2.MainViewModel
import upload.ChatViewUtils

/**
 * Owns the pager, tab strip and container for one main activity and is driven through
 * LifecycleCallbacks. The tab list and the selected position it works on live in the companion and
 * the shared registry, so they outlast a single instance.
 */
class MainVPComponent(
    @JvmField val activity: MainActivity,
    @JvmField val viewModel: MainViewModel,
    @JvmField val viewPager: ViewPager2,
    @JvmField val tabLayout: TabLayout,
    @JvmField val containerView: View
) : LifecycleCallbacks {

    /** The activity as the lifecycle owner whose scope FeatureSubmitRunnable schedules the page switch in. */
    @JvmField val lifecycleOwner: androidx.lifecycle.LifecycleOwner = activity

    /** The same owner, under the name the tab configuration step (app.ui4.MultiPurposeCallback kind 3) launches the tab binder in its scope by. */
    @JvmField val owner: androidx.lifecycle.LifecycleOwner = activity

    companion object {
        /**
         * One registry, created on first use. TabRegistryHolder and the tabRegistry field both
         * read this lazy, so all of them reach the same object.
         */
        @JvmField
        val tabRegistryLazy: Lazy<TabRegistry> = lazy { TabRegistry() }

        /**
         * [getTabRegistry] read as a property, as the live entry controller reads it; a field, the
         * form the user content page's feed step (app.main2.UserContentBinding, Java) reads it in
         * (the lazy's one registry, taken when the component class loads).
         */
        @JvmField
        val tabRegistry: TabRegistry = tabRegistryLazy.value

        /**
         * These flags are read by initTabs and onPageSelected. Because they are static, set them
         * before a component is constructed (its init calls initTabs), or call initTabs again, for
         * the tab list to change.
         */
        @JvmField var messageTabEnabled: Boolean = false
        @JvmField var followTabEnabled: Boolean = false
        @JvmField var gameWallEnabled: Boolean = false
        @JvmField var showVideoRecordTab: Boolean = false
        @JvmField var videoUploadTab: Boolean = false
        @JvmField var liveAndGameEnabled: Boolean = false
        /**
         * Last page reported by onPageSelected. onStart and resetUnselectedIcons read it, and
         * because it is static it carries over to the next component.
         */
        @JvmField var selectedPosition: Int = 0
        @JvmField var tabVersion: Int = 1

        /**
         * None of the nine listed values equals 12, so the loop ends without a match, found stays
         * false and messageTabEnabled starts as true.
         */
        init {
            var found = false
            for (marker in intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29)) {
                if (12 == marker) {
                    found = true
                    break
                }
            }
            messageTabEnabled = !found
        }

        /**
         * 更新 tab badge（小红点 / 数字）
         */
        @JvmStatic
        fun updateBadge(viewBinding: LottieCardBinding, tabIndex: Int, count: Int) {
            val bannerImg = viewBinding.bannerImage
            val titleView = viewBinding.titleView

            // A positive count shows the number only on the Message tab; for example 7 shows "7",
            // while 150 shows a fixed decoded label. Other tabs just show the banner image. A zero
            // or negative count hides the banner on every tab and hides the number on the Message
            // tab.
            if (count > 0) {
                if (tabIndex == TabRegistryHolder.getTabIndex(AnchorConfig.Message)) {
                    titleView.visibility = View.VISIBLE
                    bannerImg.visibility = View.GONE
                    titleView.text = if (count > 99) StringDecoder.decode("99+") else count.toString()
                } else {
                    bannerImg.visibility = View.VISIBLE
                }
            } else {
                bannerImg.visibility = View.GONE
                if (tabIndex == TabRegistryHolder.getTabIndex(AnchorConfig.Message)) {
                    titleView.visibility = View.GONE
                }
            }
        }

        /**
         * 根据配置初始化 tab
         */
        @JvmStatic
        fun initTabs() {
            // Clearing the three lists first lets initTabs run again without duplicating tabs, so
            // the lists are rebuilt purely from the static flags.
            val registry = TabRegistryHolder.getInstance()
            registry.tabIndexes.clear()
            registry.tabLabels.clear()
            registry.tabs.clear()

            for (marker in intArrayOf(6, 8, 7, 40, 43)) {
                if (12 != marker) continue
                if (AppUtils.isInterviewMode()) {
                    val registry = TabRegistryHolder.getInstance()
                    registry.addTab(AnchorConfig.AnchorTask)
                    registry.addTab(AnchorConfig.Message)
                    registry.addTab(AnchorConfig.LiveWall)

                    if (gameWallEnabled) registry.addTab(AnchorConfig.GameWall)

                    registry.addTab(AnchorConfig.Me)
                    return
                }
                break
            }

            // Only logs the flags before the list is built.
            val tag = StringDecoder.decode("Mai\$nVP%Com&pon'ent")
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("ini\$tUs%erT&abs' is(Use)New*Tab+Fra,me="))
            BooleanAppender.append(builder, showVideoRecordTab, " is\$Sho%wVi&deo'Rec(ord)Tab*=")
            BooleanFieldWriter.write(builder, videoUploadTab, tag)

            // Example: showVideoRecordTab false, videoUploadTab false, followTabEnabled true,
            // gameWallEnabled false and messageTabEnabled true add ImageWallMain, Follow, Message
            // and Me in that order. Both branches start with ImageWallMain and end with Me.
            if (!showVideoRecordTab) {
                val registry = TabRegistryHolder.getInstance()
                registry.addTab(AnchorConfig.ImageWallMain)

                if (videoUploadTab) registry.addTab(AnchorConfig.VideoRecordUpload)
                if (followTabEnabled) registry.addTab(AnchorConfig.Follow)
                if (gameWallEnabled) registry.addTab(AnchorConfig.GameWall)
                if (messageTabEnabled) registry.addTab(AnchorConfig.Message)

                registry.addTab(AnchorConfig.Me)
            } else {
                val registry = TabRegistryHolder.getInstance()
                registry.addTab(AnchorConfig.ImageWallMain)

                if (videoUploadTab) registry.addTab(AnchorConfig.VideoRecordUpload)
                if (liveAndGameEnabled || gameWallEnabled) registry.addTab(AnchorConfig.LiveAndGameWall)
                if (followTabEnabled) registry.addTab(AnchorConfig.Follow)
                if (messageTabEnabled) registry.addTab(AnchorConfig.Message)

                registry.addTab(AnchorConfig.Me)
            }
        }

        /**
         * 查找 tab 索引（根据 tab key / name）
         */
        @JvmStatic
        fun findTabIndex(tabKey: String?): Int {
            val registry = TabRegistryHolder.getInstance()
            // A null or blank key skips the search and returns -1, the same value as no match.
            var index = -1
            if (tabKey != null && !StringUtils.isBlankOrEmpty(tabKey)) {
                // The mutable ref lets KeywordIndexUpdater write the found index from inside the
                // map walk; it stays -1 if nothing sets it.
                val idxRef = Ref.IntRef()
                idxRef.element = -1
                MapUtils.forEachEntry(registry.tabIndexes, KeywordIndexUpdater(tabKey, idxRef))
                index = idxRef.element
            }
            return index
        }

        /** The shared registry, as SelectedTabSyncListener reads it. */
        @JvmStatic
        fun getTabRegistry(): TabRegistry = TabRegistryHolder.getInstance()

        @JvmStatic
        fun getTabIndex(key: AnchorConfig): Int = TabRegistryHolder.getTabIndex(key)
    }

    /**
     * resetUnselectedIcons does work only while this is true, and it clears the flag, so each
     * setting allows one reset.
     */
    @JvmField var tabsPending: Boolean = false
    @JvmField var lastTabPosition: Int = 0
    @JvmField var tabMediator: TabLayoutMediator? = null
    /**
     * Cancelled and cleared in onCreate before the mediator is rebuilt.
     */
    @JvmField var pendingTabJob: BatchSender<Pair<TabLayout.Tab, Int>>? = null
    /**
     * Only appears in the onPageSelected log.
     */
    @JvmField var tabSelectionState: SwitchTabEvent? = null
    /**
     * Created in onCreate. addOrRemoveFragment and addGameTabFragment do nothing until it exists.
     */
    @JvmField var pagerAdapter: TabPagerAdapter? = null
    @JvmField var pendingTabPosition: Int = 0
    /**
     * True while a page change started by code is pending. init and setCurrentPage set it, it is
     * passed along in TabPositionEvent, and the end of onPageSelected clears it.
     */
    @JvmField var programmaticChange: Boolean = false

    @JvmField
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Any scroll, including one started by setCurrentPage, hides the keyboard for the
            // activity.
            MediaUtils.hideKeyboard(activity)
        }

        override fun onPageSelected(position: Int) {
            val logger = AppLogger.instance
            val tag = StringDecoder.decode("Mai\$nVP%Com&pon'ent")
            val builder = StringBuilder()
            IntAppender.append("onP\$age%Sel&ect'ed (pos)iti*on=", builder, position, ",sw\$itc%hTa&bEv'ent(=")
            BooleanLogWriter.write(
                builder.append(tabSelectionState).append(StringDecoder.decode(",is\$Pro%gra&mma'tic(Cha)nge*=")),
                programmaticChange,
                logger,
                tag
            )

            selectedPosition = position

            val bgId = TabRegistryHolder.getInstance().getTabBackground(position)
            containerView.setBackgroundResource(bgId)

            val registry = TabRegistryHolder.getInstance()
            // The bounds check on tabLabels means a position with no label sends no click event.
            if (position < registry.tabLabels.size && position >= 0) {
                val (strResId, _) = registry.tabLabels[position]
                // Known label resource ids map to fixed tracking names, with separate names for
                // the message and me tabs in interview mode. Any other id reports the resolved
                // resource string itself.
                val tabLabel: String = when (strResId) {
                    R.string.game_tab_title_game -> TabType.GAME_TAB.trackName
                    R.string.str_party -> TabType.PARTY_TAB.trackName
                    R.string.main_for_you -> TabType.PHOTO_TAB.trackName
                    R.string.tab_messages -> if (AppUtils.isInterviewMode()) TabType.ANCHOR_IM_TAB.trackName else TabType.IM_TAB.trackName
                    R.string.main_me -> if (AppUtils.isInterviewMode()) TabType.ANCHOR_ME_TAB.trackName else TabType.ME_TAB.trackName
                    R.string.main_live -> TabType.ANCHOR_LIVE_TAB.trackName
                    R.string.tab_anchor_task -> TabType.ANCHOR_TASK_TAB.trackName
                    R.string.tab_party_following -> TabType.FOLLOW_TAB.trackName
                    else -> ResourceUtils.getStringById(strResId)
                }

                val secondTab = StringDecoder.decode("")
                val thirdTab = StringDecoder.decode("")
                val evt = EventLogger(StringDecoder.decode("tab\$_cl%ick"))
                // The event carries the tab name twice, alongside two values taken from
                // StringDecoder.
                EventParams.put("fir\$st_%tab", evt, tabLabel, "sec\$ond%_ta&b", secondTab)
                EventParams.put("thi\$rd_%tab", evt, thirdTab, "sel\$ect%_ta&b", tabLabel)
                EventReporter.instance.report(evt, false, 3)
            }

            // In interview mode, landing on Me or Edit clears that tab's badge by calling
            // updateTabBadge with count 0.
            if ((position == TabRegistryHolder.getTabIndex(AnchorConfig.Me) ||
                        position == TabRegistryHolder.getTabIndex(AnchorConfig.Edit)) &&
                AppUtils.isInterviewMode()
            ) {
                updateTabBadge(position, 0)
            }

            // The second flag is true only when neither the game wall nor the follow tab is
            // enabled. The third tells subscribers whether the change came from code.
            EventBus.post(TabPositionEvent(position, !gameWallEnabled && !followTabEnabled, programmaticChange))

            val registryInstance = TabRegistryHolder.getInstance()
            // Positions past the end of the tabs list are skipped. Keys without a branch leave the
            // scene source unchanged.
            if (position >= 0 && position <= registryInstance.tabs.size - 1) {
                val key = registryInstance.tabs[position].key
                when (key) {
                    AnchorConfig.ImageWall.key -> SceneFromHelper.updateFrom(StringDecoder.decode("pho\$tow%all"), null, 2)
                    AnchorConfig.ImageWallMain.key -> SceneFromHelper.updateFrom(StringDecoder.decode("pho\$tow%all"), null, 2)
                    AnchorConfig.Message.key -> SceneFromHelper.updateFrom(StringDecoder.decode("cha\$tli%st"), null, 2)
                    AnchorConfig.Me.key -> SceneFromHelper.updateFrom(StringDecoder.decode("me"), null, 2)
                    AnchorConfig.Edit.key -> SceneFromHelper.updateFrom(StringDecoder.decode("edi\$t"), null, 2)
                    AnchorConfig.Video.key -> SceneFromHelper.updateFrom(StringDecoder.decode("vid\$eo_%tab"), null, 2)
                    AnchorConfig.GameWall.key -> SceneFromHelper.updateFrom(StringDecoder.decode("liv\$e_g%ame"), null, 2)
                    AnchorConfig.LiveAndGameWall.key -> SceneFromHelper.updateFrom(StringDecoder.decode("liv\$ewa%ll"), null, 2)
                    AnchorConfig.AnchorTask.key -> SceneFromHelper.updateFrom(StringDecoder.decode("tab\$_an%cho&r_t'ask"), null, 2)
                    AnchorConfig.VideoRecordUpload.key -> SceneFromHelper.updateFrom(StringDecoder.decode("tab\$_vi%deo&_re'cor(d_u)plo*ad"), null, 2)
                }
            }

            // On every page change away from ImageWallMain, a coroutine on Dispatchers.Default
            // reads the stored decoration list and queues downloads for files not yet in
            // FileCache.
            if (position != TabRegistryHolder.getTabIndex(AnchorConfig.ImageWallMain)) {
                val commonLifecycleScope = ChatHelperUtils.getLifecycleScope(activity)
                commonLifecycleScope.launch(Dispatchers.Default) {
                    try {
                        // If the stored value can't be parsed into a list, the exception lands in
                        // the outer catch and nothing is queued.
                        val roomCarAni = MmkvStore.getString(StringDecoder.decode("roo\$m_c%ar_&ani'm")) ?: StringDecoder.decode("")
                        val gson = Gson()
                        val animList: List<DecorationConfig> = gson.fromJson(roomCarAni, object : TypeToken<List<DecorationConfig>>() {}.type)

                        val iterator = animList.iterator()
                        while (iterator.hasNext()) {
                            try {
                                val config = iterator.next()
                                val cached = FileCache.getCachedFile(config.itemUrl)
                                // A download is queued when the cache has no file for the url, or
                                // when the cached file no longer exists on disk.
                                if (!(cached != null && cached.exists())) {
                                    DownloadManager3.instance.addSource(DownloadSource(config.itemUrl, StringDecoder.decode("ent\$er_%car")), true)
                                    AppLogger.info(StringDecoder.decode("dow\$nlo%adA&nim'ToF(ile"), StringDecoder.decode("Fil\$e i%s n&ot 'exi(sts) ur*l=") + config.itemUrl)
                                }
                            } catch (e: Exception) {
                                AppLogger.instance.e(StringDecoder.decode("xhs\$-lo%g"), StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Only the first coupon with a positive validSeconds and a localValidTs still ahead of
            // System.currentTimeMillis is shown; later coupons are ignored. For example, a
            // localValidTs of now plus 5000 ms qualifies, and one of now minus 1 does not.
            var couponToShow: CouponInfo? = null
            val coupons = GoldenEggDialogs.coupons
            if (coupons != null) {
                for (coupon in coupons) {
                    if (coupon.validSeconds > 0) {
                        val validTs = coupon.localValidTs
                        if (validTs - System.currentTimeMillis() > 0) {
                            couponToShow = coupon
                            break
                        }
                    }
                }
            }

            if (couponToShow != null) {
                GoldenEggDialogs.showCouponReminder(activity, couponToShow, false, null)
            }

            // The flag is cleared last so every step above can still read it. After this, a change
            // the user makes reports false.
            resetUnselectedIcons()
            programmaticChange = false
        }
    }

    @JvmField
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val logger = AppLogger.instance
            val tag = StringDecoder.decode("Mai\$nVP%Com&pon'ent")
            logger.d(tag, StringDecoder.decode("sel\$ect%edL&ist'ene(rTa)b o*nTa+bSe,lec-ted.=") + tab)
            if (tab != null) {
                // The binding comes from the tab's tag and is inflated on first use, so the views
                // changed here are the ones shown in the tab.
                val vb = getTabBinding(tab)
                val lottieView = vb.animationView
                lottieView.playAnimation()
                var textColorRes = R.color.color_title_text
                for (marker in intArrayOf(4, 19, 24, 27)) {
                    if (12 == marker) {
                        textColorRes = R.color.common_color_m_3
                        break
                    }
                }
                val textColor = ChatViewUtils.resolveThemeColor(textColorRes)
                val subtitleView = vb.subtitleView
                subtitleView.setTextColor(textColor)
                logger.d(tag, StringDecoder.decode("sel\$ect%edL&ist'ene(rTa)b o*nTa+bSe,lec-ted. ") + lottieView)
                try {
                    subtitleView.typeface = FontCache.loadTypeface(AppContext.context.assets, StringDecoder.decode("fon\$ts/%fon&t_b'old(.tt)f"))
                } catch (e: Throwable) {
                    // the current typeface stays when the font can't be loaded
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val logger = AppLogger.instance
            val tag = StringDecoder.decode("Mai\$nVP%Com&pon'ent")
            logger.d(tag, StringDecoder.decode("sel\$ect%edL&ist'ene(rTa)b o*nTa+bUn,sel-ect.ed=") + tab)
            if (tab != null) {
                val vb = getTabBinding(tab)
                // The rest of the unselect work is posted to the tab root's message queue, so it
                // runs after this callback returns.
                vb.root.post(MainThreadTask(vb, 1))
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    init {
        // Set before any page exists, so the first onPageSelected after the adapter is attached
        // reports a programmatic change.
        programmaticChange = true
        val registry = TabRegistryHolder.getInstance()
        // Resources are cleared and registered again on every construction. ImageWall and
        // ImageWallMain share a label and an animation; LiveWall and LiveAndGameWall share a
        // label.
        registry.tabResources.clear()
        registry.putTabResource(AnchorConfig.ImageWall, R.string.main_for_you, R.raw.tab_recommend)
        registry.putTabResource(AnchorConfig.Message, R.string.tab_messages, R.raw.tab_messages)
        registry.putTabResource(AnchorConfig.Me, R.string.main_me, R.raw.tab_me)
        registry.putTabResource(AnchorConfig.LiveWall, R.string.main_live, R.raw.tab_live)
        registry.putTabResource(AnchorConfig.Edit, R.string.edit, R.raw.tab_edit)
        registry.putTabResource(AnchorConfig.ImageWallMain, R.string.main_for_you, R.raw.tab_recommend)
        registry.putTabResource(AnchorConfig.GameWall, R.string.game_tab_title_game, R.raw.tab_game)
        registry.putTabResource(AnchorConfig.LiveAndGameWall, R.string.main_live, R.raw.tab_live_group)
        registry.putTabResource(AnchorConfig.AnchorTask, R.string.tab_anchor_task, R.raw.tab_anchor_task)
        registry.putTabResource(AnchorConfig.VideoRecordUpload, R.string.common_share, R.raw.tab_video_upload)
        registry.putTabResource(AnchorConfig.Follow, R.string.tab_party_following, R.raw.tab_follow)
        // The tab list is rebuilt from the static flags after the resources are registered.
        initTabs()
    }

    /**
     * Inflates one LottieCardBinding per tab and keeps it in tab.tag, overwriting a tag of any
     * other type. Listeners and badge calls all share this single binding per tab.
     */
    fun getTabBinding(tab: TabLayout.Tab): LottieCardBinding {
        var binding = tab.tag as? LottieCardBinding
        if (binding == null) {
            binding = LottieCardBinding.inflate(activity.layoutInflater, null, false)
            tab.tag = binding
        }
        return binding
    }

    fun addOrRemoveFragment(tabKey: AnchorConfig) {
        val adapter = pagerAdapter ?: return
        // Adapter ids are AnchorConfig ordinals, so presence is checked by ordinal.
        val alreadyPresent = adapter.containsItem(tabKey.ordinal.toLong())
        val factories = adapter.fragmentFactories
        var added = false

        // A page is inserted only when the registry has an index for the key and that index is no
        // larger than the factory count. An index equal to the count appends; for example, 4
        // factories and index 4 add a fifth page.
        if (!alreadyPresent && TabRegistryHolder.getTabIndex(tabKey) != -1 && factories.size >= TabRegistryHolder.getTabIndex(tabKey)) {
            val index = TabRegistryHolder.getTabIndex(tabKey)
            adapter.insertFragment(index, tabKey, TabFragmentFactory(tabKey))
            added = true
        }

        // Removal applies when the adapter still holds the key, the registry no longer lists it,
        // and nothing was inserted in this call.
        if (adapter.containsItem(tabKey.ordinal.toLong()) && TabRegistryHolder.getTabIndex(tabKey) == -1 && !added) {
            AppLogger.info(
                StringDecoder.decode("Mai\$nVP%Com&pon'ent"),
                StringDecoder.decode("dyn\$ami%cAd&dFr'agm(ent) re*mov+e ") + tabKey.key
            )
            // Each factory checked is invoked, which builds a new fragment. Only a Follow key
            // matched with a FollowGroupFragment qualifies, so other keys are never removed here.
            val factoryToRemove = TabRegistryHolder.getInstance().tabStack.find { factory ->
                val fragment = factory.invoke()
                tabKey == AnchorConfig.Follow && fragment is FollowGroupFragment
            }
            if (factoryToRemove != null) {
                AppLogger.info(
                    StringDecoder.decode("Mai\$nVP%Com&pon'ent"),
                    StringDecoder.decode("dyn\$ami%cAd&dFr'agm(ent) re*al +rem,ove-The.Fra/gme0nt ") + tabKey.key
                )
                // factories is the same list object as the registry's tabStack, because the
                // adapter keeps the list it was given, so this also changes the registry. tabIds
                // is the adapter's own list and is updated separately.
                factories.remove(factoryToRemove)
                adapter.tabIds.remove(tabKey.ordinal.toLong())
            }
        }
    }

    fun isFollowTabVisible(): Boolean {
        val idx = TabRegistryHolder.getTabIndex(AnchorConfig.Follow)
        // A key with no index gives -1, for which getTabAt returns null and this returns false. A
        // null iconImage also counts as not visible.
        val tab = tabLayout.getTabAt(idx) ?: return false
        val iconImg = getTabBinding(tab).iconImage
        return iconImg?.isShown ?: false
    }

    override fun onCreate() {
        val registry = TabRegistryHolder.getInstance()
        // The shared stack still holds an earlier main screen's pages; it is rebuilt from the tabs.
        registry.tabStack.clear()
        // One factory is added per tab, in tab order, so each factory's position matches its tab's
        // position.
        for (key in registry.tabs) {
            registry.tabStack.add(TabFragmentFactory(key))
        }

        // When a mediator is already attached, the rebuilt stack is the only thing onCreate
        // changes; the pager, adapter and listeners stay as they are.
        if (tabMediator != null && tabMediator!!.isAttached) {
            AppLogger.instance.d(StringDecoder.decode("Mai\$nVP%Com&pon'ent"), StringDecoder.decode("mMe\$dia%tor& is'Att(ach)ed"))
            return
        }

        // With saving off, the pager does not restore pages from saved state. With user input off,
        // pages change only through setCurrentItem.
        viewPager.setTag(R.id.not_removed_tag, java.lang.Boolean.TRUE)
        viewPager.setSaveEnabled(false)
        viewPager.setUserInputEnabled(false)
        viewPager.registerOnPageChangeCallback(pageChangeListener)

        val regHolder = TabRegistryHolder.getInstance()
        // The adapter receives tabStack itself rather than a copy, which is why the stack is
        // rebuilt above before this line.
        pagerAdapter = TabPagerAdapter(activity, regHolder.tabs, regHolder.tabStack)
        viewPager.setAdapter(pagerAdapter)

        // Existing tabs are removed and any pending tab job is cancelled before the new mediator
        // creates tabs.
        tabLayout.removeAllTabs()
        pendingTabJob?.cancel(null)
        pendingTabJob = null

        // The mediator refreshes tabs when the adapter changes and does not smooth-scroll. Each
        // tab view is set up by the strategy built with this component and kind 3.
        tabMediator = TabLayoutMediator(tabLayout, viewPager, /* autoRefresh = */ true, /* smoothScroll = */ false, TabConfigurationStrategies(this, 3))

        AppLogger.instance.d(StringDecoder.decode("Mai\$nVP%Com&pon'ent"), StringDecoder.decode("sel\$ect%edL&ist'ene(rTa)b p*osi+tio,n=") + tabLayout)
        // The listener is added before attach, so it is already in place when attach fills in the
        // tabs.
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        tabMediator?.attach()

        AppLogger.instance.d(StringDecoder.decode("Mai\$nVP%Com&pon'ent"), StringDecoder.decode("mMe\$dia%tor& at'tac(h"))

        // After attach, the stored default tab is applied and the activity refreshes its tab data.
        selectDefaultTab()
        activity.refreshTabData(StringDecoder.decode("fir\$st_%ini&t"))
    }

    fun resetUnselectedIcons() {
        if (!tabsPending) return
        tabsPending = false

        val count = tabLayout.getTabCount()
        AppLogger.instance.d(StringDecoder.decode("Mai\$nVP%Com&pon'ent"), StringDecoder.decode("def\$aul%tUn&Sel'ect(Tab)Ico*n s+elP,os=") + selectedPosition + StringDecoder.decode(" ta\$bCo%unt&=") + count)

        if (count < 0) return

        // The loop runs i from 0 through count inclusive. getTabAt returns null when i equals
        // count, so that last pass does nothing. Every other tab except selectedPosition has its
        // animation paused and rewound to frame 0.
        var i = 0
        while (true) {
            val tab = tabLayout.getTabAt(i)
            if (selectedPosition != i && tab != null) {
                val viewBinding = getTabBinding(tab)
                val lottie = viewBinding.animationView
                if (lottie.isAnimating) lottie.pauseAnimation()
                lottie.setFrame(0)
                val logger = AppLogger.instance
                val tag = StringDecoder.decode("Mai\$nVP%Com&pon'ent")
                val builder = StringBuilder()
                IntAppender.append("def\$aul%tUn&Sel'ect(Tab)Ico*n i+=", builder, i, " se\$lPo%s=")
                IntLogWriter.write(builder, selectedPosition, logger, tag)
            }
            if (i == count) break
            i++
        }
    }

    fun selectDefaultTab() {
        val maxTabId = TabRegistryHolder.getInstance().tabLabels.size
        // With more than one label, up to 5 pages on each side are kept alive instead of being
        // recreated.
        if (maxTabId > 1) viewPager.offscreenPageLimit = 5

        val adapter = viewPager.adapter ?: return
        val anchor = AppUtils.isInterviewMode()
        // Interview mode reads the anchor's stored tab key; otherwise the regular stored key is
        // used.
        val tabKeyStr = if (anchor) AnchorConfig.anchorCurrentTabSupplier().value else AnchorConfig.currentTabSupplier().value

        // Stored key strings map to AnchorConfig values, and anything unmatched maps to Invalid.
        val targetKey: AnchorConfig = when (tabKeyStr) {
            StringDecoder.decode("ima\$ge_%wal&l_n'ear(by") -> AnchorConfig.ImageWallNearby
            StringDecoder.decode("ima\$ge_%wal&l_c'oun(try") -> AnchorConfig.ImageWallCountry
            StringDecoder.decode("ima\$ge_%wal&l") -> AnchorConfig.ImageWall
            StringDecoder.decode("nea\$rby") -> AnchorConfig.Nearby
            StringDecoder.decode("pop\$ula%r") -> AnchorConfig.Popular
            StringDecoder.decode("me") -> AnchorConfig.Me
            StringDecoder.decode("edi\$t") -> AnchorConfig.Edit
            StringDecoder.decode("mat\$ch") -> AnchorConfig.Match
            StringDecoder.decode("vid\$eo") -> AnchorConfig.Video
            StringDecoder.decode("nea\$rby%_gr&oup") -> AnchorConfig.NearbyGroup
            StringDecoder.decode("dyn\$ami%c_s&qua're") -> AnchorConfig.DynamicSquare
            StringDecoder.decode("mee\$t_m%atc&h") -> AnchorConfig.MeetMatch
            StringDecoder.decode("mes\$sag%e") -> AnchorConfig.Message
            StringDecoder.decode("liv\$e_w%all") -> AnchorConfig.LiveWall
            StringDecoder.decode("fak\$e_m%atc&h") -> AnchorConfig.VelvoTo
            StringDecoder.decode("ima\$ge_%wal&l_c'hoo(se") -> AnchorConfig.ImageWallChoose
            StringDecoder.decode("ima\$ge_%wal&l_t'ag") -> AnchorConfig.ImageWallTag
            else -> AnchorConfig.Invalid
        }

        val targetIndex = TabRegistryHolder.getTabIndex(targetKey)
        // The switch happens only in interview mode, and only for an index that exists in both the
        // registry and the adapter. Posting defers it to the pager's message queue.
        if (adapter.itemCount > targetIndex && targetIndex != -1 && AppUtils.isInterviewMode()) {
            viewPager.post(RemoteVideoSetupRunnable(targetIndex, 0, this@MainVPComponent))
        }
    }

    override fun onResume() {}
    override fun onPause() {}
    override fun onStart() {
        val adapter = viewPager.adapter
        // Position 0 is skipped, as are out-of-range positions; otherwise the page selected before
        // the stop is restored.
        if (adapter != null && selectedPosition > 0 && adapter.itemCount > selectedPosition) {
            setCurrentPage(selectedPosition)
        }
    }
    override fun onStop() {}
    override fun onDestroy(owner: androidx.lifecycle.lO_2) {}

    fun updateTabBadge(index: Int, count: Int) {
        // If there is no tab at the index, nothing changes.
        val tab = tabLayout.getTabAt(index) ?: return
        updateBadge(getTabBinding(tab), index, count)
    }

    fun setCurrentPage(targetIndex: Int) {
        val adapter = viewPager.adapter ?: return
        // Example: 4 pages give max 3, so a target of 7 becomes 3 and a target of -2 becomes 0. An
        // empty adapter returns without any change.
        val max = adapter.itemCount - 1
        if (max < 0) return
        val clamped = targetIndex.coerceIn(0, max)
        AppLogger.instance.d(StringDecoder.decode("Mai\$nVP%Com&pon'ent"), StringDecoder.decode("set\$Cur%ren&tIt'em ") + clamped + StringDecoder.decode(", c\$urr%ent&Ind'ex ") + viewPager.currentItem)
        // Returning before programmaticChange is raised matters here, because no onPageSelected
        // would follow to clear it.
        if (viewPager.currentItem == clamped) return
        programmaticChange = true
        viewPager.setCurrentItem(clamped, false)
    }

    fun switchTab(tabIndex: Int) {
        setCurrentPage(tabIndex)
        // The background is also set here because setCurrentPage skips the page change, and with
        // it onPageSelected, when the pager is already on that page.
        containerView.setBackgroundResource(TabRegistryHolder.getInstance().getTabBackground(tabIndex))
        val logger = AppLogger.instance
        val tag = StringDecoder.decode("Mai\$nVP%Com&pon'ent")
        LabeledIntLogger.log("swi\$tch%Tab& in'dex(=", StringBuilder(), tabIndex, logger, tag)
    }

    fun addGameTabFragment() {
        val adapter = pagerAdapter ?: return
        // The key mirrors initTabs: GameWall when showVideoRecordTab is off, LiveAndGameWall when
        // it is on. The insert rule is the same as in addOrRemoveFragment.
        if (!showVideoRecordTab) {
            val key = AnchorConfig.GameWall
            if (!adapter.containsItem(key.ordinal.toLong()) && TabRegistryHolder.getTabIndex(key) != -1 && adapter.fragmentFactories.size >= TabRegistryHolder.getTabIndex(key)) {
                val idx = TabRegistryHolder.getTabIndex(key)
                adapter.insertFragment(idx, key, TabFragmentFactory(key))
            }
        } else {
            val key = AnchorConfig.LiveAndGameWall
            if (!adapter.containsItem(key.ordinal.toLong()) && TabRegistryHolder.getTabIndex(key) != -1 && adapter.fragmentFactories.size >= TabRegistryHolder.getTabIndex(key)) {
                val idx = TabRegistryHolder.getTabIndex(key)
                adapter.insertFragment(idx, key, TabFragmentFactory(key))
            }
        }
    }

    /**
     * Feeds the pager from a list of fragment factories, each paired by index with a stable id
     * taken from its AnchorConfig ordinal.
     */
    class TabPagerAdapter(
        activity: MainActivity,
        tabKeys: ArrayList<AnchorConfig>,
        fragmentFactories: ArrayList<() -> Fragment>
    ) : FragmentStateAdapter(activity) {

        @JvmField
        val fragmentFactories: ArrayList<() -> Fragment> = fragmentFactories

        /**
         * Overriding getItemId and containsItem with these ids lets FragmentStateAdapter match
         * fragments to their tabs by id rather than by position when pages are inserted or
         * removed.
         */
        @JvmField
        val tabIds: ArrayList<Long>

        init {
            val ids = tabKeys.map { it.ordinal.toLong() }
            this.tabIds = ArrayList(ids)
        }

        /**
         * Both lists get the new entry at the same index, which keeps ids and factories aligned.
         */
        fun insertFragment(index: Int, tabKey: AnchorConfig, factory: TabFragmentFactory) {
            tabIds.add(index, tabKey.ordinal.toLong())
            fragmentFactories.add(index, factory)
        }

        override fun getItemCount(): Int = fragmentFactories.size

        override fun createFragment(position: Int): Fragment {
            AppLogger.instance.d(StringDecoder.decode("Mai\$nVP%Com&pon'ent"), StringDecoder.decode("mai\$n a%dap&ter' cr(eat)e f*rag+men,t ") + position + " " + fragmentFactories.size)
            // A position past the end of the list falls back to a factory from
            // CompositeMediaFactory.getFromEnd instead of throwing.
            return if (position >= fragmentFactories.size) {
                CompositeMediaFactory.getFromEnd(fragmentFactories, 1).invoke()
            } else {
                fragmentFactories[position].invoke()
            }
        }

        override fun getItemId(position: Int): Long {
            // Positions with no id return 0L.
            return if (tabIds.size > position) tabIds[position] else 0L
        }

        override fun containsItem(itemId: Long): Boolean {
            return tabIds.contains(itemId)
        }
    }

    /**
     * Static entry points to the one lazily created registry and to its tab index lookup.
     */
    object TabRegistryHolder {
        @JvmStatic
        fun getInstance(): TabRegistry = tabRegistryLazy.value

        @JvmStatic
        fun getTabIndex(key: AnchorConfig): Int = getInstance().getTabIndex(key)

        /** [getTabIndex], under the name the me page calls. */
        @JvmStatic
        fun indexOf(key: AnchorConfig): Int = getTabIndex(key)

        /** [getInstance], under the name the tab layout's set-up reads the tabs through. */
        @JvmStatic
        fun getRegistry(): TabRegistry = getInstance()
    }
}
