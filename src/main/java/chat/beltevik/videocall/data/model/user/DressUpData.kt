/*
 * Describes one dress-up resource for a user: name, rscType, icon, animUrl and rscUrl strings, an
 * expireAt value and an optional ChatFrameItem. Parcelling writes the five strings and expireAt
 * first, then an int presence flag and, only when the flag is 1, the nested frame's fields inline;
 * the Creator reads in exactly that order. equals and hashCode cover all seven fields and rely on
 * ChatFrameItem's value equality for the nested item. PackageItem nests this class twice.
 */
package chat.beltevik.videocall.data.model.user

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.LongAppender
import app.text.AppUtils
import unnamed.FragmentedMp4Factory

/**
 * expireAt defaults to 0; nothing in this class interprets its unit.
 */
class DressUpData(val name: String? = null, val rscType: String? = null, val icon: String? = null, val animUrl: String? = null, val rscUrl: String? = null, val expireAt: Long = 0, val chatFrameRsc: ChatFrameItem? = null) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DressUpData) {
            return false
        }

        if (name != other.name) {
            return false
        }
        if (rscType != other.rscType) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (animUrl != other.animUrl) {
            return false
        }
        if (rscUrl != other.rscUrl) {
            return false
        }
        if (expireAt != other.expireAt) {
            return false
        }
        // Delegates to ChatFrameItem.equals, so two separately built frames with equal URLs count
        // as equal.
        return if (chatFrameRsc != other.chatFrameRsc) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = if (name != null) name.hashCode() else 0
        result = 31 * result + (if (rscType != null) rscType.hashCode() else 0)
        result = 31 * result + (if (icon != null) icon.hashCode() else 0)
        result = 31 * result + (if (animUrl != null) animUrl.hashCode() else 0)
        result = 31 * result + (if (rscUrl != null) rscUrl.hashCode() else 0)
        // Folds the high 32 bits of expireAt into the low ones before truncating, e.g. 4294967301
        // (2^32 + 5) xor 1 = 4294967300, whose low 32 bits give 4.
        result = 31 * result + (expireAt xor expireAt.ushr(32)).toInt()
        return 31 * result + if (chatFrameRsc != null) chatFrameRsc.hashCode() else 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(AppUtils.stripNoiseChars("Dre\$ssU%pDa&ta('nam(e="))
        FragmentedMp4Factory.appendTwoStrings(sb, name, ", r\$scT%ype&=")
        FragmentedMp4Factory.appendTwoStrings(sb, rscType, ", i\$con%=")
        FragmentedMp4Factory.appendTwoStrings(sb, icon, ", a\$nim%Url&=")
        FragmentedMp4Factory.appendTwoStrings(sb, animUrl, ", r\$scU%rl=")
        FragmentedMp4Factory.appendTwoStrings(sb, rscUrl, ", e\$xpi%reA&t=")
        LongAppender.appendLongAndString(sb, expireAt, ", c\$hat%Fra&meR'sc=")
        // StringBuilder.append(Any?) writes the frame's own toString, or "null" when absent.
        sb.append(chatFrameRsc)
        sb.append(')')
        return sb.toString()
    }

    /**
     * This sequence is the wire format; createFromParcel must read the same fields in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(rscType)
        dest.writeString(icon)
        dest.writeString(animUrl)
        dest.writeString(rscUrl)
        dest.writeLong(expireAt)
        // Presence flag precedes the nested frame item
        if (chatFrameRsc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested item writes straight into the same parcel with no length prefix, so the
            // reader must call ChatFrameItem.CREATOR right after reading the flag.
            chatFrameRsc.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<DressUpData> {
        override fun createFromParcel(source: Parcel): DressUpData {
            val name = source.readString()
            val rscType = source.readString()
            val icon = source.readString()
            val animUrl = source.readString()
            val rscUrl = source.readString()
            val expireAt = source.readLong()
            // Any nonzero flag counts as present and 0 as absent, matching the writer's 1 and 0.
            val chatFrameRsc = if (source.readInt() == 0) null else ChatFrameItem.CREATOR.createFromParcel(source)
            return DressUpData(name, rscType, icon, animUrl, rscUrl, expireAt, chatFrameRsc)
        }

        override fun newArray(size: Int): Array<DressUpData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DressUpData> = Creator()
    }
}
