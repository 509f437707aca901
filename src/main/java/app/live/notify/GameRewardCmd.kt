/*
 * Describes a game win notification for a room. Gson fills the room id, the raw and displayed win
 * amounts, the host uid, user and game info, background image, currency type and icon, and room
 * type from their snake_case keys. coins and currencyType are private with no accessor, so outside
 * this class only displayCoins (also reachable through getDisplayCoins) and the other public
 * fields can be read. equals, hashCode and toString still cover all ten fields. roomType falls
 * back to -1 when its key is absent.
 */
package app.live.notify

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import text.StringDecoder

/**
 * @property liveId String 房间id
 * @property coins Int 中奖金额
 * @property displayCoins Int 显示的中奖金额
 * @property anchorUid String 主播uid
 * @property userInfo UserProfile? 用户信息
 * @property gameInfo NameIconInfo? 游戏信息
 * @property bgUrl String? 背景图
 * @property currencyType String 货币类型
 * @property currencyIcon String 货币图标
 * @property roomType Int 房间类型，默认-1
 */
class GameRewardCmd : NotificationCmd() {
    /**
     * 房间id
     */
    @SerializedName("live_id")
    val liveId: String = StringDecoder.decode("")

    /**
     * 中奖金额
     */
    @SerializedName("coins")
    private val coins: Int = 0

    /**
     * 显示的中奖金额
     */
    @SerializedName("display_coins")
    val displayCoins: Int = 0

    /** [displayCoins] in the call form the floating game notice reads it by. */
    @JvmName("displayCoinsOf")
    fun getDisplayCoins(): Int = displayCoins

    /**
     * 主播uid
     */
    @SerializedName("anchor_uid")
    val anchorUid: String = StringDecoder.decode("nul\$l")

    /**
     * 用户信息
     */
    @SerializedName("user_info")
    val userInfo: UserProfile? = null

    /**
     * 游戏信息
     */
    @SerializedName("game_info")
    val gameInfo: NameIconInfo? = null

    /**
     * 背景图
     */
    @SerializedName("bg_url")
    val bgUrl: String? = null

    /**
     * 货币类型
     */
    @SerializedName("currency_type")
    private var currencyType: String = StringDecoder.decode("")
    /**
     * 货币图标地址
     */
    @SerializedName("currency_icon")
    var currencyIcon: String = StringDecoder.decode("")
        /**
         * Only this class can assign currencyIcon from Kotlin, while Gson still writes the field
         * directly by reflection when decoding.
         */
        private set

    /**
     * 房间类型，默认-1
     */
    @SerializedName("room_type")
    val roomType: Int = -1

    /**
     * Compares all ten serialized fields, private ones included, so two notices that differ only
     * in the hidden coins or currencyType are unequal. Inherited NotificationCmd state is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameRewardCmd) return false

        if (liveId != other.liveId) return false
        if (coins != other.coins) return false
        if (displayCoins != other.displayCoins) return false
        if (anchorUid != other.anchorUid) return false
        if (userInfo != other.userInfo) return false
        if (gameInfo != other.gameInfo) return false
        if (bgUrl != other.bgUrl) return false
        if (currencyType != other.currencyType) return false
        if (currencyIcon != other.currencyIcon) return false
        if (roomType != other.roomType) return false

        return true
    }

    /**
     * Combines the fields in the same order that equals checks them, multiplying by 31 before each
     * step. Int fields are added raw, so a default roomType of -1 adds -1 in the last step, and
     * null references contribute 0.
     */
    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + coins
        result = 31 * result + displayCoins
        result = 31 * result + (anchorUid?.hashCode() ?: 0)
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        result = 31 * result + (bgUrl?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        result = 31 * result + (currencyIcon?.hashCode() ?: 0)
        result = 31 * result + roomType
        return result
    }

    /**
     * Writes every field, private ones too, each after a decoded label, and ends with a closing
     * parenthesis. Keep it in step with equals when adding fields.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Liv\$eGa%meF&loa'tCm(d(l)ive*Id=")).append(liveId)
            append(StringDecoder.decode(", c\$oin%s=")).append(coins)
            append(StringDecoder.decode(", d\$isp%lay&Coi'ns=")).append(displayCoins)
            append(StringDecoder.decode(", a\$nch%orU&id=")).append(anchorUid)
            append(StringDecoder.decode(", u\$ser%Inf&o=")).append(userInfo)
            append(StringDecoder.decode(", g\$ame%Inf&o=")).append(gameInfo)
            append(StringDecoder.decode(", b\$gUr%l=")).append(bgUrl)
            append(StringDecoder.decode(", c\$urr%enc&yTy'pe=")).append(currencyType)
            append(StringDecoder.decode(", c\$urr%enc&yIc'on=")).append(currencyIcon)
            append(StringDecoder.decode(", r\$oom%Typ&e=")).append(roomType)
            append(')')
        }
    }
}
