/*
 * Lets the user choose which of the app's launcher aliases appears on the home screen. initLayout
 * reads the package's activities on an IO coroutine and keeps only aliases whose label equals the
 * application label or is a key of aliasIcons. It sorts them by iconRanks and publishes them
 * through uiState, together with the alias currently in use; selectedAlias starts on that alias,
 * or on the weather alias when the default icon is in use. Content renders this state, and
 * confirming either shows an alert or calls applyIconChange, which enables the chosen component
 * and disables the rest. onResume sends an analytics event and, while a stored flag is unset, sets
 * it and schedules a popup flow.
 */
package app.account

import acc.ResourceLookup
import analytics.params.FormatHelper
import analytics.sender.AnalyticsSender
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.oq
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.compose.content.StateContent
import app.diagnostics.MmkvStore
import app.dialog4.CommonAlertDialog
import app.main2.BaseViewModel
import app.main2.FetchPriceCoroutine
import app.main2.ViewModelFlowCollector
import app.feature.PopupSchedule
import app.popup.PopupType
import app.text.StringDecoder
import app.ui2.BaseComposeActivity
import app.ui4.DelayedFinishCoroutine
import app.ui4.RankMapComparator
import app.useredit.AppEntry
import app.useredit.LoadState
import app.util3.AppLogger as LogUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class IconChangeActivity : BaseComposeActivity() {

    companion object {
        /** The marker the settings' icon entry (app.ui4.LaunchActivityOnClickListener) reads before opening this screen (GUESS 0, as the tree's other such flags). */
        const val DEFAULT_STATE = 0

        /**
         * Does nothing unless an alias is selected and the state is Loaded. It takes the activity
         * as a parameter, so it can be called from outside the activity's own members.
         */
        fun applyIconChange(activity: IconChangeActivity) {
            val chosen = activity.selectedAlias.value ?: return
            val success = activity.uiState.value as? LoadState.Loaded ?: return
            val action = StringDecoder.stripNoiseChars("cha\$nge")
            val event = AnalyticsEvent(StringDecoder.stripNoiseChars("cha\$nge%_ic&on"))
            // The key returned here is the one under which the chosen alias's label is attached to
            // the event on the next line.
            val iconKey = ResourceLookup.putParamThenKey("eve\$nt_%act&ion", event, action, "ico\$n")
            event.put(iconKey, chosen.label)
            AnalyticsSender.send(event, false, 3)
            // 所选别名：清单中默认启用的恢复默认状态，否则显式启用
            activity.packageManager.setComponentEnabledSetting(
                chosen.componentName,
                if (chosen.isLauncher) PackageManager.COMPONENT_ENABLED_STATE_DEFAULT else PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            // Entries are told apart by label, not by component name, so any entry that shares the
            // chosen label is left untouched below.
            val entries = success.entries
            // 其余别名：清单中默认启用的显式禁用，否则恢复默认（即禁用）状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.packageManager.setComponentEnabledSettings(
                    entries.mapNotNull {
                        if (it.label != chosen.label) {
                            PackageManager.ComponentEnabledSetting(
                                it.componentName,
                                if (it.isLauncher) PackageManager.COMPONENT_ENABLED_STATE_DISABLED else PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                                PackageManager.DONT_KILL_APP
                            )
                        } else null
                    }
                )
            } else {
                entries.forEach { item ->
                    if (item.label != chosen.label) {
                        activity.packageManager.setComponentEnabledSetting(
                            item.componentName,
                            if (item.isLauncher) PackageManager.COMPONENT_ENABLED_STATE_DISABLED else PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
            }
            // A new Loaded is published with the chosen entry as the current one, so the list now
            // marks it as active; the entry list itself is reused.
            activity.uiState.value = LoadState.Loaded(chosen, entries)
            ToastUtils.showShortResource(R.string.change_icon_success)
            // Launched in the lifecycle scope, so the delayed work is cancelled if the activity is
            // destroyed before it runs.
            activity.lifecycle.coroutineScope.launch(block = DelayedFinishCoroutine(activity))
        }
    }

    /**
     * Assigned in initLayout and read in onResume, so initLayout must run before the first resume.
     */
    private lateinit var viewModel: BaseViewModel

    /**
     * Stays Pending until the IO coroutine in initLayout sets Loaded or Unavailable; that write
     * happens off the main thread.
     */
    private val uiState = mutableStateOf<LoadState>(LoadState.Pending)
    /**
     * Null means nothing is selected, and then applyIconChange returns without changing anything.
     */
    private val selectedAlias = mutableStateOf<AppEntry?>(null)

    /**
     * Keys are resolved from string resources at runtime. An alias whose label matches neither a
     * key nor the application label never reaches the list.
     */
    private lateinit var aliasIcons: Map<String, Int>

    // 图标资源 -> 排序位置
    lateinit var iconRanks: Map<Int, Int>

    /** [iconRanks] under the name the icon list's order (app.ui4.RankMapComparator) reads it by. */
    val iconNames: Map<Int, Int>
        get() = iconRanks

    override fun initLayout() {
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[BaseViewModel::class]
        aliasIcons = mapOf(
            getString(R.string.alias_name_camera) to R.mipmap.ic_launcher_camera,
            getString(R.string.alias_name_clock) to R.mipmap.ic_launcher_clock,
            getString(R.string.alias_name_email) to R.mipmap.ic_launcher_email,
            getString(R.string.alias_name_magician) to R.mipmap.ic_launcher_magician,
            getString(R.string.alias_name_music) to R.mipmap.ic_launcher_music,
            getString(R.string.alias_name_pianist) to R.mipmap.ic_launcher_pianist,
            getString(R.string.alias_name_sports) to R.mipmap.ic_launcher_sports,
            getString(R.string.alias_name_weather) to R.mipmap.ic_launcher_weather
        )
        // The list position becomes the rank: ic_launcher maps to 0, camera to 1, and so on up to
        // clock at 8. The comparator reads this map through iconNames.
        iconRanks = listOf(
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher_camera,
            R.mipmap.ic_launcher_music,
            R.mipmap.ic_launcher_pianist,
            R.mipmap.ic_launcher_magician,
            R.mipmap.ic_launcher_weather,
            R.mipmap.ic_launcher_sports,
            R.mipmap.ic_launcher_email,
            R.mipmap.ic_launcher_clock
        ).withIndex().associate { it.value to it.index }
        // 加载图标页面数据
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // MATCH_DISABLED_COMPONENTS makes currently disabled aliases appear too. Any throwable
            // is logged and turns into an empty list, as does a package with no activities.
            val appEntrys = try {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_ACTIVITIES or PackageManager.MATCH_DISABLED_COMPONENTS
                )
            } catch (error: Throwable) {
                LogUtils.e(
                    StringDecoder.stripNoiseChars("Cha\$nge%Ico&nAc'tiv(ity"),
                    StringDecoder.stripNoiseChars("ini\$tAv%ail&abl'eLa(unc)her*() +err,or:"),
                    error
                )
                null
            }?.activities?.takeIf { it.isNotEmpty() }?.let { activities ->
                // 应用名
                val appName = activities[0].applicationInfo.loadLabel(packageManager)
                buildList {
                    activities.forEach {
                        // targetActivity is non-null only for activity-alias entries, so ordinary
                        // activities are skipped, and so are entries without a name.
                        if (it.targetActivity == null || it.name == null) return@forEach
                        val loadLabel = it.loadLabel(packageManager).toString()
                        // The alias whose label equals the application label is the default entry
                        // and gets ic_launcher. It receives the activity's enabled flag as its
                        // fourth value, like the other aliases.
                        if (loadLabel == appName) {
                            add(AppEntry(ComponentName(packageName, it.name), loadLabel, R.mipmap.ic_launcher, it.enabled))
                        } else {
                            aliasIcons[loadLabel]?.let { item ->
                                add(AppEntry(ComponentName(packageName, it.name), loadLabel, item, it.enabled))
                            }
                        }
                    }
                }
            } ?: listOf()

            // 处理页面
            val order = appEntrys.sortedWith(RankMapComparator<Any>(this@IconChangeActivity))
            if (order.isNotEmpty()) {
                // getComponentEnabledSetting returns 1 for explicitly enabled and 0 for default.
                // An entry counts as active if it is explicitly enabled, or if it is in its
                // default state with isLauncher true. If no entry qualifies, the ic_launcher entry
                // is used instead.
                val launcherEntry = order.firstOrNull {
                    val setting = packageManager.getComponentEnabledSetting(it.componentName)
                    setting == 1 || (setting == 0 && it.isLauncher)
                } ?: order.firstOrNull { it.iconRes == R.mipmap.ic_launcher }
                uiState.value = LoadState.Loaded(launcherEntry, order)

                // When the default icon is active, or none could be found, the weather alias is
                // preselected. That selection is null if no weather alias exists.
                if (launcherEntry == null || launcherEntry.iconRes == R.mipmap.ic_launcher) {
                    // 默认选中天气图标
                    val defaultEntry = order.firstOrNull { it.iconRes == R.mipmap.ic_launcher_weather }
                    selectedAlias.value = defaultEntry
                } else {
                    // 目前使用的非默认图标
                    selectedAlias.value = launcherEntry
                }
            } else {
                // An empty list, whether from the lookup failing or from no matching aliases,
                // shows the unavailable state.
                uiState.value = LoadState.Unavailable
                selectedAlias.value = null
            }
        }
    }

    @Composable
    override fun Content() {
        // Reading the state value during composition makes Content recompose whenever initLayout
        // or applyIconChange replaces it.
        val state = uiState.value
        StateContent(
            state = state,
            selectedItem = selectedAlias.value,
            onSelect = { alias -> selectedAlias.value = alias },
            onConfirm = {
                if (MmkvStore.getBoolean(StringDecoder.stripNoiseChars("key\$_ch%ang&e_i'con(_sh)ow_*ale+rt"), true)) {
                    // Shown while the stored flag is true, which is also the case when the flag
                    // was never written. The dialog's action receives the activity.
                    CommonAlertDialog.showCommonAlert(
                        this@IconChangeActivity,
                        getString(R.string.change_icon_alert_title),
                        getString(R.string.change_icon_alert_content),
                        ClearShowAlertAction(this@IconChangeActivity),
                    )
                } else {
                    // Once the flag is false, confirming applies the change at once without the
                    // alert.
                    applyIconChange(this@IconChangeActivity)
                }
            },
            onBack = { onBackPressedDispatcher.onBackPressed() }
        )
    }

    override fun onResume() {
        super.onResume()
        // The show event is sent on every resume, not only the first.
        val action = StringDecoder.stripNoiseChars("sho\$w")
        val icon = StringDecoder.stripNoiseChars("")
        val event = AnalyticsEvent(StringDecoder.stripNoiseChars("cha\$nge%_ic&on"))
        FormatHelper.putParams("eve\$nt_%act&ion", event, action, "ico\$n", icon)
        AnalyticsSender.send(event, false, 3)
        // A missing flag reads as false. The flag is written before the popup flow starts, so
        // later resumes skip this block even if the popup never shows.
        if (!MmkvStore.getBooleanOrFalse(StringDecoder.stripNoiseChars("key\$_ch%ang&e_i'con(_op)ene*d"))) {
            val openedKey = StringDecoder.stripNoiseChars("key\$_ch%ang&e_i'con(_op)ene*d")
            MmkvStore.put(true, openedKey)
            val popupType = PopupType.POPUP_TYPE_CHANGE_APP_ICON_NOTICE
            // The flow is collected in the view model's scope rather than in the activity's
            // lifecycle scope.
            oq.bz(flow(ViewModelFlowCollector(FetchPriceCoroutine(popupType, null), null) as suspend FlowCollector<PopupSchedule>.() -> Unit))
                .launchIn(viewModel.viewModelScope)
        }
    }
}
