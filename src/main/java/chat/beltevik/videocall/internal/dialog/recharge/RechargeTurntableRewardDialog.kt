/*
 * A full-screen dialog that shows at most one reward, read as a RewardItem from its arguments, and
 * can be closed from either of two controls. initView wires the close control, rebuilds the reward
 * row and binds the second dismiss control through ClickBinder. RewardItem carries the image URL,
 * label and type across the Parcelable boundary.
 */
package chat.beltevik.videocall.internal.dialog.recharge

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.StringDecoder
import base.BaseDialog
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.recharge.RechargeRewardItemView
import app.imageload.ImageLoader as InviteActivityBinding
import util.ClickBinder

class RechargeTurntableRewardDialog : BaseDialog() {

    val layoutRes: Int = R.layout.mgq

    override fun layoutId(): Int {
        return layoutRes
    }

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Returns at once when the view is gone; each lookup is null-safe, so a missing id just skips
     * that part.
     */
    override fun initView() {
        val rootView = getView() ?: return
        rootView.findViewById<View>(R.id.h4t) ?.setOnClickListener {
            dismiss()
        }

        rootView.findViewById<LinearLayout>(R.id.he7) ?.let {
                rewardLayout ->
            rewardLayout.removeAllViews()
            val reward =
                arguments ?.getParcelable<RewardItem>(
                    StringDecoder.decode("rew\$ard%s"),
                )

            reward ?.let {
                val itemView = RechargeRewardItemView(rootView.context, null)
                val imgUrl = reward.imgUrl
                val label = reward.label
                // Loads imgUrl into the item's icon using the item's own context.
                InviteActivityBinding.loadImage(itemView.context, itemView.iconView, imgUrl)
                itemView.labelView.text = label
                rewardLayout.addView(itemView)
            }
        }

        rootView.findViewById<View>(R.id.nkm) ?.let {
                dismissBtn ->
            ClickBinder
                .bind(
                    dismissBtn,
                    {
                            view ->
                        dismiss()
                    },
                )
        }
    }

    /**
     * Parcelable reward shown by this dialog; type travels with it, but initView does not read it.
     */
    data class RewardItem(
        val imgUrl: String,
        val label: String,
        val type: String,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<RewardItem> {
                    // Reads three strings in the order writeToParcel writes them: imgUrl, label,
                    // type.
                    override fun createFromParcel(parcel: Parcel): RewardItem {
                        return RewardItem(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                        )
                    }

                    override fun newArray(
                        size: Int,
                    ): Array<RewardItem?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents() = 0

        /**
         * Equal only when all three strings match, checked in turn.
         */
        override fun equals(
            other: Any?,
        ): Boolean {
            if (this === other) {
                return true
            }

            if (other !is RewardItem) {
                return false
            }

            (imgUrl == other.imgUrl).takeIf { !it }?.let {
                return false
            }

            (label == other.label).takeIf { !it }?.let {
                return false
            }

            return type == other.type
        }

        /**
         * For string hashes a, b and c the result is (a*31+b)*31+c, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = imgUrl.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode("Rew\$ard%Ite&m(i'mgU(rl=") +
                imgUrl +
                ", l\$abe%l=" +
                label +
                ", t\$ype%=" +
                type +
                ")"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
            parcel.writeString(label)
            parcel.writeString(type)
        }
    }
}
