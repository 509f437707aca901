/*
 * Hosts a Compose dialog whose uid, back flag and icon URL travel as a parcelled Params argument.
 * onCreateView passes the dialog itself and its context to SummonDialogContent, not the params.
 * Unlike the other dialogs here, params is public and mutable.
 */
package chat.beltevik.videocall.internal.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.fragmentargs.NullableFragmentArgument
import app.ui2.BaseDialogFragment

class SummonDialog : BaseDialogFragment() {

    data class Params(
        val uid: String,
        val isBack: Boolean,
        val iconUrl: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
            // Parcel has no boolean write here, so the flag goes as 1 or 0; reading uses != 0, so
            // any nonzero int reads back as true.
            parcel.writeInt(if (isBack) 1 else 0)
            parcel.writeString(iconUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    return parcel.run {
                        Params(
                            readString()!!,
                            readInt() != 0,
                            readString()!!,
                        )
                    }
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }


    var params by NullableFragmentArgument(Params::class.java, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A dialog that is not attached has no context, so no view is built.
        val context = context ?: return null
        return ComposeView(context).apply {
            setContent {
                SummonDialogContent(
                    dialog = this@SummonDialog,
                    context = context
                )
            }
        }
    }

}
