/*
 * Drives a dropdown filter for a wall of tabs. The controller inflates a popup holding an "all"
 * entry and language, region and traits lists, and keeps each tab's pick in a map from option type
 * to position. Configs from MainViewModel's userConfig fill photoWallConfigs, and
 * refreshSelections then marks items and feeds the adapters. Clicks reach onOptionSelected, which
 * keeps only the new pick, closes the popup, stores the filter in companion statics, reports an
 * analytics event and posts a TabInfo. Every dismissal redraws the trigger button through
 * updateTriggerLabel, so initView must run before either method touches the lateinit views.
 */
package app.chat.ui

import app.diagnostics.MmkvStore
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.camera.impl.ComposeBridge as KeyValueCache
import app.call.ui.CallbackDispatcher
import app.chat.event.TabInfo
import app.context2.MainApplication
import app.device2.JsonUtils
import app.diagnostics.setVisible
import app.eventbus.AppEventBus
import app.handlers.IndexedClickListener
import logging.ErrorLogHelper
import analytics.params.ParamHelper as EventParamHelper
import formatter.IntLogFormatter as IntLogHelper
import unnamed.StringAppender as StringLogHelper
import app.imageload.ImageLoader
import app.dispatch2.MultiListener
import app.main2.MainViewModel
import app.text.MessageFormatter as DebugLogHelper
import app.text.StringDecoder
import app.ui.ChooseCountryTagAdapter
import app.ui.ChooseLanTagAdapter
import app.ui.TraitsAdapter
import app.ui2.BaseLifecycleObserver
import app.util3.AppLogger
import app.util3.DensityUtils
import analytics.sender.AnalyticsSender
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.HotAndLiveSubTag
import chat.beltevik.videocall.lib_commons.model.PhotoWallConfigData
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.beltevik.lib.images.LayoutInflaters
import upload.ChatViewUtils

/**
 * Filter popup controller.
 *
 * Controls the tag selection popup (language / region / traits / all-tab),
 * the trigger button state, and posts a [TabInfo] event
 * when the user picks a new filter.
 */
class FilterPopupController(
    view: View,
    lifecycleOwner: LifecycleOwner
) : BaseLifecycleObserver(view, lifecycleOwner, true) {

    // ------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------

    /** The filter bar (R.id.top) the popup drops down from: a field under this name, as the popup's open click (PopupOpenClickListener) reads it. */
    lateinit var anchorView: View

    /** [anchorView] under the name the controller's own code uses. */
    var topView: View
        get() = anchorView
        set(value) {
            anchorView = value
        }
    /**
     * The trigger row; clicking it opens the popup, and iconView and labelView below it show the
     * active filter.
     */
    lateinit var chooseLayout: LinearLayout
    lateinit var iconView: ImageView
    lateinit var labelView: TextView
    /** The popup trigger's arrow: a field under this name, as the popup's open click turns it up. */
    lateinit var arrowIcon: ImageView

    /** [arrowIcon] under the name the controller's own code uses. */
    var arrowView: ImageView
        get() = arrowIcon
        set(value) {
            arrowIcon = value
        }
    /**
     * The popup's "all" entry; refreshSelections sets its text, selected state and colours from
     * option 1 of the configs.
     */
    lateinit var allTextView: TextView
    lateinit var languageAdapter: ChooseLanTagAdapter
    lateinit var regionAdapter: ChooseCountryTagAdapter
    lateinit var traitsLabel: TextView
    lateinit var traitsRecycler: RecyclerView
    lateinit var traitsAdapter: TraitsAdapter
    /**
     * Set to null by releaseObserver; later calls use a safe call, so a dismiss after release does
     * nothing.
     */
    @JvmField var popupWindow: PopupWindow? = null
    @JvmField var viewModel: MainViewModel? = null

    /**
     * Key into selectionsByTab, and compared with tab string resources to pick the recommend
     * copies and the event's source.
     */
    @JvmField var titleRes: Int = R.string.tab_recommend

    /** The selected tab's title ([titleRes], the field the popup's open click maps to its event source). */
    var currentTab: Int
        get() = titleRes
        set(value) {
            titleRes = value
        }

    /** [currentTab], under the name the main screen's tab listener sets it by. */
    var selectTab: Int
        get() = currentTab
        set(value) {
            currentTab = value
        }

    /** Per-tab selection: option type to selected position. */
    val selectionsByTab = mutableMapOf<Int, HashMap<Int, Int>>()

    /**
     * Replaced only when the cached JSON parses to a non-empty list; traits positions in the
     * selection map index into it.
     */
    var subTags: ArrayList<HotAndLiveSubTag> = ArrayList()

    /**
     * Null until userConfig emits. While it is null, the per-option work in refreshSelections and
     * updateTriggerLabel is skipped.
     */
    @JvmField var photoWallConfigs: List<PhotoWallConfigData>? = null

    // ------------------------------------------------------------------
    // BaseLifecycleObserver
    // ------------------------------------------------------------------

    override fun onAttachedExtra() {
        val activity = hostFragment
        // The ViewModel is scoped to hostFragment, so other code using the same owner gets the
        // same instance and configs.
        viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // Cached traits load before observing, so the first config emission already has subTags
        // available for the traits list.
        loadSubTags()

        // Each emission replaces the configs and reapplies the stored pick. If it arrives before
        // initView, refreshSelections returns at its guard.
        viewModel?.userConfig?.observe(hostLifecycleOwner) { configs ->
            photoWallConfigs = configs?.photoWallConfig
            refreshSelections()
        }
    }

    override fun initView(view: View) {
        topView = view.findViewById(R.id.top)
        chooseLayout = view.findViewById(R.id.clChooseCouOrLan)
        iconView = view.findViewById(R.id.imgChooseCouOrLan)
        labelView = view.findViewById(R.id.tvChooseCouOrLan)
        arrowView = view.findViewById(R.id.imgChooseArrow)

        // Inflated without a parent, because the PopupWindow below supplies the container.
        val popupView =
            LayoutInflaters.from(observerContext)
                .inflate(R.layout.popupwindow_choose_cou_or_lan, null)

        allTextView = popupView.findViewById<TextView>(R.id.tvChooseAll).also { tv ->
            tv.setOnClickListener(ShowPanelClickListener(tv, this@FilterPopupController))
        }

        languageAdapter = ChooseLanTagAdapter()
        popupView.findViewById<RecyclerView>(R.id.rvLanguage).apply {
            adapter = languageAdapter
            // observerContext is forced non-null here and in the other list setups; a null context
            // throws during initView.
            layoutManager = createFlexLayoutManager(observerContext!!)
        }.let { languageAdapter.itemClickListener = IndexedClickListener(this@FilterPopupController, 1) }

        regionAdapter = ChooseCountryTagAdapter()
        popupView.findViewById<RecyclerView>(R.id.rvRegions).apply {
            adapter = regionAdapter
            layoutManager = createFlexLayoutManager(observerContext!!)
        }.let { regionAdapter.itemClickListener = MultiListener(this@FilterPopupController, 3) }

        traitsLabel = popupView.findViewById(R.id.tvTraits)
        traitsRecycler = popupView.findViewById(R.id.rvTraits)
        traitsAdapter = TraitsAdapter().also {
            traitsRecycler.adapter = it
            traitsRecycler.layoutManager =
                createFlexLayoutManager(observerContext!!)
            it.itemClickListener = CallbackDispatcher(this@FilterPopupController, 4)
        }

        popupWindow =
            PopupWindow(popupView).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The height is the full screen height minus 85dp in pixels. If DensityUtils turns
                // 85dp into 255px on a 2400px-tall screen, the popup is 2145px tall.
                height = MainApplication.instance.resources.displayMetrics.heightPixels - DensityUtils.dp2px(MainApplication.instance, 85f)
                // A focusable, outside-touchable PopupWindow closes on a touch outside it, and
                // that also runs the dismiss listener.
                isFocusable = true
                isOutsideTouchable = true
                animationStyle = R.style.cancle_anim_pop
                popupView.findViewById<ImageView>(R.id.imgChooseBg).setOnClickListener(
                    DismissPopupClickListener(
                        popupView.findViewById(R.id.imgChooseBg),
                        this@FilterPopupController
                    )
                )
            }
        // Runs on every dismissal, whether from a pick, a background tap or an outside touch, so
        // the trigger always reflects the stored selection.
        popupWindow!!.setOnDismissListener { updateTriggerLabel() }

        chooseLayout.setOnClickListener(PopupOpenClickListener(chooseLayout, this@FilterPopupController))
    }

    override fun releaseObserver() {
        // Dismissing here fires the dismiss listener, which calls updateTriggerLabel, so the
        // trigger views must still be assigned.
        popupWindow?.dismiss()
        popupWindow = null
    }

    companion object {
        @JvmStatic
        fun createFlexLayoutManager(context: Context): FlexboxLayoutManager {
            // Tags flow left to right and wrap onto new rows, aligned to the start.
            return FlexboxLayoutManager(context).apply {
                flexDirection =
                    FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        }

        /** Current filter type and value; the recommend tab keeps its own copy. */
        @JvmField var recommendFilterType: String = StringDecoder.buildTag("all")
        @JvmField var recommendFilterValue: String = StringDecoder.buildTag("")
        /** The current filter type: a static field under this name, as the popup's open click reports it. */
        @JvmField var firstSelection: String = StringDecoder.buildTag("all")
        /** The current filter value: a static field under this name, as the popup's open click reports it. */
        @JvmField var secondSelection: String = StringDecoder.buildTag("")

        /** [firstSelection] under the name the controller's own code uses. */
        var filterType: String
            get() = firstSelection
            set(value) {
                firstSelection = value
            }

        /** [secondSelection] under the name the controller's own code uses. */
        var filterValue: String
            get() = secondSelection
            set(value) {
                secondSelection = value
            }
    }

    // ------------------------------------------------------------------
    // Selection helpers
    // ------------------------------------------------------------------

    fun getSelectionMap(): HashMap<Int, Int> =
        selectionsByTab.getOrPut(currentTab) {
            hashMapOf(
                1 to 0
            )
        }

    /**
     * Marks the option at position sp[index] as selected and clears the others, copying its
     * transServer into filterValue. For example, with sp = {3 to 2} and index 3, detail[2] is
     * selected. If sp has no entry for index, the flags are left as refreshSelections cleared
     * them.
     */
    fun applySelection(
        index: Int,
        data: PhotoWallConfigData,
        sp: HashMap<Int, Int>
    ) {
        data.detail.forEachIndexed { i, _ ->
            if (sp[index] != null) {
                if (sp[index] == i) {
                    data.detail[i].isSelected = true
                    filterValue = data.detail[i].transServer
                    if (currentTab ==
                        R.string.tab_recommend
                    ) {
                        recommendFilterValue = filterValue
                    }
                } else {
                    data.detail[i].isSelected = false
                }
            }
        }
        // Option 4 pushes nothing here; the traits list is filled from subTags instead.
        when (index) {
            2 -> languageAdapter.setNewData(data.detail)
            3 -> regionAdapter.setNewData(data.detail)
            // The traits list shows subTags, which refreshSelections sets.
            4 -> Unit
        }
    }

    /** Reapplies the stored selection to the options before the popup opens (the open click's step; [refreshSelections]). */
    fun prepareOptions() = refreshSelections()

    /**
     * After the popup shows with its arrow up: the trigger's icon stays shown while it is open.
     * GUESS: the tree shows no body; the trigger label is set again when it closes (its dismiss listener).
     */
    fun onPopupShown() {
        // Only the icon's visibility changes here; the arrow and label are reset when the popup
        // closes.
        setVisible(iconView, true)
    }

    fun refreshSelections() {
        // traitsLabel is assigned after allTextView and the adapters in initView, so passing this
        // guard means those are ready too.
        if (!::traitsLabel.isInitialized || !::traitsRecycler.isInitialized) return

        val sp = getSelectionMap()
        val isHaveTraits = sp[4] != null
        // -1 marks "no traits pick", which the range check below rejects.
        val selectPosition = sp[4] ?: -1
        val isRecommendTab = currentTab == R.string.tab_recommend
        val isKicked = AccountRepository.isKicked()
        // Traits are shown only on the recommend tab, only when AccountRepository.isKicked() is
        // true, and only when subTags is non-empty.
        val showTraits =
            isRecommendTab &&
                isKicked &&
                subTags.isNotEmpty()
        setVisible(traitsLabel, showTraits)
        setVisible(traitsRecycler, showTraits)

        if (showTraits) {
            // Null when the stored position falls outside subTags, for example if a reload
            // shortened the list.
            traitsAdapter.selectedTag =
                if (isHaveTraits &&
                    selectPosition >= 0 &&
                    selectPosition < subTags.size
                ) {
                    subTags[selectPosition].tagEnum
                } else
                    null
            traitsAdapter.setNewData(subTags)
        }

        // Flags are cleared first, so an option with no stored pick shows nothing selected.
        photoWallConfigs?.forEach { data ->
            data.detail.forEach { it.isSelected = false }
            when (data.option) {
                1 -> if (data.detail.isNotEmpty()) {
                    // "All" is highlighted only when option 1 is stored and there is no traits
                    // pick.
                    var isSelectedAll = sp[1] != null && !isHaveTraits
                    val text =
                        if (isRecommendTab)
                            observerContext!!.getString(R.string.common_all)
                        else
                            data.detail[0].showClient
                    allTextView.text = text
                    allTextView.isSelected = isSelectedAll
                    if (12 in intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)) {
                        allTextView.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_choose_all))
                    } else {
                        allTextView.background.mutate().alpha =
                            if (isSelectedAll) 40 else 255
                        allTextView.setTextColor(
                            ChatViewUtils.resolveThemeColor(if (isSelectedAll) R.color.common_color_5 else R.color.common_color_m_3)
                        )
                    }
                    // Picking "all" makes the first option's transServer the filter value.
                    if (isSelectedAll) {
                        filterValue = data.detail[0].transServer
                        if (currentTab == R.string.tab_recommend) {
                            recommendFilterValue = filterValue
                        }
                    }
                }

                2 -> applySelection(2, data, sp)
                3 -> applySelection(3, data, sp)
                4 -> applySelection(4, data, sp)
            }
        }
    }

    // ------------------------------------------------------------------
    // Trigger button UI
    // ------------------------------------------------------------------

    /** Shows the selected tab's filter on the trigger button (the tab listener's name for [updateTriggerLabel]). */
    fun syncTabStripHighlight() = updateTriggerLabel()

    fun updateTriggerLabel() {
        val sp = getSelectionMap()
        // The arrow is reset to point down, since this runs when the popup closes.
        arrowView.setImageResource(R.mipmap.ic_choose_down_arrow)
        setVisible(iconView, true)

        // Branches are checked in the order 1, 2, 3, 4; with a single stored entry, only one
        // branch matches.
        when {
            sp[1] != null -> {
                iconView.setImageResource(R.mipmap.ic_choose_global)
                labelView.text = StringDecoder.buildTag("")
            }

            sp[2] != null -> {
                iconView.setImageResource(R.mipmap.ic_choose_lan)
                photoWallConfigs?.forEach { data ->
                    if (data.option == 2) {
                        // The stored position indexes the config's detail list directly; a
                        // position beyond that list throws.
                        val item = data.detail[sp[2]!!]
                        labelView.text = item.showClientShort
                    }
                }
            }

            sp[3] != null -> {
                photoWallConfigs?.forEach { data ->
                    if (data.option == 3) {
                        val item = data.detail[sp[3]!!]
                        // Region picks show the option's icon URL, with a default round flag as
                        // the placeholder.
                        ImageLoader.loadImage(
                            observerContext!!,
                            iconView,
                            item.showIcon,
                            R.mipmap.ic_country_default_round
                        )
                        labelView.text = item.showClientShort
                    }
                }
            }

            sp[4] != null -> {
                // Traits have no icon. An out-of-range position leaves the previous label text in
                // place.
                setVisible(iconView, false)
                val position = sp[4]!!
                if (position >= 0 && position < subTags.size) {
                    labelView.text = subTags[position].name
                }
            }
        }
    }

    // ------------------------------------------------------------------
    // Tag data
    // ------------------------------------------------------------------

    fun loadSubTags() {
        // The cached traits list is read as JSON; a null from the cache falls back to
        // buildTag("").
        val holderJson =
            KeyValueCache.getString("hot\$_su%b_t&ag_'lis(t", MmkvStore) ?: StringDecoder.buildTag("")
        if (holderJson.isNotEmpty()) {
            try {
                val list =
                    JsonUtils.fromJsonArray(
                        HotAndLiveSubTag::class.java,
                        holderJson
                    )
                // An empty parse leaves the current subTags untouched.
                if (list.isNotEmpty()) subTags = ArrayList(list)
            } catch (e: Throwable) {
                ErrorLogHelper.appendErrorAndLog(
                    "get\$Cac%heS&ubT'abL(ist) ",
                    StringBuilder(),
                    e,
                    AppLogger.instance,
                    StringDecoder.buildTag("Cho\$ose%Cou&OrL'anC(ont)rol*ler")
                )
            }
        }
    }

    // ------------------------------------------------------------------
    // Selection handler — posts TabInfo
    // ------------------------------------------------------------------

    /** [onOptionSelected], as the region list's click listener calls it (type, position). */
    fun handleClick(selectType: Int, selectPosition: Int) = onOptionSelected(selectType, selectPosition)

    fun onOptionSelected(
        selectType: Int,
        selectPosition: Int
    ) {
        val sp = getSelectionMap()
        // Clearing enforces one pick per tab; choosing a region drops an earlier language or
        // traits pick.
        sp.clear()
        sp[selectType] = selectPosition
        // Refreshing first sets filterValue for types 1 to 3 through the configs. If no config has
        // that option, filterValue keeps its old value. Dismissing afterwards makes
        // updateTriggerLabel read the new map.
        refreshSelections()
        popupWindow?.dismiss()

        filterType = when (selectType) {
            1 -> StringDecoder.buildTag("all")
            2 -> StringDecoder.buildTag("lan\$gua%ge")
            3 -> StringDecoder.buildTag("reg\$ion")
            4 -> StringDecoder.buildTag("tra\$its")
            else -> StringDecoder.buildTag("all")
        }
        if (currentTab == R.string.tab_recommend) recommendFilterType = filterType

        // Other tabs get buildTag("") as the event source.
        val from = when (currentTab) {
            R.string.tab_recommend -> StringDecoder.buildTag("pho\$to_%wal&l")
            R.string.tab_live -> StringDecoder.buildTag("liv\$e_w%all")
            R.string.str_party -> StringDecoder.buildTag("par\$ty_%wal&l")
            else -> StringDecoder.buildTag("")
        }

        // A traits pick is posted as filter type 1, with the tag enum as the value. Other picks
        // post their own type with buildTag("") as tag data.
        val (filterTypeInt, tagDataValue) = when (selectType) {
            4 -> {
                filterValue = if (selectPosition >= 0 &&
                    selectPosition < subTags.size
                ) {
                    subTags[selectPosition].tagEnum ?: StringDecoder.buildTag("")
                } else {
                    StringDecoder.buildTag("")
                }
                1 to filterValue
            }

            else -> selectType to StringDecoder.buildTag("")
        }

        val clickValue = StringDecoder.buildTag("cli\$ck")
        // The analytics event carries the filter type, chosen value and source tab.
        val popupEvent = EventLogger(StringDecoder.buildTag("fil\$ter%_po&p_u'p"))
        EventParamHelper.putTwoTranslated("typ\$e", popupEvent, clickValue, "fil\$ter", filterType)
        EventParamHelper.putTwoTranslated("cho\$ose", popupEvent, filterValue, "fro\$m", from)
        AnalyticsSender.instance.report(popupEvent, false, 3)

        // Listeners receive the tab title resource, the filter type number, the filter value and
        // the tag data.
        AppEventBus.post(
            TabInfo(
                currentTab,
                filterTypeInt,
                filterValue,
                tagDataValue
            )
        )
        val logger = AppLogger.instance
        val logTag = StringDecoder.buildTag("Cho\$ose%Cou&OrL'anC(ont)rol*ler")
        // The log line joins selectType, filterValue and filterType under the controller's log
        // tag.
        val logBuilder = StringBuilder()
        IntLogHelper.appendInt("han\$dle%Cli&ckI'tem( ty)pe=", logBuilder, selectType, " tr\$ans%Ser&ver'=")
        StringLogHelper.appendString(logBuilder, filterValue, " fi\$lte%rTy&pe=")
        DebugLogHelper.appendAndLog(logBuilder, filterType, logger, logTag)
    }
}
