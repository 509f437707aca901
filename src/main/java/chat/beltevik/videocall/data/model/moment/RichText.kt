/*
 * Holds a moment's text as a plain form, a rich form and a version number, with both strings
 * nullable. As a Parcelable it writes plain, rich and version in that order, and CREATOR reads
 * them back in the same order, so the two must change together.
 */
package chat.beltevik.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.FieldAppender
import app.text.AppUtils
import unnamed.FragmentedMp4Factory

data class RichText(
    val plain: String?=null,
    val rich: String?=null,
    val version: Long= 0,
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<RichText> {
            // No presence flags are needed here, because readString returns null for a null that
            // writeString wrote.
            override fun createFromParcel(parcel: Parcel): RichText {
                return RichText(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<RichText?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Ric\$hTe%xt(&pla'in="))
        FragmentedMp4Factory.append(builder, plain, ", r\$ich%=")
        FragmentedMp4Factory.append(builder, rich, ", v\$ers%ion&=")
        return FieldAppender.appendLast(builder, version, ')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plain)
        parcel.writeString(rich)
        parcel.writeLong(version)
    }

    override fun describeContents(): Int {
        return 0
    }
}
