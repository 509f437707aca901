/*
 * Holds six optional image URLs for a chat frame (two background URLs and four corner pieces) and
 * lets the whole set move between Android components as a Parcelable. Equality and hashing compare
 * all six fields by value, so two instances built from the same strings are interchangeable as map
 * or set keys. The parcel carries no field names, so writeToParcel and Creator.createFromParcel
 * must agree on field order. DressUpData nests this class through its CREATOR.
 */
package chat.beltevik.videocall.data.model.user

import android.os.Parcel
import android.os.Parcelable
import analytics.params.LogBuilderUtils
import app.text.AppUtils
import unnamed.FragmentedMp4Factory

/**
 * Every field is a nullable val defaulting to null, so ChatFrameItem() is a valid frame with
 * nothing set.
 */
class ChatFrameItem(val backgroundUrl: String? = null, val backgroundIosUrl: String? = null, val upperLeftUrl: String? = null, val upperRightUrl: String? = null, val lowerLeftUrl: String? = null, val lowerRightUrl: String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Checks fields in declaration order and returns at the first mismatch; Kotlin's != on String?
     * is null-safe, so null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFrameItem) {
            return false
        }
        if (backgroundUrl != other.backgroundUrl) {
            return false
        }
        if (backgroundIosUrl != other.backgroundIosUrl) {
            return false
        }
        if (upperLeftUrl != other.upperLeftUrl) {
            return false
        }
        if (upperRightUrl != other.upperRightUrl) {
            return false
        }
        if (lowerLeftUrl != other.lowerLeftUrl) {
            return false
        }
        return if (lowerRightUrl != other.lowerRightUrl) {
            false
        } else true
    }

    /**
     * Uses the usual 31-multiplier scheme with 0 for a null field, e.g. only lowerRightUrl = "a"
     * (hash 97) keeps result 0 through five steps and returns 31*0+97 = 97.
     */
    override fun hashCode(): Int {
        var result = if (backgroundUrl != null) backgroundUrl.hashCode() else 0
        result = 31 * result + (if (backgroundIosUrl != null) backgroundIosUrl.hashCode() else 0)
        result = 31 * result + (if (upperLeftUrl != null) upperLeftUrl.hashCode() else 0)
        result = 31 * result + (if (upperRightUrl != null) upperRightUrl.hashCode() else 0)
        result = 31 * result + (if (lowerLeftUrl != null) lowerLeftUrl.hashCode() else 0)
        return 31 * result + (if (lowerRightUrl != null) lowerRightUrl.hashCode() else 0)
    }

    /**
     * Alternates each field value with the label passed for the next field; the last call receives
     * lowerRightUrl and ')'.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(AppUtils.stripNoiseChars("Cha\$tFr%ame&Ite'm(b(ack)gro*und+Url,="))
        FragmentedMp4Factory.appendTwoStrings(sb, backgroundUrl, ", b\$ack%gro&und'Ios(Url)=")
        FragmentedMp4Factory.appendTwoStrings(sb, backgroundIosUrl, ", u\$ppe%rLe&ftU'rl=")
        FragmentedMp4Factory.appendTwoStrings(sb, upperLeftUrl, ", u\$ppe%rRi&ght'Url(=")
        FragmentedMp4Factory.appendTwoStrings(sb, upperRightUrl, ", l\$owe%rLe&ftU'rl=")
        FragmentedMp4Factory.appendTwoStrings(sb, lowerLeftUrl, ", l\$owe%rRi&ght'Url(=")
        return LogBuilderUtils.appendStringAndChar(sb, lowerRightUrl, ')')
    }

    /**
     * writeString accepts null, so absent URLs round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundUrl)
        dest.writeString(backgroundIosUrl)
        dest.writeString(upperLeftUrl)
        dest.writeString(upperRightUrl)
        dest.writeString(lowerLeftUrl)
        dest.writeString(lowerRightUrl)
    }

    class Creator : Parcelable.Creator<ChatFrameItem> {

        /**
         * Kotlin evaluates arguments left to right, so each readString lands in the constructor
         * slot whose field was written in that position.
         */
        override fun createFromParcel(source: Parcel): ChatFrameItem {
            return ChatFrameItem(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<ChatFrameItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatFrameItem> = Creator()
    }
}
