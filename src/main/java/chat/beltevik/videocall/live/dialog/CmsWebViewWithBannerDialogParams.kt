/*
 * Carries a CMS banner dialog's payload, which is a banner id, a source string and a list of
 * CmsBannerInfo, through a Parcel. writeToParcel writes bannerId, the item count, each item and
 * finally bannerFrom. createFromParcel reads the same sequence, so bannerFrom is read only after
 * every item has been consumed. Equality and hashing use all three fields.
 */
package chat.beltevik.videocall.live.dialog

import android.os.Parcel
import android.os.Parcelable
import analytics.params.ComposeMeasureHelper
import analytics.params.LogBuilderUtils
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo
import unnamed.CompositeMediaFactory

class CmsWebViewWithBannerDialogParams(
    val bannerId: Int,
    val bannerFrom: String,
    val items: List<CmsBannerInfo>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(bannerId)
            writeInt(items.size)
            for (item in items) {
                // writeParcelable records each item's class along with its data, which is why the
                // reader must supply a class loader.
                writeParcelable(item, flags)
            }
            // This string is written after the list, so the reader takes it last even though the
            // constructor lists it second.
            writeString(bannerFrom)
        }
    }

    companion object CREATOR : Parcelable.Creator<CmsWebViewWithBannerDialogParams> {
        override fun createFromParcel(parcel: Parcel): CmsWebViewWithBannerDialogParams {
            val bannerId = parcel.readInt()
            val size = parcel.readInt()
            // Capacity comes from the count written ahead of the items. A count of 0 gives an
            // empty list and the loop is skipped.
            val result = ArrayList<CmsBannerInfo>(size)
            for (i in 0 until size) {
                // Uses this class's loader to resolve each recorded item class. The !! throws if
                // an item comes back null.
                result.add(parcel.readParcelable<CmsBannerInfo>(CmsWebViewWithBannerDialogParams::class.java.classLoader)!!)
            }
            return CmsWebViewWithBannerDialogParams(
                bannerId,
                parcel.readString()!!,
                result
            )
        }

        override fun newArray(size: Int): Array<CmsWebViewWithBannerDialogParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmsWebViewWithBannerDialogParams) return false

        if (bannerId != other.bannerId) return false
        if (items != other.items) return false
        if (bannerFrom != other.bannerFrom) return false

        return true
    }

    /**
     * Combines bannerId, items and bannerFrom with a multiplier of 31, matching the fields that
     * equals checks.
     */
    override fun hashCode(): Int {
        var result = bannerId
        result = 31 * result + items.hashCode()
        result = 31 * result + bannerFrom.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Cms\$Web%Vie&wWi'thB(ann)erD*ial+ogP,ara-ms(.ban/ner0Id="))
        CompositeMediaFactory.appendFieldAndLabel(builder, bannerId, ", i\$tem%s=")
        LogBuilderUtils.appendFieldAndLabel(builder, items, ", b\$ann%erF&rom'=")
        return ComposeMeasureHelper.appendAndFinish(builder, bannerFrom, ')')
    }
}
