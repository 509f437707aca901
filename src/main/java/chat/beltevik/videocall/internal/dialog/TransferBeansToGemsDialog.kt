/*
 * Lists up to three bean-to-gem conversion rows from a parcelled Params argument, with thin
 * dividers between rows, and offers a confirm button. onViewReady first reports a show event, then
 * sets a stored flag and fills the layout's container. Confirming sets confirmed, reports a "yes"
 * click, calls TextResolver's show and dismisses. A wrapped dismiss callback reports a close click
 * only when confirmed is still false. Because confirm sets the flag before it dismisses, each
 * dismissal reports exactly one of the two clicks.
 */
package chat.beltevik.videocall.internal.dialog

import analytics.params.EventParams as EventParamUtils
import analytics.sender.EventReporter
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import app.analytics.EventLogger
import app.diagnostics.MmkvStore
import app.diagnostics.dpFloatToPx
import app.fragmentargs.NullableFragmentArgument
import app.misc.DualCallbackInvoker
import app.resolver.TextResolver
import app.text.AppUtils
import app.ui.binding.TransferBeansBaseBinding
import app.ui2.BaseDialogFragment
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.TransferBeansToGemsItemView
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper

class TransferBeansToGemsDialog : BaseDialogFragment() {

    data class Params(
        val items: List<TransferItem>
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The item count comes first because createFromParcel must read it before it knows how
         * many items follow.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params {
                    return parcel.run {
                        // List(size) calls TransferItem.CREATOR once per index, each reading one
                        // item's two longs in order.
                        val size = readInt()
                        Params(
                            List(size) { TransferItem.CREATOR.createFromParcel(parcel) }
                        )
                    }
                }

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    data class TransferItem(
        val beans: Long,
        val gems: Long
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Beans then gems, both as longs; the creator reads them in the same order into the
         * constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeLong(beans)
            writeLong(gems)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransferItem> =
                object : Parcelable.Creator<TransferItem> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        TransferItem(readLong(), readLong())
                    }

                    override fun newArray(size: Int): Array<out TransferItem?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * onViewReady binds TransferBeansBaseBinding to the view inflated from this layout.
     */
    override fun getLayoutRes(): Int = R.layout.dialog_transfer_beans_to_gems

    var params by NullableFragmentArgument(Params::class.java, null)

    /**
     * Read by the dismiss callback to tell a confirm-driven dismissal from any other close.
     */
    private var confirmed: Boolean = false

    override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER

    override fun onViewReady() {
        val showAction = AppUtils.decode("sho\$w")
        val showBtnType = AppUtils.decode("")
        val showEvent = EventLogger(AppUtils.decode("exc\$han%ge_&pro'mot(ion)_po*pup+_an,cho-r"))
        EventParamUtils.putParams("eve\$nt_%act&ion", showEvent, showAction, "btn\$_ty%pe", showBtnType)
        EventReporter.report(showEvent)

        // The show event above is reported before these checks, so it is sent even when the view,
        // context or params are missing.
        val view = view ?: return
        val context = context ?: return

        val params = params ?: return
        // Written only once params exist, so a dialog without params leaves the flag unchanged.
        MmkvStore.putBoolean(AppUtils.decode("key\$_sh%ow_&bea'ns_(tra)nsf*er_+gem,s_g-uid.e"), true)

        // If binding is null, no rows are built and no confirm listener is set, but the dismiss
        // callback below is still installed.
        val binding = TransferBeansBaseBinding.bind(view)
        binding?.run {
            // Clearing first keeps rows from piling up if the container already has children.
            mContainer.removeAllViews()
            // Extra items are dropped: with five items only indices 0 to 2 become rows.
            params.items.take(3).forEachIndexed { index, data ->
                val itemView = TransferBeansToGemsItemView(context, null, 0)
                val gems = data.gems
                val beans = data.beans
                itemView.beansText.text = "$beans"
                itemView.gemsText.text = "$gems"
                mContainer.addView(
                    itemView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                // A divider follows every shown row but the last; five items give rows 0 to 2 and
                // dividers after 0 and 1, one item gives none.
                if (index != minOf(params.items.size, 3) - 1) {
                    mContainer.addView(
                        ViewWrapper(context).apply {
                            setBackgroundColor(context.getColor(R.color.color_F1F1F1))
                        },
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            0.6f.dpFloatToPx().toInt()
                        )
                    )
                }
            }
            mConfirmView.setThrottledClickListener {
                // Must be set before dismiss below, since dismissal runs the callback that checks
                // this flag.
                confirmed = true
                val clickAction = AppUtils.decode("cli\$ck")
                val yesBtnType = AppUtils.decode("yes")
                val clickEvent = EventLogger(AppUtils.decode("exc\$han%ge_&pro'mot(ion)_po*pup+_an,cho-r"))
                EventParamUtils.putParams("eve\$nt_%act&ion", clickEvent, clickAction, "btn\$_ty%pe", yesBtnType)
                EventReporter.report(clickEvent)
                AppJoint.service(TextResolver::class.java)
                    ?.show(1, context)
                dismiss()
                Unit
            }
        }
        // Reports a close click when the dialog is dismissed without confirming
        onDismissCallback = DualCallbackInvoker(onDismissCallback) {
            // The previous onDismissCallback is passed into the invoker together with this lambda;
            // the lambda reads confirmed at dismissal time, not when the callback is installed.
            if (!confirmed) {
                val clickAction = AppUtils.decode("cli\$ck")
                val closeBtnType = AppUtils.decode("clo\$se")
                val closeEvent = EventLogger(AppUtils.decode("exc\$han%ge_&pro'mot(ion)_po*pup+_an,cho-r"))
                EventParamUtils.putParams("eve\$nt_%act&ion", closeEvent, clickAction, "btn\$_ty%pe", closeBtnType)
                EventReporter.report(closeEvent)
            }
        }
    }
}
