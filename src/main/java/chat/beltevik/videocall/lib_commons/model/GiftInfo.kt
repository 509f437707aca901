package chat.beltevik.videocall.lib_commons.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import chat.beltevik.videocall.BR
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * A gift of the gift panel, as the server lists it and the gift table stores it: its price
 * ([coins], shown as [displayCoins]), names and icons, the animation it plays, its group in the
 * panel and its combo and specie settings. The properties after [extAnimUrl] are not stored: the
 * bag count and validity of a bag gift, its activity banner and the details of a batch send.
 * It is Parcelable as well (its constructor properties), as the crush gift dialog hands it over in
 * its arguments (putParcelable/getParcelable).
 */
@Parcelize
class GiftInfo(
    @SerializedName("coins") var coins: Int = 0,
    @SerializedName("display_coins") var displayCoins: Int = 0,
    @SerializedName("ctime") var ctime: String? = null,
    @SerializedName("gift_rank") var giftRank: String? = null,
    @SerializedName("gift_name") var giftName: String? = null,
    @SerializedName("gift_names") var giftNames: Map<String, String>? = null,
    @SerializedName("icon_url") var iconUrl: String? = null,
    @SerializedName("gift_id") var giftId: String? = null,
    @SerializedName("animation_duration_sec") var animationDurationSec: Int = 0,
    @SerializedName("animation_file_type") var animationFileType: String? = null,
    @SerializedName("animation_file_url") var animationFileUrl: String? = null,
    @SerializedName("specie") var specie: Int = 0,
    @SerializedName("gift_group") var giftGroup: String? = null,
    @SerializedName("required_level") var requiredLevel: Int = 0,
    @SerializedName("gift_group_sort") var giftGroupSort: String? = null,
    @SerializedName("gift_group_icon") var giftGroupIcon: String? = null,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("gift_property") var giftProperty: Int = 0,
    @SerializedName("specie_type") var specieType: Int = 0,
    @SerializedName("new_combo") var newCombo: Boolean = false,
    @SerializedName("ext_desc") var extDesc: String? = null,
    @SerializedName("icon_anim_url") var iconAnimUrl: String? = null,
    @SerializedName("icon_anim_type") var iconAnimType: String? = null,
    @SerializedName("sound_url") var soundUrl: String? = null,
    @SerializedName("ext_anim_url") var extAnimUrl: String? = null,
    @SerializedName("gift_type") var giftType: String? = null,
    @SerializedName("sign_desc") var signDesc: String? = null,
    @SerializedName("remaining_hours") var remainingHours: String? = null,
    @SerializedName("is_free_lucky_gift") var isFreeLuckyGift: Boolean = false,
    @SerializedName("gift_activity_info") var giftActivityInfo: GiftActivityInfo? = null,
    var giftBagCount: Int = 0,
    var tempGiftDetail: BatchGiftDetails? = null,
) : BaseObservable(), Serializable, Parcelable {

    /**
     * Whether the gift's animation is downloaded ahead of use (the gift preload queues only these).
     * The server's key is not shown in the tree: the snake_case of the name, as the other keys.
     */
    @SerializedName("is_need_preload")
    var isNeedPreload: Boolean = false

    /**
     * Whether the gift is picked in the gift panel; not stored. The panel's item bindings observe
     * the gift for it (BR.select).
     */
    @Transient
    @get:Bindable
    var isSelect: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.select)
        }

    /**
     * The amounts the gift panel offers for the gift, and the share of its price the anchor gets
     * (shown to anchors as the gift's specie rate). The server's keys for them are not shown in the
     * tree: gift_amount_list and specie_rate, the snake case of the names (a guess).
     */
    @SerializedName("gift_amount_list")
    var giftAmountList: List<chat.streammet.videocall.lib_commons.model.GiftCountGear>? = null

    @SerializedName("specie_rate")
    var specieRate: Float = 0f

    /** The index of the amount picked for the gift in the gift panel's amount list; not stored. */
    @Transient
    var selectAmountPosition: Int = 0

    /** The amount picked for the gift in the gift panel (one until another is picked); not stored. */
    @Transient
    var selectAmount: Int = 1

    /** The form the game-share sheet builds its free gift by: the icon under the name [iconUrl] holds. */
    constructor(giftId: String?, giftIcon: String?, giftName: String?, coins: Int) :
        this(coins = coins, giftName = giftName, iconUrl = giftIcon, giftId = giftId)

    /** The animation file's URL. */
    var animUrl: String?
        get() = animationFileUrl
        set(value) {
            animationFileUrl = value
        }

    /** [iconUrl], [giftId], [giftName], [animationFileType] and [soundUrl] under the names the room's gift effect sets. */
    var icon: String?
        get() = iconUrl
        set(value) {
            iconUrl = value
        }

    var id: String?
        get() = giftId
        set(value) {
            giftId = value
        }

    var name: String?
        get() = giftName
        set(value) {
            giftName = value
        }

    var animType: String?
        get() = animationFileType
        set(value) {
            animationFileType = value
        }

    var audioUrl: String?
        get() = soundUrl
        set(value) {
            soundUrl = value
        }

    /** The gift plays an animation when sent. */
    val isAnimGift: Boolean
        get() = !animationFileUrl.isNullOrEmpty()

    /** The panel icon is animated. */
    val isIconAnimatable: Boolean
        get() = !iconAnimUrl.isNullOrEmpty()

    /** [giftGroupIcon] as the JSON object it holds (icons by key); null when it is not one. */
    val groupIconObj: JsonObject?
        get() {
            val text = giftGroupIcon
            if (text.isNullOrEmpty()) return null
            return try {
                JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
            } catch (e: RuntimeException) {
                null
            }
        }

    /** The extra animation layered over the main one; empty when there is none. */
    fun animExtUrl(): String = extAnimUrl ?: ""

    /** A bag gift with a limited validity shows how long it is left. */
    fun showValidityPeriod(): Boolean = !remainingHours.isNullOrEmpty()

    /**
     * Whether the gift is listed under the panel tab [tab]: [giftGroup] names its group, or its
     * groups comma-separated (the tree shows no sample of the field; a reading of its name).
     */
    fun filterGiftGroup(tab: String): Boolean =
        giftGroup?.split(",")?.any { it.trim() == tab } == true

    /**
     * Whether a bag gift can still be sent: one with no validity period ([remainingHours] empty)
     * never runs out; otherwise the hours left must be above 0.
     */
    fun checkExpireAt(): Boolean {
        val hours = remainingHours
        if (hours.isNullOrEmpty()) return true
        return (hours.trim().toDoubleOrNull() ?: 0.0) > 0.0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftInfo) return false
        return giftId == other.giftId && coins == other.coins && displayCoins == other.displayCoins &&
            giftName == other.giftName && iconUrl == other.iconUrl && animationFileUrl == other.animationFileUrl &&
            giftGroup == other.giftGroup && count == other.count
    }

    override fun hashCode(): Int {
        var result = giftId?.hashCode() ?: 0
        result = 31 * result + coins
        result = 31 * result + displayCoins
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (animationFileUrl?.hashCode() ?: 0)
        result = 31 * result + (giftGroup?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    override fun toString(): String =
        "GiftInfo(giftId=$giftId, giftName=$giftName, coins=$coins, displayCoins=$displayCoins, giftGroup=$giftGroup, count=$count)"

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
