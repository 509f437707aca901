package chat.beltevik.videocall.lib_commons.model

import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The outcome of sending a gift: the server's answer (lucky-gift wins, wish and free counts, the
 * receivers of a batch send, the specie earned) together with what the sender filled in locally
 * (result, gift, combo, target). [sendResult] is "success" or "fail"; on failure [code] holds the
 * error code.
 */
data class GiftResultInfo(
    var sendResult: String? = null,
    var sendGiftFrom: String? = null,
    var giftInfo: GiftInfo? = null,
    var type: String? = null,
    var giftFrom: String? = null,
    var selectGiftPosition: Int = 0,
    var code: String? = null,
) {
    /** Free lucky-gift sends left; null when the server did not say. */
    @SerializedName("lucky_gift_free_remaining")
    var luckyGiftFreeRemaining: Int? = null

    /** 1 when the gift list must be reloaded. */
    @SerializedName("need_refresh")
    var needRefresh: Int = 0

    /** 1 when the gift was given before the call or room started. */
    @SerializedName("is_advance_give")
    var isAdvanceGive: Int = 0

    @SerializedName("wish_gift_remaining")
    var wishGiftRemaining: Int = 0

    @SerializedName("batch_gift_details")
    var batchGiftDetails: List<BatchGiftDetails>? = null

    @SerializedName("lucky_gift_detail")
    var luckyGiftDetail: List<LuckyGiftDetail>? = null

    @SerializedName("super_lucky_gift_list")
    var superLuckyGiftList: List<SuperLuckyGiftItem>? = null

    /** The sender's coin balance after the send (display_coins, as the coin results name it). */
    @SerializedName("display_coins")
    var displayCoins: Int = 0

    // The lucky-gift totals of the send, as the room's gift sender posts them. Their JSON keys are
    // the snake_case of the names: a guess, nothing in the tree shows them.
    @SerializedName("total_lucky_gift_won_mul")
    var totalLuckyGiftWonMul: Int = 0

    @SerializedName("total_lucky_gift_won_mul_show")
    var totalLuckyGiftWonMulShow: Int = 0

    @SerializedName("total_display_lucky_gift_won_coins")
    var totalDisplayLuckyGiftWonCoins: Int = 0

    /** 2 marks a big win. */
    @SerializedName("total_lucky_gift_won_msg_type")
    var totalLuckyGiftWonMsgType: Int = 0

    @SerializedName("super_lucky_gift_total_won_mul_display")
    var superLuckyGiftTotalWonMulDisplay: Float = 0f

    @SerializedName("super_lucky_gift_total_won_coins")
    var superLuckyGiftTotalWonCoins: Int = 0

    /** 2 marks a big win. */
    @SerializedName("super_lucky_gift_won_msg_type")
    var superLuckyGiftWonMsgType: Int = 0

    /** The shown multiple as a number, as ComboLuckyGift reads its own: 25000 gives 2.5. */
    val realTotalLuckyGiftWonMulShow: Float
        get() = totalLuckyGiftWonMulShow / GiftModelKt.LUCKY_GIFT_WON_MUL_MODULUS

    // The three keys below are guessed (the snake_case of the field names, as the keys above):
    // nothing in the tree shows them.
    /** The lucky-gift type of this send, handed to the gift streamer. */
    @SerializedName("lucky_gift_type")
    var luckyGiftType: Int = 0

    /** The lucky-gift wins of this send. */
    @SerializedName("lucky_gift_won_list")
    var luckyGiftWonList: List<LuckyGiftWon> = emptyList()

    /** The number of gifts this send consumed. */
    @SerializedName("gift_amount")
    var giftAmount: Int = 0

    @SerializedName("owner_specie")
    var ownerSpecie: Int = 0

    @SerializedName("owner_specie_type")
    var ownerSpecieType: Int = 0

    @SerializedName("unit_price")
    private var unitPrice: Int = 0

    /** Bag gifts left after this send. */
    var giftBagCount: Int = 0

    var sendGiftType: String? = null

    @get:JvmName("comboIdValue")
    var comboId: String? = null

    @get:JvmName("comboCountValue")
    var comboCount: Int = 0

    @get:JvmName("singleComboAmountValue")
    var singleComboAmount: Int = 0

    @get:JvmName("specieValue")
    var specie: Int = 0

    @get:JvmName("specieTypeValue")
    var specieType: Int = 0

    var comboLuckyGift: ComboLuckyGift? = null
    var targetUser: UserInfo? = null
    var liveId: String? = null

    /** Whether the gift went to every mic at once: it lists more than one receiver. */
    val isSendAllMic: Boolean
        get() = (batchGiftDetails?.size ?: 0) > 1

    /** The error code of a failed send. */
    val errorCode: String?
        get() = code

    /** The receivers of a batch send as JSON; null when there are none. */
    val targetUserListJson: String?
        get() = batchGiftDetails?.takeIf { it.isNotEmpty() }?.let { Gson().toJson(it) }

    fun getUnitPrice(): Int = unitPrice

    fun getComboId(): String? = comboId

    fun getComboCount(): Int = comboCount

    fun getSingleComboAmount(): Int = singleComboAmount

    fun getSpecie(): Int = specie

    fun getSpecieType(): Int = specieType

    /** The specie is not the default one (type 1). */
    fun isNewSpecieType(): Boolean = specieType > 1

    /** The batch details of receiver [uid] as a JSON list; null when none is for them. */
    fun getBatchGiftDetailsJson(uid: String?): String? =
        batchGiftDetails?.filter { it.toUid == uid }?.takeIf { it.isNotEmpty() }?.let { Gson().toJson(it) }

    /** The super lucky wins as JSON; null when there are none. */
    fun getSuperLuckyGiftListJson(): String? =
        superLuckyGiftList?.takeIf { it.isNotEmpty() }?.let { Gson().toJson(it) }

    /** A lucky-gift win of one receiver: type 1 is a small win, above 1 a big one. */
    data class LuckyGiftDetail(
        @SerializedName("target_uid") val targetUid: String? = null,
        @SerializedName("lucky_gift_won_type") val luckyGiftWonType: Int = 0,
        @SerializedName("lucky_gift_won_mul") val luckyGiftWonMul: Int = 0,
        @SerializedName("lucky_gift_won_mul_show") val luckyGiftWonMulShow: Int = 0,
        @SerializedName("display_lucky_gift_won_coins") val displayLuckyGiftWonCoins: Int = 0,
    )
}
