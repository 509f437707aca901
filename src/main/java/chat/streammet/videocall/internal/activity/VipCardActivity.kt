/*
 * Shows VIP cards as a gallery banner with matching tabs and two card lists, and starts the
 * purchase of the selected card. initLayout reports that the pay window opened, observes the view
 * model's card and product results, loads cards on the IO dispatcher and asks for products. Card
 * results come back through bindCards, which picks selectedIndex, fills the banner and rebuilds
 * the tabs only when their titles change. The banner and the tabs keep each other in step through
 * the page listener and tabSelectListener. Many members are aliases that the app.ixrevio helpers
 * read, so a rename here must be matched there.
 */
package chat.streammet.videocall.internal.activity

import app.account3.AccountRepository
import app.ui.VipCardAdapter
import app.ui.VipCardAdapter2
import app.ui.VipCardBannerAdapter
import analytics.AnalysisUtils
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.eventbus.BindEventBus
import app.collect.AppUtils
import app.ui2.BaseActivity
import chat.beltevik.videocall.DatingApplication
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.VipCardModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.streammet.videocall.lib_commons.widget.list.WrapGridLayoutManager
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import listeners.setOnClick
import com.google.android.material.tabs.TabLayout
import com.beltevik.lib.images.LayoutInflaters
import upload.PayProductCache
import common.resolveThemeColor
import app.ui.binding.AbstractMainBinding as ActivityVipCardBinding
import org.greenrobot.eventbus.Subscribe as OnBusEvent
import viewext.makeVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util3.AppLogger
import org.greenrobot.eventbus.ThreadMode
import app.text.ErrorLogger as ErrorLogs
import app.pay.PayOrderInfo
import app.pay.PayRequest
import app.call.report.SceneFromHelper
import app.anim.DisplayInfo
import text.StringDecoder
import app.diagnostics.MmkvStore
import views.setVisible
import app.main2.VipCardLoader as LoadCardTask
import app.main2.PayViewModel
import app.ixrevio.CardRefreshJob
import app.ixrevio.OpenAppSettingsListener
import app.ixrevio.PaySuccessHandler
import app.ixrevio.PurchaseSuccessHandler
import app.ixrevio.ShowRuleDialogListener
import app.ixrevio.VipCardCloseListener
import app.ixrevio.VipCardLoadCoroutine
import app.ixrevio.VipCardPageListener
import app.ixrevio.VipPayClick

/**
 * paySuccess below is this screen's bus subscriber and runs on the main thread, as its ThreadMode
 * asks.
 */
@BindEventBus
class VipCardActivity : BaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_vip_card
    }

    override fun createCustomView(): View {
        return binding.root
    }

    var cardModel: VipCardModel? = null
    /**
     * Index into cardModel.pelleNiaList, also used as the tab index and the banner page. bindCards
     * can leave it at -1, and productId and onResume treat that as no selected card.
     */
    @JvmField var selectedIndex = DEFAULT_TAB
    var coinProductsData: CoinProductsData? = null
    var bannerAdapter: VipCardBannerAdapter? = null
    /** The running card load as a field: the page listener (app.ixrevio.VipCardPageListener) cancels and replaces it. */
    @JvmField var loadJob: Job? = null
    /**
     * bindCards cancels and replaces the running load through this alias.
     */
    var job: Job?
        get() = loadJob
        set(value) {
            loadJob = value
        }

    /**
     * Stays null until the first bindCards, so the first comparison there always rebuilds the
     * tabs.
     */
    var tabTitles: List<String>? = null

    val cardAdapter: VipCardAdapter2 by lazy { VipCardAdapter2(this@VipCardActivity) }

    /** [cardAdapter] as the Lazy the pay handler reads it through. */
    val cardAdapterLazy: Lazy<VipCardAdapter2> get() = lazyOf(cardAdapter)
    var isFirstInit: Boolean = true
    val recommendAdapter: VipCardAdapter by lazy { VipCardAdapter(this@VipCardActivity) }

    init {
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("vip\$_ca%rd")
    }

    /**
     * Selecting a tab moves the banner to the same page and highlights the tab. Unselecting hides
     * the indicator with INVISIBLE, not GONE, so the tab keeps its size, and dims the title.
     */
    val tabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            // When the banner already shows this page, for example after bindCards moved it,
            // setCurrentItem is not called again.
            val scroll = tab.position != binding.banner.currentItem
            if (scroll) {
                binding.banner.setCurrentItem(tab.position)
            }
            AppLogger.info(
                StringDecoder.decode("xhs\$-Vi%pCa&rdA'cti(vit)y"),
                StringDecoder.decode("tab\$ cl%ick& ") + tab.position + "," + scroll
            )
            val viewIndicator = tab.customView?.findViewById<View?>(R.id.viewIndicator)
            viewIndicator?.makeVisible()
            tab.customView?.findViewById<TextView?>(R.id.tvTitle)?.setTextColor(
                R.color.white.resolveThemeColor()
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<View?>(R.id.viewIndicator)?.visibility = View.INVISIBLE
            tab?.customView?.findViewById<TextView?>(R.id.tvTitle)?.setTextColor(
                R.color.white_50_p.resolveThemeColor()
            )
        }

        // A reselect changes nothing: the banner already shows that page.
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Built once per activity instance. The open report, the close report and the pay order all
     * carry this key, which ties them to the same visit.
     */
    val pageKey = "${System.currentTimeMillis()}_${AccountRepository.getUid()}"
    var scene: EventScene = EventScene.UNKNOWN
    /**
     * Taken from the activity's ViewModelStore, so the same PayViewModel survives a configuration
     * change.
     */
    val viewModel: PayViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(PayViewModel::class)
    }
    /**
     * The second argument is the fallback value. bindCards compares each card's cardType with this
     * value, but on a first bind its choice is then overridden.
     */
    val defaultCardType: String = MmkvStore.getString(
        StringDecoder.decode("vip\$_ca%rd_&def'aul(t_t)ab"),
        StringDecoder.decode("sup\$er_%mon&thl'y_c(ard")
    )!!
    /**
     * NONE does no locking, so the first access must stay on the main thread, where
     * createCustomView and onInitViews touch it.
     */
    val binding: ActivityVipCardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVipCardBinding.inflate(layoutInflater)
    }

    /**
     * Read once when the activity is built, false when there is no user info. paySuccess sets it
     * to true.
     */
    var isRepurchased: Boolean = AccountRepository.getUserInfo()?.isRepurchase ?: false

    // The card refresh job reads these under other names.
    val vipCardModel get() = cardModel
    val fromPage get() = scene
    val mVipItemAdapter get() = recommendAdapter
    val getCardInfos get() = coinProductsData
    /** A user who has bought before is no new user: the new-user card is dimmed. */
    val isSupportSweden get() = isRepurchased
    /** The same flag as the pay click reads it: a repurchaser may not buy the new-user weekly card. */
    val forceShow get() = isRepurchased

    // The pay, close and load listeners read these under other names: the scene the screen was
    // opened for, the source it was opened from (the payFrom extra), the pay view model, the loaded
    // products, and the app's settings page.
    val gameType get() = scene
    /**
     * Reads back the extra that start stores its source argument under, with a fallback when the
     * extra is absent.
     */
    val source: String get() = intent.getStringExtra(StringDecoder.decode("pay\$Fro%m")) ?: StringDecoder.decode("")
    val coinViewModel get() = viewModel
    /** [viewModel] under the name the card show step (app.ixrevio.VipCardShowCoroutine) reads it by. */
    val payViewModel: PayViewModel get() = viewModel
    var coinProducts: CoinProductsData?
        get() = coinProductsData
        set(value) { coinProductsData = value }
    fun openFallbackSettings() = openAppSettings()

    /**
     * Whether a purchase waits for the product list: the product load starts it then
     * ([PurchaseSuccessHandler]) and clears the flag.
     */
    var payAfterLoad: Boolean? = false

    /** The selected card's product id (the first loaded product of its card type), as the product-load report reads it. */
    val productId: String?
        get() {
            // getOrNull returns null for a missing model or an out-of-range index, including -1.
            // Example: with selectedIndex 1 and cards [A, B], the result is the first loaded
            // product whose cardType equals B's.
            val cardType = cardModel?.pelleNiaList?.getOrNull(selectedIndex)?.cardType ?: return null
            return coinProductsData?.coinProducts?.firstOrNull { it.cardType == cardType }?.productId
        }

    /** Starts the purchase of the selected card the way the pay button does, with all its checks. */
    fun startPurchase() = VipPayClick(this).invoke(binding.viewDivider)

    companion object {
        const val DEFAULT_TAB = 0

        /** The request code the VIP card entry reads before start(); start() asks no result, so 0. */
        const val requestCode = 0

        /** [bindCards] under the name the card result handler hands a non-success model to. */
        fun googleRation(activity: VipCardActivity, cardModel: VipCardModel, isUpdate: Boolean) =
            bindCards(activity, cardModel, isUpdate)

        /** [bindCards] under the name the card show step (Java) calls statically. */
        @JvmStatic
        fun showVipCard(activity: VipCardActivity, cardModel: VipCardModel, isUpdate: Boolean) =
            bindCards(activity, cardModel, isUpdate)

        // Called with each card result. On a first bind (isUpdate false) the card flagged
        // isCurrentPosition wins, else index 0. On an update the card matching defaultCardType is
        // chosen, which is -1 when none matches. Example: types [A, B, C], default B, C flagged: a
        // first bind gives 2 and an update gives 1.
        fun bindCards(
            activity: VipCardActivity,
            cardModel: VipCardModel,
            isUpdate: Boolean
        ) {
            activity.cardModel = cardModel
            activity.binding.tvTitle.makeVisible()
            activity.binding.tvSubtitle.makeVisible()
            activity.binding.clRoot.makeVisible()
            activity.selectedIndex =
                cardModel.pelleNiaList.indexOfFirst { it.cardType == activity.defaultCardType }
            // Whenever isUpdate is false this branch always ends with selectedIndex equal to
            // position, so the defaultCardType lookup above only counts on updates.
            if (!isUpdate) {
                val index = cardModel.pelleNiaList.indexOfFirst { it.isCurrentPosition }
                val position = index.takeIf { it != -1 } ?: 0
                if (activity.selectedIndex != position) {
                    activity.selectedIndex = position
                }
            }
            // The adapter and the page listener are set up only once. Later binds swap in the new
            // card and its list on the same adapter, so no second listener is added.
            if (activity.bannerAdapter == null) {
                activity.bannerAdapter = VipCardBannerAdapter(activity, cardModel)
                // 画廊两侧间距按屏幕宽度计算，最小为 6
                val scale = Resources.getSystem().displayMetrics.density
                // Example: screen width 1080 and density 3 give 360, then (360 - 300) / 2 - 18 =
                // 12. Width 960 gives 320, then 10 - 18 = -8, which is raised to 6.
                var sp = ((DisplayInfo.screenWidth / scale - 300) / 2 - 18).toInt()
                if (sp < 6) {
                    sp = 6
                }
                // Auto loop is off, so the page changes only when the user swipes or a tab or
                // bindCards sets it.
                activity.binding.banner.setBannerGalleryEffect(
                    18,
                    sp,
                    1.0f,
                ).isAutoLoop(false)
                    .addOnPageChangeListener(VipCardPageListener(activity))
                    .setAdapter(activity.bannerAdapter, false)
            } else {
                activity.bannerAdapter?.card = cardModel
                activity.bannerAdapter?.setDatas(cardModel.pelleNiaList)
            }
            AppLogger.info(
                StringDecoder.decode("xhs\$-Vi%pCa&rdA'cti(vit)y"),
                StringDecoder.decode("cha\$nge% cu&r i'nde(x ") + activity.selectedIndex
            )
            // Titles are built in list order, so a tab's index matches its card's index only while
            // every card before it got a title.
            val newTabTitles = mutableListOf<String>()
            for (card in cardModel.pelleNiaList) {
                try {
                    val tabTitle = when (card.cardType) {
                        StringDecoder.decode("sup\$er_%wee&kly'_ca(rd") -> StringDecoder.decode("Sup\$er %Wee&kly")
                        StringDecoder.decode("sup\$er_%mon&thl'y_c(ard") -> StringDecoder.decode("Sup\$er %Mon&thl'y")
                        StringDecoder.decode("lux\$ury%_mo&nth'ly_(car)d") -> StringDecoder.decode("Lux\$ury% Mo&nth'ly")
                        StringDecoder.decode("new\$_us%er_&wee'kly(_ca)rd") -> StringDecoder.decode("New\$ Us%er")
                        else -> StringDecoder.decode("")
                    }
                    // Card types other than the four known ones get no tab, so the tab list can be
                    // shorter than pelleNiaList.
                    if (tabTitle.isNotEmpty()) {
                        newTabTitles.add(tabTitle)
                    }
                } catch (e: Exception) {
                    ErrorLogs.log(
                        "dq-\$sec%uri&tyF'orE(ach) er*ror+ ",
                        StringBuilder(),
                        e,
                        AppLogger,
                        StringDecoder.decode("xhs\$-lo%g")
                    )
                    // After a failure, no later card gets a tab either.
                    break
                }
            }
            // Rebuilds when the count differs or an old title is missing from the new list.
            // Example: [X, Y] followed by [Y, X] has the same size and no missing title, so the
            // tabs stay as they are.
            if (activity.tabTitles?.size != newTabTitles.size
                || activity.tabTitles?.filterNot { t -> newTabTitles.contains(t) }
                    .orEmpty()
                    .isNotEmpty()
            ) {
                activity.tabTitles = newTabTitles
                activity.binding.tabLayout.apply {
                    // The listener is attached before any tab is added, so the selecting addTab
                    // below already syncs the banner and highlights that tab.
                    addOnTabSelectedListener(activity.tabSelectListener)
                    removeAllTabs()
                    activity.tabTitles?.forEachIndexed { index, tabTitle ->
                        val tab = this.newTab()
                        val customView = LayoutInflaters.from(activity).inflate(
                            R.layout.layout_vip_card_tab,
                            null,
                        )
                        customView.findViewById<TextView>(R.id.tvTitle).text = tabTitle
                        tab.customView = customView
                        // Only the tab at selectedIndex is added as selected. With -1 no tab is
                        // selected here.
                        addTab(tab, index == activity.selectedIndex)
                    }
                }
            }
            val allCards = cardModel.pelleNiaList.isNotEmpty()
            // An empty list or an index of -1 leaves the banner where it was.
            if (allCards) {
                if (activity.selectedIndex >= 0) {
                    activity.binding.banner.setCurrentItem(activity.selectedIndex)
                    // Only for index 0 does this method itself cancel the running load and start a
                    // CardRefreshJob for that card. Other indices get theirs from the page
                    // listener.
                    if (activity.selectedIndex == 0) {
                        activity.job?.cancel()
                        activity.job = activity.lifecycle.coroutineScope.launch(
                            block = CardRefreshJob(activity, 0, isUpdate, null)
                        )
                    }
                }
            }
            // TabLayout.getTabAt returns null for an out-of-range index, so -1 selects nothing.
            // This also reselects the right tab when the titles were unchanged and no rebuild ran.
            val tab = activity.binding.tabLayout.getTabAt(activity.selectedIndex)
            tab?.let { activity.binding.tabLayout.selectTab(it) }
        }

        // Every argument goes into the intent as an extra. NEW_TASK lets a non-activity context
        // start the screen. A null context builds the intent and starts nothing.
        fun start(
            context: Context?,
            source: String? = StringDecoder.decode(""),
            scene: EventScene?,
            link: String? = StringDecoder.decode(""),
            target: String? = StringDecoder.decode("")
        ) {
            val intent = Intent(context, VipCardActivity::class.java)
            intent.putExtra(StringDecoder.decode("pay\$Fro%m"), source)
            intent.putExtra(StringDecoder.decode("anc\$hor%Ava&tar'Url"), link)
            // EventScene goes in as a Serializable extra, which initLayout reads back with a cast.
            intent.putExtra(StringDecoder.decode("pay\$_sc%ene"), scene)
            intent.putExtra(StringDecoder.decode("tar\$get%Uid"), target)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (context != null) {
                context.startActivity(intent)
            }
        }
    }

    /** [Companion.start] under the name the VIP notices and dialogs open the screen by. */
    object Launcher {
        /**
         * Passes no target, so start's default target is used.
         */
        fun launch(context: Context?, source: String?, scene: EventScene?, link: String? = StringDecoder.decode("")) =
            start(context, source, scene, link)
    }

    /**
     * Left empty, so this screen applies no root background of its own.
     */
    override fun applyRootBackground() {
    }

    /**
     * Runs the open reports, then wires the observers before any load starts, so the first card
     * and product results are not missed.
     */
    override fun initLayout() {
        PayProductCache.recordPayOpen(StringDecoder.decode("Vip\$Car%dAc&tiv'ity"))
        if (null == intent.getStringExtra(StringDecoder.decode("pay\$Fro%m"))) {
            StringDecoder.decode("")
        }
        if (null == intent.getStringExtra(StringDecoder.decode("tar\$get%Uid"))) {
            StringDecoder.decode("")
        }
        (intent.getSerializableExtra(StringDecoder.decode("pay\$_sc%ene")) as? EventScene)?.let {
            scene = it
        }
        SceneFromHelper.resolveFrom()
        AnalysisUtils.reportPayWindow(
            pageEvent = StringDecoder.decode("pay\$_wi%ndo&w"),
            pageEventActive = StringDecoder.decode("pay\$_wi%ndo&w_s'how"),
            logicScene = scene.name,
            payType = StringDecoder.decode("typ\$e_v%ip"),
            nowPageKey = pageKey,
            pageId = StringDecoder.decode("vip\$_pa%ge")
        )
        AnalysisUtils.reportViewItem()

        // Both observers are tied to this activity's lifecycle, so they stop at destroy and
        // receive results only while the screen is started.
        viewModel.cardResult.observe(this, PaySuccessHandler(this))
        viewModel.productsResult.observe(this, PurchaseSuccessHandler(this))
        // The cached card is shown first, then the fresh one reaches cardResult. GUESS: read off
        // the main thread, since the show step switches back to main itself.
        @Suppress("UNCHECKED_CAST")
        lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO, block = VipCardLoadCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        viewModel.loadProducts(
            activity = this,
            payType = StringDecoder.decode("typ\$e_v%ip"),
            payRequest = PayRequest(
                PayOrderInfo(pageKey, null, StringDecoder.decode("vip\$_pa%ge"), 2 or 8 or 16),
                0, null, 2 or 4
            )
        )
    }

    /**
     * Sends the close report with the same pageKey and scene as the open report in initLayout.
     */
    override fun releaseResources() {
        super.releaseResources()
        AnalysisUtils.reportPayWindow(
            pageEvent = StringDecoder.decode("pay\$_wi%ndo&w"),
            pageEventActive = StringDecoder.decode("pay\$_wi%ndo&w_c'los(e"),
            logicScene = scene.name,
            payType = StringDecoder.decode("typ\$e_v%ip"),
            nowPageKey = pageKey,
            pageId = StringDecoder.decode("vip\$_pa%ge")
        )
    }

    override fun onInitViews() {
        // OR keeps the subtitle's other paint flags and adds the strike-through.
        binding.tvSubtitle.paintFlags = binding.tvSubtitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Keeps up to 30 recycled views of type 0. Only rvFirst uses this pool.
        val recycledViewPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 30)
        }
        binding.rvFirst.apply {
            setRecycledViewPool(recycledViewPool)
            // With no item animator, changed rows redraw in place with no animation.
            itemAnimator = null
            adapter = cardAdapter
        }
        binding.rvSecond.apply {
            layoutManager = WrapGridLayoutManager(
                this@VipCardActivity,
                2,
                1,
                false,
                false
            )
            adapter = recommendAdapter
        }
    }

    override fun onInitData() {
        // Close, pay, rule dialog and settings each get a helper that receives this activity and
        // reads the aliases above.
        binding.ivBanner.setOnClick(VipCardCloseListener(this))
        binding.viewDivider.setOnClick(VipPayClick(this))
        binding.ivIcon.setOnClick(ShowRuleDialogListener(this))
        binding.tvThird.setOnClick(OpenAppSettingsListener(this))
    }

    /**
     * Starts an activity for this app's package URI. Any exception, such as no activity handling
     * the action, is printed and the screen stays open.
     */
    fun openAppSettings() {
        try {
            startActivity(
                Intent(
                    StringDecoder.decode("and\$roi%d.s&ett'ing(s.A)PPL*ICA+TIO,N_D-ETA.ILS/_SE0TTI1NGS"),
                    Uri.parse(StringDecoder.decode("pac\$kag%e:") + DatingApplication.instance!!.packageName)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the settings page updates the view.
        val notifyEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        val pelleNia = cardModel?.pelleNiaList?.getOrNull(selectedIndex)
        if (pelleNia != null) {
            // The view is shown only when notifications are off and the selected card is
            // purchased. With no selected card its visibility is left as it was.
            binding.tvThird.setVisible(!notifyEnabled && pelleNia.isPurchased)
        }
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccessCmd) {
        // Only events whose callbackType equals "vip" are handled, and all others are ignored.
        if (event.callbackType != "vip") return
        // A reload of the cards runs only for productKind 1 outside interview mode. It runs in
        // viewModelScope, which lives as long as the view model rather than the activity.
        if (event.productKind == 1 && !AppUtils.isInterviewMode()) {
            val model = viewModel
            val from = StringDecoder.decode("pay\$_su%cce&ss")
            @Suppress("UNCHECKED_CAST")
            model.viewModelScope.launch(block = LoadCardTask(model, from, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        // Any vip event marks the user as a repurchaser, whatever its productKind, so the new-user
        // card is dimmed and blocked from then on.
        isRepurchased = true
    }

}
