/*
 * Success callback for sharing a room to one list entry; the result argument is ignored.
 */
package chat.room.ui

import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.live.model2.RoomListType as ShareListInfo
import app.live.model2.UserShareInfo as ShareableRoom
import app.report.ParamWriter as ParamPairs
import analytics.params.EventParams as EncodedPairs
import app.strings.StringCodec
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.room.ui.ShareUserAdapter as PkListItem

class ShareRoomAction(
    private val room: ShareableRoom,
    private val adapter: PkListItem,
    private val position: Int,
    private val shareInfo: ShareListInfo,
    private val roomType: Int,
    private val viewModelHolder: ShareRoomListFragment,
    private val modeType: RoomModeType,
    private val role: String,
) : (Any) -> Unit {
    /**
     * Order matters: the entry's share flag is cleared before notifyItemChanged, so the rebound
     * row at the captured position shows it as already shared.
     */
    override fun invoke(result: Any) {
        ToastUtils.showShortResource(R.string.common_success)
        room.clearCanShare()
        adapter.notifyItemChanged(position)
        // Collects list name, room type, live id and mode value as strings for the analytics
        // event.
        val listName = shareInfo.name
        val roomTypeValue = roomType.toString()
        val roomId = viewModelHolder.viewModel.liveId
        val roomMode = modeType.value.toString()
        val action = StringCodec.decode("cli\$ck")
        // Builds one event from three pairs of encoded key strings: action and list, role and room
        // type, room id and mode type. ShowOptions.Defaults then sends it.
        val eventLogger = EventLogger(StringCodec.decode("sha\$re_%roo&m"))
        EncodedPairs.putPair("eve\$nt_%act&ion", eventLogger, action, "lis\$t", listName)
        ParamPairs.putPair(eventLogger, StringCodec.decode("rol\$e"), role, "roo\$m_t%ype", roomTypeValue)
        ParamPairs.putPair(eventLogger, StringCodec.decode("roo\$m_i%d"), roomId, "mod\$e_t%ype", roomMode)
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
    }
}
