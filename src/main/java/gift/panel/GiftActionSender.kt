/*
 * Callable singleton that posts a CallSignalCmdB event wrapping a ShowGiftEventInfo for the given
 * index to the main observers of the app event bus.
 */
package gift.panel

import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import app.eventbus.AppEventBus
import live.room.model.CallSignalCmdB
import app.live.model2.ShowGiftEventInfo

/**
 * Posts the gift selection event for the given index.
 */
object GiftActionSender : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Apart from the index and the SelectGiftForActionEdit source type, the first flag is
        // false and the three middle fields are null.
        val info = ShowGiftEventInfo(
            false,
            SendGiftFromType.SelectGiftForActionEdit.type,
            null,
            null,
            null,
            index
        )
        AppEventBus.postMainObservers(CallSignalCmdB(8216, info))
    }
}
