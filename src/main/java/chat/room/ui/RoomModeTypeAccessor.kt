/*
 * Function reference with no arguments, bound to one LiveRoomViewModel. invoke casts the stored
 * receiver back to that view model and returns its current room mode type on each call.
 */
package chat.room.ui

import app.liveroom.LiveRoomViewModel
import app.text.WidgetTokenCodec
import kotlin.jvm.internal.FunctionReferenceImpl

class RoomModeTypeAccessor(viewModel: LiveRoomViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    LiveRoomViewModel::class.java,
    WidgetTokenCodec.decode("get\$Roo%mMo&deT'ype"),
    WidgetTokenCodec.decode("get\$Roo%mMo&deT'ype(()I"),
    0
), Function0<Any?> {

    override fun invoke(): Any {
        return (receiver as LiveRoomViewModel).roomModeType()
    }
}
