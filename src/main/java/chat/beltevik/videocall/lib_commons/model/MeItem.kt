package chat.beltevik.videocall.lib_commons.model

/**
 * A row of the me page menu: its icon and title resources, the red dot and red title flags, and
 * an optional subtitle (text and colour), Lottie or icon on the right. [customData] carries what
 * the row's click needs, such as the [QualityReviewType] of the quality review row.
 */
class MeItem(
    val picResId: Int,
    val titleResId: Int,
    @get:JvmName("isShowRed") var showRed: Boolean = false,
    @get:JvmName("isTextRed") var textRed: Boolean = false,
    var subTitleRes: String? = null,
    var subTitleColor: Int? = null,
    var subLottieResId: Int? = null,
    var subIconResId: Int? = null,
    var customData: Any? = null,
) {
    /** A row with a subtitle in a colour and an icon beside it, as the me page adds it. */
    constructor(picResId: Int, titleResId: Int, subTitleRes: String?, subTitleColor: Int?, subTitleIcon: Int?) :
        this(picResId, titleResId, false, false, subTitleRes, subTitleColor, null, subTitleIcon)

    /** The quality review row, which carries its review type for the click. */
    constructor(picResId: Int, titleResId: Int, qualityReviewType: QualityReviewType) :
        this(picResId, titleResId, customData = qualityReviewType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeItem) return false
        return picResId == other.picResId && titleResId == other.titleResId && showRed == other.showRed &&
            textRed == other.textRed && subTitleRes == other.subTitleRes && subTitleColor == other.subTitleColor &&
            subLottieResId == other.subLottieResId && subIconResId == other.subIconResId && customData == other.customData
    }

    override fun hashCode(): Int {
        var result = picResId
        result = 31 * result + titleResId
        result = 31 * result + showRed.hashCode()
        result = 31 * result + textRed.hashCode()
        result = 31 * result + (subTitleRes?.hashCode() ?: 0)
        result = 31 * result + (subTitleColor ?: 0)
        result = 31 * result + (subLottieResId ?: 0)
        result = 31 * result + (subIconResId ?: 0)
        result = 31 * result + (customData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MeItem(picResId=$picResId, titleResId=$titleResId, showRed=$showRed, textRed=$textRed, subTitleRes=$subTitleRes)"
}
