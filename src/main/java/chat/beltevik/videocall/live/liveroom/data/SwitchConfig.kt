/*
 * Holds switches for a live room: show_game, part_open with its optional PartOpenInfo detail,
 * show_room_background and room_msg_level, filled by Gson and passed as a Parcelable. Three fields
 * are mutable, and closePartOpen (also callable as markPaid) is the only method here that changes
 * one, setting partOpen to false. getIsShowRoomBackground turns the background int into a Boolean,
 * and the function and property aliases forward to it. The property's getter is given a separate
 * JVM name because its default name would clash with the isShowRoomBackground() function. equals,
 * hashCode and toString are written out by hand, and the parcel order matches the positional
 * constructor call in createFromParcel.
 */
package chat.beltevik.videocall.live.liveroom.data

import builders.IntFieldAppender
import format.ValueAppender
import output.IntAppender
import text.StringDecoder

import android.os.Parcel
import android.os.Parcelable

import chat.beltevik.videocall.lib_commons.model.PartOpenInfo

import com.google.gson.annotations.SerializedName

/**
 * 房间内控制的一些东西的开关
 * <code>
 *     showRoomBackground 展示房间背景，1显示
 * </code>
 */
data class SwitchConfig(
        @SerializedName("show_game") val showGame: Int,
        @SerializedName("part_open") var partOpen: Boolean,
        @SerializedName("part_open_detail") val partOpenInfo: PartOpenInfo?,
        @SerializedName("show_room_background") var showRoomBackground: Int,
        @SerializedName("room_msg_level") var roomMsgLevel: Int
) : Parcelable {

    /**
     * Only the exact value 1 counts as shown; 0, 2 or -1 all give false.
     */
    fun getIsShowRoomBackground() : Boolean = showRoomBackground == 1

    /** [getIsShowRoomBackground] under the name the live tool panel calls. */
    fun isShowRoomBackground(): Boolean = getIsShowRoomBackground()

    /** [getIsShowRoomBackground] as the property the room's more-button holder reads. */
    @get:JvmName("showRoomBackgroundFlag")
    val isShowRoomBackground: Boolean
        get() = getIsShowRoomBackground()

    /**
     * partOpen is part of equals and hashCode, so after this call the object no longer equals an
     * unchanged copy and its hash changes.
     */
    fun closePartOpen(){
        partOpen = false
    }

    /** A paid room is open in full: [closePartOpen] under the name the live room screen calls. */
    fun markPaid() = closePartOpen()
    /**
     * The fields are written in constructor order, which lets createFromParcel read them back
     * positionally; the two methods must keep the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(showGame)
        parcel.writeInt(if (partOpen) 1 else 0)
        // writeParcelable also accepts a null partOpenInfo, and readParcelable returns null for
        // it.
        parcel.writeParcelable(partOpenInfo, flags)
        parcel.writeInt(showRoomBackground)
        parcel.writeInt(roomMsgLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same five fields, in the same way, as the generated data-class equality would.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchConfig) return false

        if (showGame != other.showGame) return false
        if (partOpen != other.partOpen) return false
        if (partOpenInfo != other.partOpenInfo) return false
        if (showRoomBackground != other.showRoomBackground) return false
        if (roomMsgLevel != other.roomMsgLevel) return false

        return true
    }

    /**
     * 31-multiplier fold over the fields equals checks; a null partOpenInfo contributes 0 and
     * partOpen uses Boolean.hashCode.
     */
    override fun hashCode(): Int {
        var result = showGame
        result = 31 * result + partOpen.hashCode()
        result = 31 * result + (partOpenInfo?.hashCode() ?: 0)
        result = 31 * result + showRoomBackground
        result = 31 * result + roomMsgLevel
        return result
    }

    /**
     * Alternates decoded labels with field values through the appender helpers, appends
     * partOpenInfo through its own toString, and ends with roomMsgLevel and ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Swi\$tch%Con&fig'(sh(owG)ame*="))
        IntFieldAppender.append(builder, showGame, ", p\$art%Ope&n=")
        ValueAppender.appendBoolean(builder, partOpen, ", p\$art%Ope&nIn'fo=")
        builder.append(partOpenInfo)
        builder.append(StringDecoder.decode(", s\$how%Roo&mBa'ckg(rou)nd="))
        IntFieldAppender.append(builder, showRoomBackground, ", r\$oom%Msg&Lev'el=")
        return IntAppender.appendIntAndClose(builder, roomMsgLevel, ')')
    }

    companion object CREATOR : Parcelable.Creator<SwitchConfig> {
        /**
         * SwitchConfig's class loader is passed so readParcelable can find the PartOpenInfo class
         * when it rebuilds the nested object.
         */
        override fun createFromParcel(parcel: Parcel): SwitchConfig {
            return SwitchConfig(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable(SwitchConfig::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SwitchConfig?> {
            return arrayOfNulls(size)
        }
    }
}
