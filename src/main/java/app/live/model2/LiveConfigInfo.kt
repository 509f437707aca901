/*
 * Describes one live-room configuration as Gson reads it: game and theme lists of GameInfo,
 * mic-taking ways, mode choices, ticket and notice settings, plus title, cover, announcement and
 * rules text. Keys absent from the JSON leave each field at its initializer. The three non-null
 * lists therefore start empty, while the nullable lists and objects stay null. hashCode mixes the
 * fields in the same order equals checks them. toString writes a labelled summary by chaining
 * appender helpers.
 */
package app.live.model2

import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.live.data.TakeMic
import com.google.gson.annotations.SerializedName
import text.BooleanFields
import text.StringDecoder
import tostring.ListFields
import unnamed.IntFieldAppender
import unnamed.StringFieldAppender

/**
 * Gson model of one live configuration. equals and hashCode cover all fifteen fields, so nested
 * lists and objects compare by their own equals.
 */
class LiveConfigInfo {
    /**
     * Keeps its empty list when game_list is missing, and element order matters to equals.
     */
    @SerializedName("game_list")
    val gameList = mutableListOf<GameInfo>()

    @SerializedName("room_type")
    val roomType = 0

    /** The party room's mode (1, 2 as the preview screen reads it). GUESSED JSON key: snake_case of the name, nothing in the tree shows it. */
    @SerializedName("party_mode_type")
    val partyModeType = 0

    @SerializedName("rules")
    val rules: String = StringDecoder.decode("")

    /**
     * Unlike roomType and partyModeType, this reads 1 when the response has no status key.
     */
    @SerializedName("status")
    val status = 1

    @SerializedName("theme_list")
    val themeList = mutableListOf<GameInfo>()

    /**
     * Nullable, unlike gameList: null and an empty list are unequal in equals, and null adds 0 to
     * hashCode where an empty list adds 1.
     */
    @SerializedName("take_mic_way_list")
    val takeMicWayList: MutableList<TakeMic>? = null

    @SerializedName("title")
    val title: String? = StringDecoder.decode("")

    @SerializedName("cover")
    val cover: String? = StringDecoder.decode("")

    @SerializedName("announcement")
    val announcement: String? = StringDecoder.decode("")

    @SerializedName("mode_type_list")
    val modeTypeList: MutableList<ModeSelection>? = null

    /**
     * Null when ticket_config is absent; two nulls compare equal and add 0 to hashCode.
     */
    @SerializedName("ticket_config")
    val ticketConfig: TicketConfig? = null

    @SerializedName("live_mode_type_list")
    val liveModeTypeList = mutableListOf<ModeInfo>()

    @SerializedName("notice_info")
    val noticeInfo: NoticeContent? = null

    /**
     * Gson sets this by reflection even though it is a val initialized to false.
     */
    @SerializedName("is_need_change_cover")
    val isNeedChangeCover: Boolean = false

    /**
     * Returns false at the first field that differs, checking them in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveConfigInfo) return false
        if (gameList != other.gameList) return false
        if (roomType != other.roomType) return false
        if (partyModeType != other.partyModeType) return false
        if (rules != other.rules) return false
        if (status != other.status) return false
        if (themeList != other.themeList) return false
        if (takeMicWayList != other.takeMicWayList) return false
        if (title != other.title) return false
        if (cover != other.cover) return false
        if (announcement != other.announcement) return false
        if (modeTypeList != other.modeTypeList) return false
        if (ticketConfig != other.ticketConfig) return false
        if (liveModeTypeList != other.liveModeTypeList) return false
        if (noticeInfo != other.noticeInfo) return false
        if (isNeedChangeCover != other.isNeedChangeCover) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gameList.hashCode()
        result = 31 * result + roomType
        result = 31 * result + partyModeType
        result = 31 * result + rules.hashCode()
        result = 31 * result + status
        result = 31 * result + themeList.hashCode()
        result = 31 * result + (takeMicWayList?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (announcement?.hashCode() ?: 0)
        result = 31 * result + (modeTypeList?.hashCode() ?: 0)
        result = 31 * result + (ticketConfig?.hashCode() ?: 0)
        result = 31 * result + liveModeTypeList.hashCode()
        result = 31 * result + (noticeInfo?.hashCode() ?: 0)
        result = 31 * result + isNeedChangeCover.hashCode()
        return result
    }

    /**
     * Each appender call is passed one field's value and the label of the field after it, so the
     * label text runs one step ahead of the values.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("Liv\$eCo%nfi&gIn'foT(ab()gam*eLi+st="))
        ListFields.append(sb, gameList, ", r\$oom%Typ&e=")
        IntFieldAppender.append(sb, roomType, ", r\$ule%s=")
        StringFieldAppender.append(sb, rules, ", s\$tat%us=")
        IntFieldAppender.append(sb, status, ", t\$hem%eLi&st=")
        ListFields.append(sb, themeList, ", t\$ake%Mic&Way'Lis(t=")
        ListFields.append(sb, takeMicWayList, ", t\$itl%e=")
        StringFieldAppender.append(sb, title, ", c\$ove%r=")
        StringFieldAppender.append(sb, cover, ", a\$nno%unc&eme'nt=")
        StringFieldAppender.append(sb, announcement, ", m\$ode%Typ&eLi'st=")
        ListFields.append(sb, modeTypeList, ", t\$ick%etC&onf'ig=")
        // ticketConfig and noticeInfo go through StringBuilder.append(Object), which writes their
        // own toString or "null". The label after each is then appended separately.
        sb.append(ticketConfig)
        sb.append(StringDecoder.decode(", l\$ive%Mod&eTy'peL(ist)="))
        ListFields.append(sb, liveModeTypeList, ", n\$oti%ceI&nfo'=")
        sb.append(noticeInfo)
        sb.append(StringDecoder.decode(", i\$sNe%edC&han'geC(ove)r="))
        return BooleanFields.appendAndClose(sb, isNeedChangeCover, ')')
    }
}
