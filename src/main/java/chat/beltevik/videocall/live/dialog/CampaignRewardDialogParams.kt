/*
 * Carries a reward dialog's payload, which is a rank, a pop id and a list of CampaignRewardItem,
 * through an Android Parcel. writeToParcel writes popId, rank, the item count and then each item.
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods must change
 * together. Value equality and hashing cover all three fields.
 */
package chat.beltevik.videocall.live.dialog

import android.os.Parcel
import android.os.Parcelable
import analytics.params.FileStringUtils
import app.camera.impl.ComposeBridge
import app.text.AppUtils
import chat.beltevik.videocall.adapter.CampaignRewardItem
import kotlinx.parcelize.parcelableCreator
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

class CampaignRewardDialogParams(
    val rank: Int,
    val popId: String,
    val items: List<CampaignRewardItem>
) : Parcelable {
    /** [popId] under the name the pop-removal job reads it by. */
    val dialogId: String
        get() = popId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(popId)
            it.writeInt(rank)
            // This count tells the reader how many item records follow. An empty list writes only
            // 0.
            it.writeInt(items.size)
            for (item in items) {
                // Each item writes itself inline rather than through writeParcelable, so no class
                // name is written ahead of it and the reader must already know its type.
                item.writeToParcel(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CampaignRewardDialogParams> {
        override fun createFromParcel(parcel: Parcel): CampaignRewardDialogParams {
            val popId: String? = parcel.readString()
            val rank: Int? = parcel.readInt()
            val size: Int? = parcel.readInt()
            // The list is pre-sized to the count read just before it.
            val itemList = ArrayList<CampaignRewardItem>(size!!)
            for (i in 0 until size) {
                // This runs once per index with the item creator, so items come back in the order
                // they were written.
                FileStringUtils.addFromParcel(parcelableCreator<CampaignRewardItem>(), parcel, itemList, i, 1)
            }
            return CampaignRewardDialogParams(rank!!, popId!!, itemList)
        }

        override fun newArray(size: Int): Array<CampaignRewardDialogParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignRewardDialogParams) return false

        if (popId != other.popId) return false
        if (rank != other.rank) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Folds in the same fields that equals compares, so equal params give equal hashes. For
     * example, a popId hash h and a rank of 2 give 31h + 2, and the list's hash is then folded in
     * with another multiply by 31.
     */
    override fun hashCode(): Int {
        var result = popId.hashCode()
        result = 31 * result + rank
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The text is built as a label followed by popId, rank and items. Each helper call takes
        // the next field value and the label that follows it, and the final call closes with ')'.
        builder.append(AppUtils.decode("Cam\$pai%gnR&ewa'rdD(ial)ogP*ara+ms(,pop-Id="))
        FragmentedMp4Factory.appendFieldAndLabel(builder, popId, ", r\$ank%=")
        CompositeMediaFactory.appendFieldAndLabel(builder, rank, ", i\$tem%s=")
        return ComposeBridge.appendAndFinish(builder, items, ')')
    }
}
