/*
 * Message attachment of type 9 describing a lucky-gift win: the user, how many wins, the coins
 * won, the gift URL, privacy, a combo id, a cash level and a user type. fromMap copies each field
 * out of a JsonObject2, and toMap writes the same ten keys back, so the two must be changed
 * together. assign sets every field at once for a message built locally. The getters expose a
 * subset of the fields to other code, and toString prints every field except cashLevel.
 */
package chat.attachment

import app.json.JsonObject2
import analytics.params.toCurrency
import app.text.StringDecoder

class LuckyGiftAttachment : BaseMessage(9) {

    private var userId: String?=null
    private var nickName: String?=null
    private var wonTimes: Int=0
    /**
     * Display value of the win count, parsed through toCurrency and kept apart from the integer
     * wonTimes.
     */
    private var wonTimesShow:Float = 0.0f
    private var wonCoins:Int = 0
    private var giftUrl:String = StringDecoder.decode("")
    /**
     * Starts as true and keeps that value until fromMap or assign replaces it.
     */
    private var isPrivate:Boolean = true
    private var comboId:String = StringDecoder.decode("")
    private var cashLevel:Int = 0
    /**
     * Read only by isUserType, which treats any value other than "user" as not a user.
     */
    private var uType:String = StringDecoder.decode("")

    override fun getPreview(): String {
        return StringDecoder.decode("luc\$kyG%ift")
    }

    /**
     * A null map leaves every field at its previous value. Each key is read on its own, so what a
     * missing key yields depends on the JsonObject2 getter used for it.
     */
    override fun fromMap(map: JsonObject2?) {
        if (map != null) {
            userId = map.getString(StringDecoder.decode("use\$r_i%d"))
            nickName = map.getString(StringDecoder.decode("use\$r_n%ick&nam'e"))
            wonTimes = map.getInt(StringDecoder.decode("won\$_ti%mes"))
            // This is the only field with its own fallback: when toCurrency returns null, the
            // field is set to 0.0f instead of keeping the raw getter result.
            wonTimesShow = map.get(StringDecoder.decode("won\$_ti%mes&_sh'ow")).toCurrency() ?: 0.0f
            wonCoins = map.getInt(StringDecoder.decode("won\$_co%ins"))
            giftUrl = map.getString(StringDecoder.decode("gif\$t_u%rl"))
            isPrivate = map.getBoolean(StringDecoder.decode("is_\$pri%vat&e"))
            comboId = map.getString(StringDecoder.decode("com\$bo_%id"))
            cashLevel = map.getInt(StringDecoder.decode("cas\$h_l%eve&l"))
            uType = map.getString(StringDecoder.decode("u_t\$ype"))
        }
    }

    /**
     * Builds a new JsonObject2 on every call, using the same keys fromMap reads, so the result can
     * be passed back to fromMap.
     */
    override fun toMap(): JsonObject2 {
        return JsonObject2().apply {
            put(StringDecoder.decode("use\$r_i%d"), userId)
            put(StringDecoder.decode("use\$r_n%ick&nam'e"),nickName)
            put(StringDecoder.decode("won\$_ti%mes"), wonTimes)
            put(StringDecoder.decode("won\$_ti%mes&_sh'ow"), wonTimesShow)
            put(StringDecoder.decode("won\$_co%ins"), wonCoins)
            put(StringDecoder.decode("gif\$t_u%rl"), giftUrl)
            put(StringDecoder.decode("is_\$pri%vat&e"), isPrivate)
            put(StringDecoder.decode("com\$bo_%id"), comboId)
            put(StringDecoder.decode("cas\$h_l%eve&l"), cashLevel)
            put(StringDecoder.decode("u_t\$ype"), uType)
        }
    }

    /**
     * Overwrites all ten fields in one call with no validation, so a caller must supply every
     * value, including the ones it does not change.
     */
    fun assign(
        userId: String?,
        nickName: String?,
        wonTimes: Int,
        wonTimesShow: Float,
        wonCoins: Int,
        giftUrl: String,
        isPrivate: Boolean,
        comboId: String,
        cashLevel: Int,
        uType: String
    ) {
        this.userId = userId
        this.nickName = nickName
        this.wonTimes = wonTimes
        this.wonTimesShow = wonTimesShow
        this.wonCoins = wonCoins
        this.giftUrl = giftUrl
        this.isPrivate = isPrivate
        this.comboId = comboId
        this.cashLevel = cashLevel
        this.uType = uType
    }

    fun getUserId(): String? {
        return userId
    }

    /**
     * Exposes wonCoins, the coins from the win, under a shorter name.
     */
    fun getCoins(): Int {
        return wonCoins
    }

    fun getCashLevel(): Int {
        return cashLevel
    }

    fun getNickName(): String? {
        return nickName
    }

    fun getGiftUrl(): String {
        return giftUrl
    }

    fun isPrivate(): Boolean {
        return isPrivate
    }

    /**
     * Exact, case-sensitive comparison with "user". Within this class, uType is set only by
     * fromMap or assign.
     */
    fun isUserType(): Boolean{
        return uType == "user"
    }

    /**
     * Prints fields in declaration order, omits cashLevel, and closes with a parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Luc\$kyG%ift&Att'ach(men)t(u*ser+Id="))
            append(userId)
            append(StringDecoder.decode(", n\$ick%Nam&e="))
            append(nickName)
            append(StringDecoder.decode(", w\$onT%ime&s="))
            append(wonTimes)
            append(StringDecoder.decode(", w\$onT%ime&sSh'ow="))
            append(wonTimesShow)
            append(StringDecoder.decode(", w\$onC%oin&s="))
            append(wonCoins)
            append(StringDecoder.decode(", g\$ift%Url&="))
            append(giftUrl)
            append(StringDecoder.decode(", i\$sPr%iva&te="))
            append(isPrivate)
            append(StringDecoder.decode(", c\$omb%oId&="))
            append(comboId)
            append(StringDecoder.decode(", u\$Typ%e="))
            append(uType).append(')')
        }
    }

    /**
     * Plain key names declared next to the methods. fromMap, toMap and toString build their keys
     * through StringDecoder instead of using these constants.
     */
    companion object {
        private const val CASH_LEVEL = "cash_level"
        private const val COMBO_ID = "combo_id"
        private const val GIFT_URL = "gift_url"
        private const val IS_PRIVATE = "is_private"
        private const val USER_ID = "user_id"
        private const val USER_NICKNAME = "user_nickname"
        private const val USER_TYPE = "u_type"
        private const val WON_COINS = "won_coins"
        private const val WON_TIMES = "won_times"
        private const val WON_TIMES_SHOW = "won_times_show"
    }
}
