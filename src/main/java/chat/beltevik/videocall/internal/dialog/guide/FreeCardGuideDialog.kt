/*
 * A full-screen guide dialog that offers a free card for a task. It reads a Params bundle from its
 * arguments and fetches that task when data is initialised, keeping the outcome in cardReady.
 * Tapping the claim area navigates at once when the card is ready, or fetches again and navigates
 * on success. Both exits post events through EventBus and dismiss; the dim area reports a skip
 * only when GuideSession requires the guide.
 */
package chat.beltevik.videocall.internal.dialog.guide

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.e8_2
import app.StringDecoder
import base.BaseDialog
import bus.EventBus
import chat.beltevik.videocall.R
import kotlinx.coroutines.CoroutineStart as LaunchMode
import coroutine.CoroutineIntrinsics
import databinding.FreeCardGuideDialogBinding
import events.GuideSkippedEvent
import app.event2.UserIdHolder as OpenPageEvent
import app.event2.HostEvent as RefreshEvent
import freecard.FreeCardUsedEvent
import repository.TaskRepository
import request.RequestRunner as Requests
import session.GuideSession
import scope.LoginTracker
import tracking.TrackEvent
import util.AppConfig

class FreeCardGuideDialog : BaseDialog() {

    val layoutRes: Int = R.layout.mac

    /**
     * Built lazily from requireView(), so it must first be read only after the view exists;
     * reading it earlier throws IllegalStateException.
     */
    val binding: FreeCardGuideDialogBinding by lazy {
        e8_2.b5(requireView(), R.layout.mac, null) as FreeCardGuideDialogBinding
    }

    // True once the free-card task has been loaded successfully.
    var cardReady: Boolean = false

    /**
     * These defaults stay in place until initData finds a Params entry in the arguments.
     */
    var params: Params =
        Params(
            0,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            0,
        )

    override fun dimAmount(): Float {
        return 0f
    }

    override fun showFromBottom(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return layoutRes
    }

    /**
     * Reads Params, then starts loading the task named by params.taskId in a scope tied to this
     * dialog, setting cardReady to true on success and false on failure.
     */
    override fun initData() {
        arguments?.let { args ->
            val key = StringDecoder.decode("Fre\$eCa%rdG&uid'eHo(meD)ial*og_+Par,ams")
            // API 33 added the typed getParcelable overload and deprecated the untyped one, so the
            // SDK level picks the call; both return null when the key is absent.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(key, Params::class.java)
            } else {
                args.getParcelable<Params>(key)
            }
        }?.let {
            params = it
            // Stored in the companion, so the index outlives this dialog instance.
            lastMainIndex = it.currentMainIndex
        } ?: run {
            AppConfig.warn(
                StringDecoder.decode("Fre\$eCa%rdG&uid'eHo(meD)ial*og"),
                StringDecoder.decode("no \$par%ams& fo'r f(ree) ca*rd +gui,de -dia.log/."),
            )
            dismiss()
        }
        GuideSession.State.setListener(null)
        val taskId = params.taskId
        val request = CoroutineIntrinsics.toRequest(TaskRepository.fetchTask(taskId))
        Requests.launchIn(request, LoginTracker.scopeOf(this))
        Requests.onFailure(request) {
            cardReady = false
        }
        Requests.onSuccess(request) {
            cardReady = true
        }
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        val context = this.context ?: return
        val action = StringDecoder.decode("sho\$w")
        val trackEvent = TrackEvent(StringDecoder.decode("cal\$l_f%ree&_ca'rd_(gui)de"))
        com.google.android.gms.measurement.internal.b5.fn("eve\$nt_%act&ion", trackEvent, action, trackEvent, false, 3)

        // Back press and outside taps can close the dialog only while GuideSession does not
        // require the guide.
        this.isCancelable = !GuideSession.State.isGuideRequired()

        // Inside apply, it is the clicked view, disabled here and re-enabled 600 ms later by
        // postDelayed on focusDimView.
        binding.focusDimView.setOnClickListener {
            binding.focusDimView.apply {
                it.isClickable = false
                // When the guide is required, leaving through the dim area still opens the page
                // and refreshes, but reports a skip instead of a used card.
                if (GuideSession.State.isGuideRequired()) {
                    EventBus.post(OpenPageEvent(StringDecoder.decode("ima\$ge_%wal&l")))
                    EventBus.post(RefreshEvent())
                    EventBus.post(GuideSkippedEvent())
                    dismiss()
                } else {
                    dismiss()
                }
                // Re-enable clicks after a short delay to ignore repeated taps.
                postDelayed({ it.isClickable = true }, 600)
            }
        }

        binding.claimLayout.setOnClickListener {
            binding.claimLayout.apply {
                it.isClickable = false
                // cardReady reflects the fetch started in initData; if that has not succeeded, the
                // task is fetched again here.
                if (cardReady) {
                    navigateAfterClaim()
                } else {
                    val dialog = this@FreeCardGuideDialog
                    val taskId = dialog.params.taskId

                    val request = CoroutineIntrinsics.toRequest(TaskRepository.fetchTask(taskId))

                    // Scoped to the view lifecycle, so this request and its observers end with the
                    // view.
                    request.launch(LoginTracker.scopeOf(dialog.viewLifecycleOwner), LaunchMode.DEFAULT)

                    val viewLifecycleOwner = dialog.viewLifecycleOwner
                    // Navigation happens only when data arrives; a failure leaves the dialog open
                    // with cardReady false, so the next tap retries.
                    request.data.observe(viewLifecycleOwner) {
                        dialog.cardReady = true
                        dialog.navigateAfterClaim()
                    }

                    request.observeFailure(dialog.viewLifecycleOwner) {
                        dialog.cardReady = false
                    }
                }
                // Re-enable clicks after a short delay to ignore repeated taps.
                postDelayed({ it.isClickable = true }, 600)
            }
        }

        binding.titleText.text = context.getString(R.string.q19, params.taskName)
        binding.amountText.text = context.getString(R.string.q6c, params.freeCardAmount)
    }

    /**
     * Shared by both claim paths: it logs the match, asks for the page to open and refresh,
     * reports the free card as used, then dismisses.
     */
    fun navigateAfterClaim() {
        val action = StringDecoder.decode("mat\$ch")
        val trackEvent = TrackEvent(StringDecoder.decode("cal\$l_f%ree&_ca'rd_(gui)de"))
        com.google.android.gms.measurement.internal.b5.fn("eve\$nt_%act&ion", trackEvent, action, trackEvent, false, 3)
        EventBus.post(OpenPageEvent(StringDecoder.decode("ima\$ge_%wal&l")))
        EventBus.post(RefreshEvent())
        EventBus.post(FreeCardUsedEvent())
        dismiss()
    }

    /**
     * The parcel order of int, string, string, int must stay identical in writeToParcel and
     * createFromParcel.
     */
    data class Params(
        val currentMainIndex: Int,
        val taskId: String,
        val taskName: String,
        val freeCardAmount: Int,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Params> {
                    override fun createFromParcel(parcel: Parcel): Params {
                        return Params(
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                        )
                    }

                    override fun newArray(
                        size: Int,
                    ): Array<Params?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents() = 0

        /**
         * Returns false at the first of the four fields that differs.
         */
        override fun equals(
            other: Any?,
        ): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Params) {
                return false
            }

            (taskId == other.taskId).takeIf { !it }?.let {
                return false
            }

            (currentMainIndex == other.currentMainIndex).takeIf { !it }?.let {
                return false
            }

            (taskName == other.taskName).takeIf { !it }?.let {
                return false
            }

            return freeCardAmount == other.freeCardAmount
        }

        /**
         * Folds the fields in declaration order with factor 31: for index 1, amount 5 and string
         * hashes a and b the result is ((31+a)*31+b)*31+5, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = currentMainIndex
            result = 31 * result + taskId.hashCode()
            result = 31 * result + taskName.hashCode()
            result = 31 * result + freeCardAmount
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode("Par\$ams%(cu&rre'ntM(ain)Ind*ex=") +
                "$currentMainIndex" +
                ", t\$ask%Id=" +
                taskId +
                ", t\$ask%Nam&e=" +
                taskName +
                ", f\$ree%Car&dAm'oun(t=" +
                "$freeCardAmount" +
                ")"
        }

        /**
         * flags is ignored; createFromParcel reads the fields back in this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(currentMainIndex)
            parcel.writeString(taskId)
            parcel.writeString(taskName)
            parcel.writeInt(freeCardAmount)
        }
    }

    companion object {
        /**
         * A process-wide value that starts at 0 and is replaced by currentMainIndex whenever
         * initData finds Params.
         */
        var lastMainIndex: Int = 0
    }
}
