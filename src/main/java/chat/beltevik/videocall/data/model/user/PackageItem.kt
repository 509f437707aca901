/*
 * Pairs two optional DressUpData entries, avatarFrame and chatFrame, into one parcelable value.
 * Each entry is parcelled as an int presence flag followed, when present, by its fields inline,
 * avatarFrame first; the Creator reads flags and entries in that same order. Equality and hashing
 * compare both entries by value through DressUpData.
 */
package chat.beltevik.videocall.data.model.user

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils

class PackageItem(val avatarFrame: DressUpData? = null, val chatFrame: DressUpData? = null) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PackageItem) {
            return false
        }

        // True only when both entries match; each != is null-safe, so two null entries are equal.
        return if (avatarFrame != other.avatarFrame || chatFrame != other.chatFrame) false else true
    }

    override fun hashCode(): Int {
        val result = if (avatarFrame != null) avatarFrame.hashCode() else 0
        return 31 * result + (if (chatFrame != null) chatFrame.hashCode() else 0)
    }

    override fun toString(): String {
        // Kotlin string concatenation renders a null entry as "null".
        return AppUtils.stripNoiseChars("Pac\$kag%eIt&em('ava(tar)Fra*me=") + avatarFrame + AppUtils.stripNoiseChars(", c\$hat%Fra&me=") + chatFrame + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nested item is preceded by a presence flag
        if (avatarFrame == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatarFrame.writeToParcel(dest, flags)
        }

        if (chatFrame == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chatFrame.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PackageItem> {
        override fun createFromParcel(source: Parcel): PackageItem {
            // Arguments evaluate left to right, so the avatarFrame flag and data are consumed
            // before the chatFrame flag; the two tests are written inversely, but both treat 0 as
            // absent.
            return PackageItem(if (source.readInt() == 0) null else DressUpData.CREATOR.createFromParcel(source), if (source.readInt() != 0) DressUpData.CREATOR.createFromParcel(source) else null)
        }

        override fun newArray(size: Int): Array<PackageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageItem> = Creator()
    }
}
