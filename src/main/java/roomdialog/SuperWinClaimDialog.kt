/*
 * A full-width dialog anchored to the bottom, with no dimming, that lists super-win winners and
 * plays an SVGA prize animation. The views and the Countdown view model are lateinit and set in
 * initViews. They must therefore be set before setupData, setupListeners or onViewReady touch
 * them. The view model comes from the activity's store, so its state is shared with other dialogs
 * of that activity that request Countdown, such as SuperWinInviteDialog. A status of 1 from the
 * view model closes the dialog only when the arguments asked for that. Showing the dialog submits
 * the current winner list and sends an analytics show event.
 */
package roomdialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.params.EventParams as ShowParams
import animation.FadeItemAnimator
import app.analytics.EventLogger
import app.analytics.sender.EventSender
import app.liveroom.Countdown
import app.text.AppUtils
import ui.superwin.SuperWinUserItem
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.R
import com.opensource.svgaplayer.SVGAImageView
import app.util4.RoleUtils as RoleProvider
import roomdialog.LiveViewBinder as PrizeDrawingCallback

class SuperWinClaimDialog : BaseDialogFragment() {
    lateinit var viewModel: Countdown
    lateinit var winnerList: RecyclerView
    lateinit var prizeDrawingSvga: SVGAImageView
    lateinit var prizeDrawingImage: ImageView
    lateinit var gemBox: ImageView
    lateinit var prizeDrawingBg: ImageView
    lateinit var winnerListImage: ImageView
    lateinit var emptyLayout: View
    /**
     * Read once, on first use. Missing arguments or a missing key fall back to the decoded
     * default.
     */
    private val reportArgument by lazy {
        arguments?.getString(AppUtils.decode("roo\$m_r%ole")) ?: AppUtils.decode("")
    }
    /**
     * False when there are no arguments or the flag is absent, so the dialog then stays open on
     * status 1.
     */
    private val dismissOnDone by lazy {
        arguments?.getBoolean(AppUtils.decode("is_\$aut%o_o&pen")) ?: false
    }

    val winnerAdapter by lazy { SuperWinUserItem() }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_super_win_claim_rewards
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun initViews() {
        // If rootView is null, none of the lateinit views are assigned, and the first later access
        // throws UninitializedPropertyAccessException.
        rootView?.apply {
            winnerList = findViewById(R.id.winner_list)
            prizeDrawingSvga = findViewById(R.id.prize_drawing_svga)
            prizeDrawingImage = findViewById(R.id.prize_drawing)
            prizeDrawingBg = findViewById(R.id.prize_drawing_bg)
            gemBox = findViewById(R.id.gem_box)
            winnerListImage = findViewById(R.id.winner_list_image)
            emptyLayout = findViewById(R.id.emptyLayout)
        }
        val viewModelStore = requireActivity().viewModelStore
        val factory: ViewModelProvider.Factory = requireActivity().defaultViewModelProviderFactory
        val viewModelProvider =
            ViewModelProvider(viewModelStore, factory, requireActivity().defaultViewModelCreationExtras)

        // Scoped to the activity, so this is the same Countdown instance other fragments of the
        // activity obtain.
        viewModel = viewModelProvider[Countdown::class]
        winnerList.adapter = winnerAdapter
        winnerList.itemAnimator = FadeItemAnimator()
    }

    override fun setupData() {
        // The SVGA player's callback gets this dialog as its argument.
        prizeDrawingSvga.callback = PrizeDrawingCallback(this)
    }

    override fun setupListeners() {
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment's
        // lifecycle ends.
        viewModel.stateFlow.observe(this) {
            // Other status values are ignored here.
            if (it.status == 1) {
                if (dismissOnDone) {
                    dismiss()
                }
            }
        }
    }

    override fun onViewReady() {
        // A one-time snapshot of the current state. Later winner-list changes in stateFlow are not
        // resubmitted by this dialog.
        winnerAdapter.submitList(viewModel.stateFlow.value?.winnerList)
        val event = EventLogger(AppUtils.decode("sup\$er_%win&_pa'ge"))
        ShowParams.putPair("eve\$nt_%act&ion", event, AppUtils.decode("sho\$w"), "rol\$e", RoleProvider.getRole())
        ShowParams.putPair("roo\$m_r%ole", event, reportArgument, "per\$iod", AppUtils.decode("pri\$ze"))
        event.putParam(AppUtils.decode("fro\$m"), AppUtils.decode("sup\$er_%win&_en'tra(nce"))
        EventSender.send(event, false, 3)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
