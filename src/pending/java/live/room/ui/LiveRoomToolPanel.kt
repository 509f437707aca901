package live.room.ui

import chat.beltevik.videocall.R
import analytics.sender.EventReporter
import app.analytics.EventLogger
import app.analytics4.OptionKeys
import app.eventbus.EventBus
import app.live.model2.CodedResult
import app.live.model2.MenuEntry
import app.live4.LiveToolboxSwitchType
import app.live4.ToolboxSwitchRequest
import app.paging2.Success
import app.rpc.RoomServiceHolder
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import resultutil.handleResult

/**
 * Each nested collector casts the emitted value to Boolean, so a non-Boolean value throws
 * ClassCastException.
 */
class LiveRoomToolPanel {

    class TabMessagesCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.items((ResourceUtils.getStringById(R.string.tab_messages)), boolean)
        }
    }

    class MessageReadStateUpdater<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val showRedDot: Boolean = value as Boolean;
            AppLogger.e("bZ", AppUtils.stripNoiseChars("upd\$ate%Mes&sag'eRe(dDo)t ") + showRedDot)
            val messageName = ResourceUtils.getStringById(R.string.tab_messages)
            // takeIf turns a -1 index into null, so a missing tab, adapter or data list changes
            // nothing.
            val index = panel.toolAdapter?.data?.indexOfFirst { it.name == messageName }.takeIf { it != -1 }
            index?.let { position ->
                val item = panel.toolAdapter?.data?.getOrNull(position)
                item?.let {
                    val oldRedDot = it.isShowRedDot
                    it.isShowRedDot = showRedDot
                    // The item is rebound only when the red dot actually flips, so repeated equal
                    // values cause no redraw.
                    if (oldRedDot != it.isShowRedDot) {
                        panel.toolAdapter?.notifyItemChanged(position)
                    }
                }
            }

        }
    }

    class RewardCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.items((ResourceUtils.getStringById(R.string.xml_text_reward)), boolean)
        }
    }

    /**
     * The request sends the inverse of welcomeModeOn. liveRoom must be set, or the !! throws.
     */
    suspend fun toggleHostMode() {
        val response = RoomServiceHolder.getProvider().setWelcomeModeBillboardLiveToolboxSwitch(
            ToolboxSwitchRequest(
                liveRoom!!.getRoomId(),
                LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE,
                !welcomeModeOn
            )
        )
        when (response) {
            is Success -> {
                var result = response.value
                // The flag flips only after a Success, so it follows what the server accepted.
                welcomeModeOn = !welcomeModeOn
                var stateText = if (welcomeModeOn) AppUtils.stripNoiseChars("ope\$n") else AppUtils.stripNoiseChars("clo\$se")
                var roomId = liveRoom!!.getRoomId()
                var modeText = liveRoom!!.getRoomType().toString()
                val event = EventLogger(AppUtils.stripNoiseChars("hos\$t_m%ode")).apply {
                    putParam(AppUtils.stripNoiseChars("typ\$e"), stateText)
                    putParam(AppUtils.stripNoiseChars("liv\$e_i%d"), roomId)
                    putParam(AppUtils.stripNoiseChars("mod\$e_t%ype"), modeText)
                }
                EventReporter.report(event, false, 3)

                // The toolbar item is updated on the main dispatcher. Reporting and posting stay
                // on the caller's context.
                withContext(Dispatchers.Main) {
                    updateToolItem(R.string.util_welcome_mode,false, if (welcomeModeOn) R.mipmap.ic_live_room_welcome_mode_enable else R.mipmap.ic_live_room_welcome_mode_disable)

                }
                EventBus.postMessage(CodedResult(4200, null))
            }
        }
        // Called for every response, including a Success already handled above.
        response.handleResult()
    }

    class BackgroundCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.items((ResourceUtils.getStringById(R.string.comm_background)), boolean)
        }
    }

    /**
     * SwitchCollector and SwitchStateCollector both forward to updateRewardLabel.
     */
    class SwitchCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.updateRewardLabel(boolean)
        }
    }

    /**
     * Drives the same reward item as RewardCollector.
     */
    class RewardStateCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.items((ResourceUtils.getStringById(R.string.xml_text_reward)), boolean)
        }
    }

    class EditActionCallback(private val panel: LiveRoomToolPanel) :
        Function0<Unit> {
        override fun invoke() {
            // The event is posted before the action is reported.
            EventBus.postMessage(CodedResult(81929, null))
            val action = AppUtils.stripNoiseChars("edi\$t"); panel.reportPartyNotice(action)
        }
    }

    class GotItAction(private val panel: LiveRoomToolPanel) : Function0<Unit> {
        override fun invoke() {
            val action = AppUtils.stripNoiseChars("got\$_it")
            panel.reportPartyNotice(action)
        }
    }
    class PushIconBinder(private val codedResult: CodedResult) :
        Function1<MenuEntry, Unit> {
        override fun invoke(entry: MenuEntry) {
            // codedResult.data must be a Boolean, or the cast throws.
            entry.resId = if (codedResult.data as Boolean) R.mipmap.ic_push_bottom_call_on else R.mipmap.ic_push_bottom_call
        }
    }
    class BeautyCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            panel.items((ResourceUtils.getStringById(R.string.xml_text_beauty)), (value as Boolean))
        }
    }
    object ToggleAction :
        Function1<MenuEntry, Unit> {
        override fun invoke(entry: MenuEntry) {
            // The entry is marked new until the stickers option has been viewed.
            entry.isNew = !OptionKeys.stickers.isViewed()
        }
    }
    class SwitchStateCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {

            panel.updateRewardLabel(value as Boolean)
        }
    }
}
