/*
 * Shows a centered, wrap-content bonus dialog from a parcelled Params argument. onCreateView needs
 * the params, then reads one integer config value to choose between a classic content view (value
 * 1) and a Compose body. Both get the same params. onViewReady runs afterwards: it reports a show
 * event, adds one to a stored counter and stores the current time. The companion lets Java code
 * reach the params property.
 */
package chat.beltevik.videocall.internal.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import app.analytics2.AnalyticsReporter
import app.camera.impl.ComposeBridge
import app.fragmentargs.NullableFragmentArgument
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.internal.widget.CrushBonusDialogContentView
import com.beltevik.lib.cloudconfig.core.ConfigManager
import app.config2.UserConfigFileSource as StorageProvider

class CrushBonusDialog : BaseDialogFragment() {

    data class Params(
        val oriPrice: Int,
        val rebatePrice: Int,
        val rebateMinute: Int,
        val interestingTags: List<String>,
        val sceneValue: Int,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Fields are written as three ints, a string list, then an int; createFromParcel reads
         * them back in exactly this order, so reordering either side silently swaps values between
         * fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(oriPrice)
            parcel.writeInt(rebatePrice)
            parcel.writeInt(rebateMinute)
            parcel.writeStringList(interestingTags)
            parcel.writeInt(sceneValue)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel) =
                    with(parcel) {
                        // The !! holds for parcels written by writeToParcel, since interestingTags
                        // is a non-null list and so is always written as a list.
                        Params(
                            readInt(),
                            readInt(),
                            readInt(),
                            createStringArrayList()!!,
                            readInt()
                        )
                    }

                override fun newArray(size: Int) = arrayOfNulls<Params>(size)
            }
        }
    }

    private val params by NullableFragmentArgument(Params::class.java, null)

    /** The arguments' params delegate, as CrushBonusDialogCoroutine (Java) reads the params through it. */
    @JvmField val paramsDelegate = NullableFragmentArgument(Params::class.java, null)

    companion object {
        /** The delegated property ([params]) that CrushBonusDialogCoroutine hands to [paramsDelegate]. */
        @Suppress("UNCHECKED_CAST")
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> =
            arrayOf(CrushBonusDialog::params as kotlin.reflect.KProperty<Any?>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no params there is nothing to render, so the dialog dismisses itself and returns no
        // view.
        val params = params ?: run {
            dismiss()
            return null
        }
        // getInt falls back to 0, so a missing key or any value other than 1 selects the Compose
        // branch; only an exact 1 selects the content view.
        val bonusConfig = ComposeBridge.requireConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            AppUtils.decode("bas\$e"),
            AppUtils.decode("fun\$_vi%ew_&con'fig")
        ).getInt(AppUtils.decode("key\$_cr%ush&_bo'nus"), 0) == 1
        return if (bonusConfig) {
            CrushBonusDialogContentView(requireContext(), null, 0).apply {
                setParams(params)
                setOnDismiss(::dismiss)
                // The confirm action gets the dialog itself rather than the params, which the view
                // already received through setParams.
                setOnConfirm(CrushBonusDialogLaunchAction(this@CrushBonusDialog))
            }
        } else {
            ComposeView(requireContext()).apply {
                setContent {
                    CrushBonusDialogBody(
                        dialog = this@CrushBonusDialog,
                        params = params,
                    )
                }
            }
        }
    }

    override fun onViewReady() {
        AnalyticsReporter.reportDiscountPopup(AppUtils.decode("sho\$w"))
        val store = StorageProvider.store
        // The counter starts from 0 when nothing is stored, so the first show stores 1 and a later
        // show after 4 stores 5.
        val showCount = store.getInt(AppUtils.decode("key\$_sh%ow_&dou'ble(_ti)me_*cou+nt"), 0) + 1
        store.putValue(showCount, AppUtils.decode("key\$_sh%ow_&dou'ble(_ti)me_*cou+nt"))
        // Stored as epoch milliseconds, written together with the counter on every show.
        store.putValue(System.currentTimeMillis(), AppUtils.decode("key\$_la%st_&sho'w_d(oub)le_*tim+e_t,ime"))
    }

    override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER
}
