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

    // The names follow what the background dialog's builder passes in each place (the bag item's
    // id, icon, required level, lock flag, picture, worn flag and animation); they were shifted
    // against those values.
    data class Data(
        val id: String,

        val lockIcon: String,

        val lockText: Int,

        val isWearing: Boolean,

        val imageUrl: String,

        val requireLevel: Boolean,

        val animUrl: String,
    ) : RoomEvent(){
        override fun toString(): String {
            return buildString {
                append(StringDecoder.decode("Dat\$a(i%d="))
                append(id).append(", i\$mag%eUr&l=")
                append(lockIcon).append(", d\$eta%ilU&rl=")
                append(imageUrl).append(", a\$nim%Url&=")
                append(animUrl).append(", i\$sLo%ck=")
                append(isWearing).append(", i\$sWe%ari&ng=")
                append(requireLevel).append(", r\$equ%ire&Lev'el=")
                append(lockText).append(')')
            }
        }
    }

}

/**
 * RoomType and PurchaseTicketRequest also implement this, so matches must cover them. Not sealed:
 * the Java actions (ChoiceOption*, RemoveAction) implement it too.
 */
interface RoomEvent3 {
    data class RoomInfoReset(@JvmField val roomInfo: LiveRoomInfo) : RoomEvent3
}
