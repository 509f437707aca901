/*
 * Shows one room background item full screen, built from the parcelable in its arguments.
 * initViews reports a tracking event, loads the still image and an optional animation, and sets up
 * the save and label views, while setupListeners reacts to bag events. State comes from a
 * LiveBagViewModel owned by the parent fragment, or by the activity when there is no parent, so
 * the dialog reads the same room id, selected item and event flow as the screen that opened it.
 */
package app.dialog5

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.diagnostics.dpFloatToPx
import app.diagnostics.setGone
import app.diagnostics.setVisible
import app.imageload.ImageLoader
import com.bumptech.glide.load.DataSource as DataSource2
import app.liveroom.LiveBagViewModel
import app.liveroom.PkRoomState
import app.misc.DualCallbackInvoker
import app.report.EventReporter
import app.mode.AppMode as SessionState
import app.text.StringDecoder
import analytics.params.EventParams as TrackingHelper
import app.ui2.BaseDialogFragment
import app.ui4.FormClickListener
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.clickThrottled
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.live.dialog.RoomBackgroundDetailDialogParams
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.launch

class RoomBackgroundDetailDialog : BaseDialogFragment() {

    /**
     * Owner, extras and factory all come from the same parent, so this dialog shares the instance
     * that parent holds rather than creating a separate one.
     */
    private val viewModel by viewModels<LiveBagViewModel>(
        ownerProducer = { parentFragment ?: requireActivity() },
        extrasProducer = { (parentFragment ?: requireActivity()).defaultViewModelCreationExtras },
        factoryProducer = { (parentFragment ?: requireActivity()).defaultViewModelProviderFactory }
    )
    override fun getLayoutRes(): Int = R.layout.dialog_room_background_detail
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * This is read from arguments on every access and is null when arguments are missing; every
     * use below goes through safe calls.
     */
    val dialogParams: RoomBackgroundDetailDialogParams?
        get() = arguments?.getParcelable(StringDecoder.decode("par\$ams"))

    override fun initViews() {
        // Without a room id the dialog closes before it reports anything or touches any view.
        if (viewModel.roomId().isEmpty()) {
            dismiss()
            return
        }
        val actionValue = StringDecoder.decode("rev\$iew")
        val modeValue = StringDecoder.decode(if (SessionState.isInterviewMode()) "anc\$hor" else "use\$r")
        // Item id and level fall back to decoded defaults when the params, user properties or
        // level are missing, so the event always gets both fields.
        val itemIdValue = dialogParams?.itemId ?: StringDecoder.decode("")
        val properties = AccountRepository.userProperties()
        val levelValue = properties?.levelV2?.toString() ?: StringDecoder.decode("")
        val resultValue = StringDecoder.decode("")
        val event = EventLogger(StringDecoder.decode("roo\$m_b%ack&gro'und"))
        TrackingHelper.putTwoTranslated("eve\$nt_%act&ion", event, actionValue, "rol\$e", modeValue)
        TrackingHelper.putTwoTranslated("bac\$kgr%oun&d_i'd", event, itemIdValue, "wea\$lth%_le&vel", levelValue)
        event.put(StringDecoder.decode("res\$ult"), resultValue)
        EventReporter.report(event, false, 3)
        view?.findViewById<View>(R.id.clContainer)?.run {
            val radius = dpFloatToPx(9.6f)
            // A non-positive radius leaves the container without an outline provider, so it is not
            // rounded.
            if (radius <= 0f) {
                return@run
            }
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    view ?: return
                    outline ?: return
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            // Without clipping, the outline would shape only the shadow and not the drawn
            // children.
            clipToOutline = true
        }
        // A throttled click on the root view dismisses the dialog; children with their own
        // listeners, such as the background image, take their taps first.
        view?.clickThrottled { dismiss() }
        val ivMicSeat = view?.findViewById<ImageView>(R.id.ivMicSeat)
        view?.findViewById<ImageView>(R.id.ivBackground)?.run {
            // Consume clicks on the image itself
            setOnClickListener { }
            ImageLoader.loadImage(
                context = requireContext(),
                imageView = this,
                url = dialogParams?.detailUrl,
                listener = object : ImageLoader.LoadListener {
                    // On a failed load the seat placeholder is hidden, an error toast appears and
                    // the dialog closes.
                    override fun onLoadFailed2(e: GlideException?) {
                        ivMicSeat?.run {
                            setGone(false)
                        }
                        ToastUtils.showShortResource(R.string.network_err)
                        dismiss()
                    }

                    override fun onResourceReady2(source: DataSource2) {
                        // The seat placeholder is shown once the background image has loaded.
                        ivMicSeat?.run {
                            setGone(true)
                        }
                    }
                }
            )
        }
        val playback = view?.findViewById<AnimEffectView>(R.id.backgroundAnim)
        playback?.setScaleType(ImageView.ScaleType.CENTER_CROP)
        playback?.run {
            // The animation view is visible only for a non-null, non-empty animation URL.
            setVisible(!dialogParams?.animUrl.isNullOrEmpty())
        }
        // This is the same check as the visibility check, so playback starts only on a view that
        // was made visible.
        val rul = dialogParams?.animUrl.takeUnless { it.isNullOrEmpty() }
        if (rul != null && playback != null) {
            // The URL's hash code as text is the playback key, so the same URL always gives the
            // same key.
            val idx = rul.hashCode().toString()
            playback.startPlayback(
                1,
                idx,
                rul,
                isEncrypt = false,
                keyedResources = arrayOf()
            )
        }
        view?.findViewById<ImageView>(R.id.ivFold)?.clickThrottled { dismiss() }
        view?.findViewById<TextView>(R.id.tvSave)?.run {
            // Save and label use opposite comparisons of the selected item id with this item's id,
            // so exactly one of them gets setGone(true); with null params the comparison is
            // against null.
            setGone(viewModel.selectedItemId() != dialogParams?.itemId)
            setOnClickListener(FormClickListener(this@RoomBackgroundDetailDialog, 4))
        }
        view?.findViewById<TextView>(R.id.tvLabel)?.run {
            setGone(viewModel.selectedItemId() == dialogParams?.itemId)
        }
        // Stops the animation when the dialog is dismissed, after the callback its opener set
        // before this view was made (the list dialog closes with it).
        onDismissCallback = DualCallbackInvoker(onDismissCallback) {
            // If the layout has no animation view, playback is null and nothing is stopped.
            playback?.stopPlayback()
        }
    }

    override fun setupListeners() {
        // Collecting in the view lifecycle scope cancels collection when the dialog's view is
        // destroyed, so no toast or dismiss runs after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bagEventFlow.collect {
                AppLogger.instance.d(
                    StringDecoder.decode("Roo\$mBa%ckg&rou'ndD(eta)ilD*ial+og"),
                    StringDecoder.decode("col\$lec%t e&ven't ") + it
                )
                // Only Idle closes the dialog, after a success toast; Finished and Cancelled show
                // a toast but leave the dialog open, and other states are only logged.
                when (it) {
                    is PkRoomState.Started.Idle -> {
                        ToastUtils.showShortResource(R.string.common_success)
                        dismiss()
                    }

                    is PkRoomState.Started.Ending.Finished -> {
                        ToastUtils.showShortResource(R.string.network_err)
                    }

                    is PkRoomState.Started.Ending.Cancelled -> {
                        ToastUtils.showShortResource(R.string.background_level_tips)
                    }

                    else -> Unit
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
