/*
 * Holds a campaign dialog notification read from the JSON keys named in @SerializedName, and lets
 * it pass between Android components as a Parcelable. Two color getters turn the optional hex
 * strings into color ints, falling back first to a fixed string and then to -1 when parsing fails.
 * writeToParcel and CommonCampaignDialogCmdCreator.createFromParcel must handle the thirteen
 * fields in the same order, with the reward list framed by a presence flag and a count. equals and
 * hashCode cover all thirteen fields.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import analytics.params.ComposeMeasureHelper
import analytics.params.LogBuilderUtils
import app.text.AppUtils
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.FragmentedMp4Factory

/**
 * popType, titleColor and backgroundColor are private, so callers reach them only through
 * rewardStyle and the two parse methods; any field stays null when its JSON key is absent.
 */
class CommonCampaignDialogCmd(
    @SerializedName("uid") val uid: String?,
    @SerializedName("msg") val title: String?,
    @SerializedName("rank_msg") val rankMsg: String?,
    @SerializedName("rewards") val rewards: List<CampaignReward>?,
    @SerializedName("background_img") val backgroundImg: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("pop_id") val popId: String?,
    @SerializedName("pop_type") private val popType: String?,
    @SerializedName("pop_title") val popTitle: String?,
    @SerializedName("msg_color") private val titleColor: String?,
    @SerializedName("pop_item_image") val itemBackgroundImg: String?,
    @SerializedName("background_img_color") private val backgroundColor: String?,
    @SerializedName("pop_button_image") val buttonImgUrl: String?,
) : NotificationCmd(), Parcelable {
    /**
     * Parses titleColor, or the fixed string from AppUtils.stripNoiseChars when titleColor is
     * null; if Color.parseColor throws, as it does for text such as "#12", runCatching yields -1,
     * which as an ARGB int is opaque white.
     */
    fun parseTitleColor(): Int =
        runCatching { Color.parseColor(titleColor ?: AppUtils.stripNoiseChars("#FF\$645%774")) }.getOrDefault(-1)

    /** The pop_type the weekly star dialog styles its reward list by (nothing else reads it). */
    fun rewardStyle(): String? = popType

    /**
     * Same parse-with-fallback as parseTitleColor, applied to backgroundColor: "#80000000" gives
     * half-transparent black, while unparseable text gives -1.
     */
    fun parseBackgroundColor(): Int =
        runCatching { Color.parseColor(backgroundColor ?: AppUtils.stripNoiseChars("#FF\$FFF%FFF")) }.getOrDefault(-1)

    /**
     * No-arg form with every field null; Gson uses a no-arg constructor when one exists and then
     * assigns the fields by reflection.
     */
    constructor(
    ) : this(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Each helper call receives the builder, one field and a separator string, in declaration
     * order; rewards goes through ComposeMeasureHelper because it is a list, and appendAndClose
     * takes the last field plus ')' and returns the finished String.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Com\$mon%Cam&pai'gnD(ial)ogC*md(+uid,="))
        FragmentedMp4Factory.appendField(builder, uid, ", t\$itl%e=")
        FragmentedMp4Factory.appendField(builder, title, ", r\$ank%Msg&=")
        FragmentedMp4Factory.appendField(builder, rankMsg, ", r\$ewa%rds&=")
        ComposeMeasureHelper.appendField(builder, rewards, ", b\$ack%gro&und'Img(=")
        FragmentedMp4Factory.appendField(builder, backgroundImg, ", l\$ink%=")
        FragmentedMp4Factory.appendField(builder, link, ", p\$opI%d=")
        FragmentedMp4Factory.appendField(builder, popId, ", p\$opT%ype&=")
        FragmentedMp4Factory.appendField(builder, popType, ", p\$opT%itl&e=")
        FragmentedMp4Factory.appendField(builder, popTitle, ", t\$itl%eCo&lor'=")
        FragmentedMp4Factory.appendField(builder, titleColor, ", i\$tem%Bac&kgr'oun(dIm)g=")
        FragmentedMp4Factory.appendField(builder, itemBackgroundImg, ", b\$ack%gro&und'Col(or=")
        FragmentedMp4Factory.appendField(builder, backgroundColor, ", b\$utt%onI&mgU'rl=")
        return LogBuilderUtils.appendAndClose(builder, buttonImgUrl, ')')
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin != calls equals and treats two nulls as equal; rewards is compared by list equality,
     * so the same rewards in a different order make the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonCampaignDialogCmd) return false

        if (uid != other.uid) return false
        if (title != other.title) return false
        if (rankMsg != other.rankMsg) return false
        if (rewards != other.rewards) return false
        if (backgroundImg != other.backgroundImg) return false
        if (link != other.link) return false
        if (popId != other.popId) return false
        if (popType != other.popType) return false
        if (popTitle != other.popTitle) return false
        if (titleColor != other.titleColor) return false
        if (itemBackgroundImg != other.itemBackgroundImg) return false
        if (backgroundColor != other.backgroundColor) return false
        if (buttonImgUrl != other.buttonImgUrl) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null adding 0; an instance
     * from the no-arg constructor therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (rankMsg?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (backgroundImg?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (popId?.hashCode() ?: 0)
        result = 31 * result + (popType?.hashCode() ?: 0)
        result = 31 * result + (popTitle?.hashCode() ?: 0)
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        result = 31 * result + (itemBackgroundImg?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (buttonImgUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Order here must match createFromParcel exactly. For two rewards the list section is the int
     * 1, the int 2, then each reward's own data; a null list is the single int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(rankMsg)

        if (rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewards.size)
            rewards.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeString(backgroundImg)
        parcel.writeString(link)
        parcel.writeString(popId)
        parcel.writeString(popType)
        parcel.writeString(popTitle)
        parcel.writeString(titleColor)
        parcel.writeString(itemBackgroundImg)
        parcel.writeString(backgroundColor)
        parcel.writeString(buttonImgUrl)
    }

    class CommonCampaignDialogCmdCreator : Parcelable.Creator<CommonCampaignDialogCmd> {
        override fun createFromParcel(parcel: Parcel): CommonCampaignDialogCmd =
            CommonCampaignDialogCmd(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    // Flag 0 means the list was null; any other flag means a count follows.
                    0 -> null
                    else -> parcel.readInt().let { size ->
                        ArrayList<CampaignReward>(size).apply {
                            // The rewards are read back one by one through CampaignReward.CREATOR,
                            // in the order writeToParcel wrote them.
                            repeat(size) {
                                add(CampaignReward.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<CommonCampaignDialogCmd?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonCampaignDialogCmd> = CommonCampaignDialogCmdCreator()
    }
}
