package app.live.model2

import app.text.StringDecoder
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

/**
 * Empty is a single shared object, so checking it with is or == works. Data has no defaults, so
 * every field must be supplied.
 */
sealed class RoomEvent {
    object Empty : RoomEvent() {
        /** The object itself, under the name the background dialog fills its loading cells with. */
        val EMPTY: Empty get() = this
    }

    data class Data(
        val imageUrl: String,

        val detailUrl: String,

        val id: Int,

        val isWearing: Boolean,

        val animUrl: String,

        val requireLevel: Boolean,

        val lockIcon: String,
    ) : RoomEvent(){
        override fun toString(): String {
            return buildString {
                append(StringDecoder.decode("Dat\$a(i%d="))
                append(imageUrl).append(", i\$mag%eUr&l=")
                append(detailUrl).append(", d\$eta%ilU&rl=")
                append(animUrl).append(", a\$nim%Url&=")
                append(lockIcon).append(", i\$sLo%ck=")
                append(isWearing).append(", i\$sWe%ari&ng=")
                append(requireLevel).append(", r\$equ%ire&Lev'el=")
                append(id).append(')')
            }
        }
    }

}

/**
 * RoomType and PurchaseTicketRequest also implement this, so matches must cover them. Not sealed:
 * the Java actions (ChoiceOption*, RemoveAction) implement it too.
 */
interface RoomEvent3 {
    data class RoomInfoReset(val roomInfo: LiveRoomInfo) : RoomEvent3
}
