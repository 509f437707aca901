/*
 * A single listener that implements six callback interfaces from list, tab, transport,
 * cache-writer and task libraries, holding an untyped owner and an integer action. Only
 * onItemClick branches on the action code (0, 3, 4, else). Every other callback ignores it and
 * casts the owner to the one type it serves. The casts run when the event fires, so an owner
 * paired with the wrong callback or code fails then with ClassCastException.
 */
package app.ui4

import com.chad.library.adapter.base.BaseQuickAdapter
import analytics.params.FileStringUtils
import unnamed.LogText as LogTags
import analytics.sender.ShowOptions
import android.content.Context
import android.view.View
import app.account.SwitchAccountActivity
import app.account3.AccountRepository
import app.account3.UserRepository
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import app.avatar3.CallConstants
import app.avatar3.CallType
import call.pay.CallPayView
import Lists.ListJoiner
import app.game.fragment.GameFragment
import app.game3.GameLobbyList
import app.galvivia.PayLauncher
import app.live.filter.GroupTabFragment
import app.nearby.NearByFragment
import app.profile.ProfileLauncher as PurchaseNavigator
import app.tabs2.TabStyler
import app.text.StringDecoder
import util.HashUtils as AppUtils
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.room.ui.PlayGameRewardFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.GameCategoryDetailActivity
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.data.PlayGameRewardBoxInfo
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.UserAccountInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.UserProperties
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import upload.ChatViewUtils
import upload.PayUtils

class ListItemClickListener(
    private val owner: Any?,
    private val action: Int
) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy, SynchronizationGuard.CriticalSection<Any?>, CacheWriter.ProgressListener, SuccessContinuation<Any?, Any?> {
    /**
     * Codes 1 and 2 have no branch of their own and take the else case, which treats the owner as
     * CallPayView.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (action) {
            0 -> {
                val switchAccountActivity: SwitchAccountActivity = owner as SwitchAccountActivity
                val uid: String = (adapter.getData().get(position) as UserAccountInfo).uid ?: StringDecoder.decode("")
                // A null uid becomes the decoded default. The confirm dialog appears only when the
                // tapped account differs from the current one, and it carries ClickTrackingAction
                // for that uid.
                if (AccountRepository.uid != uid) {
                    AppUtils.showCommonDialog(switchAccountActivity, ChatViewUtils.getString2(R.string.sure_to_switch_account), actionRunnable = ClickTrackingAction(switchAccountActivity, uid))
                }
            }
            3 -> {
                val nearByFragment: NearByFragment = owner as NearByFragment
                val activity: Context = nearByFragment.activity ?: return
                val item: UserInfo? = nearByFragment.adapter.getItem(position) as UserInfo?
                if (item != null) {
                    val uid2: String = item.uid ?: StringDecoder.decode("")
                    val userProperties: UserProperties? = UserRepository.getCachedUser(uid2)
                    // A cached profile marked deleted blocks navigation with a toast. An uncached
                    // user (null) is treated as not deleted and is opened.
                    if (userProperties != null && userProperties.isDeleted()) {
                        ToastUtils.showLongText(activity.getString(R.string.delete_account_toast))
                        return
                    } else {
                        // The cover URLs passed along may be null. After navigating, the click is
                        // logged with the target uid and distance.
                        PurchaseNavigator.navigate(activity, item.uid ?: StringDecoder.decode(""), nearByFragment.wallType, item.getRecoCover()?.url, item.getRecoCover()?.urlLow)
                        val eventLogger2: EventLogger = EventLogger(StringDecoder.decode("nea\$rby%_li&st_'ite(m_c)lic*k"))
                        eventLogger2.putParam(StringDecoder.decode("tar\$get%_ui&d"), item.uid)
                        eventLogger2.putParam(StringDecoder.decode("dis\$tan%ce"), item.getDistance())
                        ShowOptions.Defaults.invokeWithDefaults(eventLogger2)
                    }
                }
            }
            4 -> {
                val playGameRewardFragment: PlayGameRewardFragment = owner as PlayGameRewardFragment
                val boxInfo: PlayGameRewardBoxInfo = adapter.getData().get(position) as PlayGameRewardBoxInfo
                playGameRewardFragment.showBoxHint(boxInfo)
                // Clears the selected mark on every box before the tapped one is marked. If an
                // entry is not a box, the cast throws and the error is logged, and entries after
                // it keep their old mark.
                for (listOffer3: Any? in adapter.getData()) {
                    try {
                        (listOffer3 as PlayGameRewardBoxInfo).setSelected(false)
                    } catch (ex5: Exception) {
                        LogTags.logError("dq-\$sec%uri&tyF'orE(ach) er*ror+ ", StringBuilder(), ex5, AppLogger, StringDecoder.decode("xhs\$-lo%g"))
                        // Resetting stops at the first failure
                        break
                    }
                }
                // Marking happens after the reset, so the tapped box ends selected even if the
                // loop broke early. Then rewardAdapter is redrawn and boxAdapter receives this
                // box's rewardContentList.
                boxInfo.setSelected(true)
                playGameRewardFragment.rewardAdapter.notifyDataSetChanged()
                playGameRewardFragment.boxAdapter.setNewData(boxInfo.rewardContentList)
                val report_EVENT_NAME2: String = StringDecoder.decode("rev\$iew%_pa&cka'ge")
                // The page name depends on whether rewardType currently equals "daily". Any other
                // value, including null, picks the second string.
                val report_PARAM_PAGE_NAME2: String = StringDecoder.decode(if (playGameRewardFragment.rewardType.value == "daily") "day\$_pa%cka&ge" else "wee\$k_p%ack&age")
                val taskId: String = boxInfo.taskId
                val playerRoomParams: BaseRoomParams? = playGameRewardFragment.roomParams
                // Without room params the room type becomes -1, giving the string "-1", and the
                // room id falls back to the decoded default.
                val string: String = (playerRoomParams?.roomType ?: -1).toString()
                val playerRoomParams2: BaseRoomParams? = playGameRewardFragment.roomParams
                AnalyticsReporter.reportGamePackage(report_EVENT_NAME2, report_PARAM_PAGE_NAME2, taskId, string, null, playerRoomParams2?.let(FileStringUtils::getRoomIdString) ?: StringDecoder.decode(""))
            }
            else -> {
                // Reports the pay-window click, refreshes payability and raises payInProgress,
                // then starts a purchase for the product at the tapped position.
                val eventScene: CallPayView = owner as CallPayView
                val value3: String = eventScene.scene.name
                val sessionId3: String = eventScene.sessionId
                AnalyticsReporter.reportPayWindow(StringDecoder.decode("pay\$_wi%ndo&w"), StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k"), value3, null, null, null, null, null, null, StringDecoder.decode("typ\$e_c%oin"), null, null, sessionId3, null, null, StringDecoder.decode("cal\$l_p%age"))
                AccountRepository.getCurrentUserInfo()?.isPayPhoneCheckComplete()
                PayUtils.refreshPayable()
                // Set to true here; nothing in this listener resets it.
                PayLauncher.payInProgress.set(true)
                // Reference equality with CallType.AUDIO picks the audio scene. Any other call
                // type, including null, maps to video calling.
                val scene: EventScene = if (eventScene.callType === CallType.AUDIO) EventScene.AudioCalling else EventScene.VideoCalling
                val id: String = eventScene.sessionId
                // productData must be non-null here. A null value throws NullPointerException
                // before pay is reached.
                val productId: String = eventScene.productData!!.getProductId(position)
                val productData = eventScene.productData!!
                eventScene.coinViewModel.pay(eventScene.lifecycleOwner, PaymentParamModel(id, productId, productData, scene, null, 0, null, StringDecoder.decode("cal\$l_p%age"), 0, false, eventScene.callSource ?: StringDecoder.decode("")))
            }
        }
    }

    /**
     * Casts the owner to FetchResponse and the result to ConfigContainer, then returns the task
     * that ConfigFetchHandler.n yields. Either cast fails if the continuation is wired to other
     * types.
     */
    override fun then(result: Any?): Task<Any?> {
        @Suppress("UNCHECKED_CAST")
        return ConfigFetchHandler.n(owner as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    /**
     * Calls the Uploader's private lambda on the owner through reflection. A renamed or absent
     * method throws NoSuchMethodException, and errors inside the lambda surface wrapped in
     * InvocationTargetException.
     */
    override fun execute(): Any? {
        // The served transport runtime keeps this step as its private lambda (gh in the shrunk build).
        return Uploader::class.java.getDeclaredMethod("lambda\$logAndUpdateState\$6").also { it.isAccessible = true }.invoke(owner as Uploader)
    }

    /**
     * A position beyond GroupTabFragment.tabIds makes getOrNull return null, so that tab is left
     * unstyled. Every other tab is bound with the text color for false.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val groupTabFragment: GroupTabFragment = owner as GroupTabFragment
        val intValue: Int = Lists.ListJoiner.getOrNull(position, GroupTabFragment.tabIds) as Int?
            ?: return
        TabStyler.bindTabViewFromFragment(groupTabFragment, tab, intValue, TabStyler.getTabTextColorRes(false))
    }

    /**
     * Forwards the three cache-writer counts unchanged to ProgressiveDownloader's private
     * onProgress via reflection, with the same failure modes as execute.
     */
    override fun onProgress(contentLength: Long, bytesCached: Long, newBytesCached: Long) {
        // The served ExoPlayer keeps this step private (b5 in the shrunk build).
        ProgressiveDownloader::class.java.getDeclaredMethod("onProgress", Long::class.java, Long::class.java, Long::class.java)
            .also { it.isAccessible = true }.invoke(owner as ProgressiveDownloader, contentLength, bytesCached, newBytesCached)
    }

    /**
     * Only taps on the tvViewAll child react. Entries that are not GameLobbyList are skipped by
     * the safe cast, and a missing group id or name becomes the decoded default.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val gameFragment: GameFragment = owner as GameFragment
        if (view.id == R.id.tvViewAll) {
            val lobby: GameLobbyList? = adapter.getData().get(position) as? GameLobbyList
            if (lobby != null) {
                GameCategoryDetailActivity.start(gameFragment.requireActivity(), lobby.group?.group_id ?: StringDecoder.decode(""), lobby.group?.name ?: StringDecoder.decode(""))
            }
        }
    }
}
