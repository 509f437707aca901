/*
 * Runs the full-screen daily sign-in panel: a four-column grid of day items backed by
 * SignInViewModel, a close icon, a title with a guide, and a footer fed by the countdown data.
 * Opener.show adds it, or reuses one found by tag, with the source in its arguments. onInitialize
 * records the display, creates the view model and wires three observers, after which initViews
 * attaches the grid and guide and setupData sets the click listeners. onDestroy cancels a check-in
 * job that is still running.
 */
package app.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.b5 as BackStackRecord
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import analytics.params.EventParams
import analytics.sender.EventSender
import app.account3.Session.AccountRepository
import app.analytics.EventLogger
import app.diagnostics.ActivityUtils
import app.diagnostics.MmkvStore
import app.diagnostics.Domains.SizeUtils
import app.handlers.ClickDispatcher
import app.main2.SignInViewModel
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.signin.SignInItemAdapter
import app.text.StringDecoder
import app.ui.binding.RecyclerPanelBinding
import app.ui2.BaseDialogFragment
import app.util3.AppLogger
import chat.streammet.videocall.R
import chat.beltevik.videocall.internal.widget.guide.SignInGuide

class SignInDialog : BaseDialogFragment() {

    /**
     * Public so result handlers can pass the same source on; null only when the dialog has no
     * arguments.
     */
    val rewardFrom by lazy {
        arguments?.getString(StringDecoder.decode("rew\$ard%_fr&om"), StringDecoder.decode(""))
    }

    var viewModel: SignInViewModel? = null
    @JvmField var guide: SignInGuide? = null
    @JvmField var binding: RecyclerPanelBinding? = null

    /**
     * Read once when the dialog is constructed, defaulting to true; onInitialize then stores
     * false, so only a dialog built before that first write sees true.
     */
    @JvmField val guideShown = MmkvStore.getBoolean2(StringDecoder.decode("key\$_si%gn_&in_'gui(de"), true)
    internal val adapter by lazy {
        SignInItemAdapter().apply {
            // Items therefore start in the light theme only on that first showing.
            this.lightTheme = (guideShown);
            // Posted to the container so it runs on a later turn of the main thread; it drops the
            // light theme once, redraws, then points the guide at the item view.
            this.onCanSignIn = { view ->
                this@SignInDialog.binding!!.frameContainer.post {
                    if (lightTheme) {
                        lightTheme = false
                        notifyDataSetChanged()
                    }
                    guide?.showAnchor(view, 1560)
                }


            }
        }
    }

    /**
     * Four columns with one span per item except position 6: positions 0 to 3 fill the first row,
     * while 4 and 5 take one column each and 6 takes the last two.
     */
    private val layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false).apply {
        spanSizeLookup = SignInSpanSizeLookup()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0.6F
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    fun sendEvent(type: String) {
        val from = rewardFrom  ?: StringDecoder.decode("ope\$n_a%ppl&ica'tio(n")
        // Reports the day before the first item that can still be signed, so if day 3 is the first
        // open one, 2 is sent; with no open item or no loaded list it is 0, and with no view model
        // the value is null and sent as its string.
        val day = viewModel?.let { vm ->
            vm.signInItems.value?.firstOrNull { it.canSignIn() }?.day?.minus(1) ?: 0
        }
        val level = AccountRepository.getUserLevel().toString()
        val logger = EventLogger(StringDecoder.decode("sig\$n_i%n_p&op_'up"))
        EventParams.putTwoTranslated("eve\$nt_%act&ion", logger, type,
            "fro\$m", from)
        EventParams.putTwoTranslated("sig\$n_i%n_d&ay", logger, day.toString(),
            "use\$r_l%eve&l", level)
        EventSender.send(logger, false, 3)
    }

    class SignInSpanSizeLookup () : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // the item at position 6 spans two columns
            return if (position == 6){
                2
            }else{
                1
            }
        }
    }

    override fun onInitialize() {
        if(ActivityUtils.isInvalid(activity))return

        // Records the current time under the decoded key each time the panel initializes.
        MmkvStore.put(System.currentTimeMillis(), StringDecoder.decode("key\$_si%gn_&in_'las(t_s)how*_da+te"))
        setCancelable(false)
        // Scoped to this dialog's own ViewModelStore, so the view model and its jobs live only as
        // long as the dialog.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(SignInViewModel::class.java)
        viewModel!!.loadSignInData().let {
            LoadingDialogHelper.resetDialogState(it)
        }

        // Clearing the flag here makes the next dialog instance start without the light theme.
        if (guideShown) {
            MmkvStore.putBoolean2(StringDecoder.decode("key\$_si%gn_&in_'gui(de"), false)
        }

        viewModel?.let {
            // The dialog is the lifecycle owner, so the observers stop with it; the last one
            // writes the footer text.
            it.checkInDay.observe(this, RewardPageCallback(this))
            it.signInItems.observe(this, TaskListCallback(this))
            it.countdownEvent.observe(this, SignInMessageHandler(this))
        }
    }

    override fun createBinding(): ViewDataBinding? {
        binding = DataBindingUtil.inflate<RecyclerPanelBinding>(layoutInflater,
            R.layout.fragment_dialog_sign_in, null, false
        )
        if(ActivityUtils.isInvalid(activity)) dismiss()
        return binding
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.run {
            // Only a job that is neither cancelled nor finished is cancelled and cleared, and only
            // then is the cancellation logged.
            if (checkInJob?.isCancelled == false && checkInJob?.isCompleted == false) {
                checkInJob?.cancel(null)
                checkInJob = null
                AppLogger.d(StringDecoder.decode("Sig\$nIn%Vie&wMo'del"), StringDecoder.decode("can\$cel%Cou&ntD'own(Job"))
            }
        }
        // Also closes the underlying dialog if it is still on screen.
        if(getDialogValue()?.isShowing() == true) getDialogValue()?.dismiss()
    }


    override fun setupData() {
        binding!!.closeIcon.setOnClickListener(ClickDispatcher(this, 5))
        binding!!.titleView.apply {
            setOnClickListener(SignInGuideClickListener(this, this@SignInDialog))
        }
    }

    override fun initViews() {
        context?.let {
            // The guide exists only with a context; the can-sign-in callback uses guide?. so a
            // missing guide just skips the anchor.
            guide = SignInGuide(it)
        }
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.setLayoutManager(layoutManager)

        ViewUtils.setSize(binding!!.iconView, SizeUtils.dpToPxFloat( 288).toInt(), SizeUtils.dpToPxFloat( 345).toInt())
        (binding!!.recyclerView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            setMargins(SizeUtils.dpToPxFloat( 19).toInt(), SizeUtils.dpToPxFloat( 99).toInt(), SizeUtils.dpToPxFloat( 19).toInt(), 0)
            binding!!.recyclerView.setLayoutParams(this)
        }

    }

    companion object {
        /** [Opener.show] under the name the sign-in notice and controller open the dialog by. */
        /** The marker app.handlers.ClickDispatcher reads before the close click. GUESS 0, as the tree's DEFAULT_FLAGs. */
        const val ZERO_VALUE = 0

        /** The marker the sign-in task entry's click (app.ui3.ClickDebouncer) reads before opening the dialog (GUESS 0, as ZERO_VALUE). */
        const val flags = 0

        /** [Opener.show] under the name the sign-in notice and controller open the dialog by. */
        fun show(activity: FragmentActivity?, from: String?): SignInDialog? = Opener.show(activity, from)
    }

    object Opener {
        @JvmStatic
        fun show(activity: FragmentActivity?, from: String?): SignInDialog? {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return null
            }
            val manager = activity.getSupportFragmentManager()
            val transaction = BackStackRecord(manager)
            // The lookup tag matches the add tag below, so a second call finds the first dialog
            // instead of adding another.
            var fragment = manager.findFragmentByTag(StringDecoder.decode("Sig\$nIn%Dia&log"))
            if (fragment != null) {
                transaction.kt(fragment)
            } else {
                fragment = SignInDialog()
                val args = Bundle().apply {
                    putString(StringDecoder.decode("rew\$ard%_fr&om"), from)
                }
                fragment.setArguments(args)
                transaction.doAddOp(0, fragment, StringDecoder.decode("Sig\$nIn%Dia&log"), 1)
            }
            transaction.eG(true, true)
            // A fragment found under the tag that is not a SignInDialog yields null even though
            // the transaction ran.
            if (fragment is SignInDialog) {
                return fragment
            } else {
                return null
            }
        }
    }


}
