/*
 * Shows a centred popup listing the rewards just claimed, applies each reward's side effect, and
 * closes itself after three seconds. Opener.show packs the reward data, source and type into the
 * fragment arguments, which the lazy properties read back on first use. initViews fills the list,
 * acts on each reward type, schedules the dismiss and logs a show event, while onDestroy logs the
 * matching close event.
 */
package app.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.b5 as BackStackRecord
import androidx.fragment.app.FragmentActivity
import analytics.params.EventParams
import analytics.sender.EventSender
import app.account3.Session.AccountRepository
import app.account3.BalanceRepository
import app.account3.RefreshUsersJob
import app.analytics.EventLogger
import app.chat.event.ChatEventMarkerF
import app.diagnostics.Domains.SizeUtils
import app.event2.ScoreEvent
import app.eventbus.EventBus
import app.signin.SignInRewardItem
import app.text.StringDecoder
import app.ui.binding.RewardClaimBindingBase
import app.ui2.BaseDialogFragment
import chat.streammet.videocall.R
import chat.streammet.videocall.lib_commons.model.signin.SignRewardData
import kotlinx.coroutines.GlobalScope
import kii.dq_2
import pager.EdgeSpacingDecoration

class RewardClaimDialog : BaseDialogFragment() {
    private var binding: RewardClaimBindingBase? = null

    /**
     * Lazy, so the arguments are read only after Opener.show has set them; these keys must match
     * the ones written there.
     */
    private val rewardData by lazy {
        arguments?.getParcelable<SignRewardData>(StringDecoder.decode("rew\$ard%_da&ta")) as? SignRewardData
    }
    /**
     * Bundle.getString with a default returns that default when the key is missing or holds null,
     * so this is null only when the fragment has no arguments at all.
     */
    private val rewardFrom by lazy {
        arguments?.getString(StringDecoder.decode("rew\$ard%_fr&om"), StringDecoder.decode(""))
    }
    private val rewardType by lazy {
        arguments?.getString(StringDecoder.decode("rew\$ard%_ty&pe"), StringDecoder.decode(""))
    }
    private val adapter by lazy { SignInRewardItem() }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun sendEvent(type: String) {
        // Both show and close events are skipped when the type equals the literal task; any other
        // type, none included, is reported.
        if (rewardType == "task")
            return

        // This fallback applies only when the arguments are missing, per the rewardFrom rule
        // above.
        val from = rewardFrom  ?: StringDecoder.decode("ope\$n_a%ppl&ica'tio(n")
        val level = AccountRepository.getUserLevel().toString()
        val logger = EventLogger(StringDecoder.decode("sig\$n_i%n_r&ewa'rd"))
        EventParams.putTwoTranslated("eve\$nt_%act&ion", logger, type,
            "fro\$m", from)
        logger.putParam(StringDecoder.decode("use\$r_l%eve&l"), level)
        EventSender.send(logger, false, 3)
    }

    override fun createBinding(): ViewDataBinding? {
        binding = DataBindingUtil.inflate<RewardClaimBindingBase>(layoutInflater,
            R.layout.dialog_reward_claim, null, false
        )
        binding!!.rewardItem = this
        return binding
    }

    override fun onDestroy() {
        super.onDestroy()
        sendEvent(StringDecoder.decode("clo\$se"))
    }


    override fun initViews() {
        val data = rewardData
        // The list and its spacing are set up only when reward data exists; without it the list
        // stays empty but the timed dismiss and show event still happen.
        if (data != null) {
            adapter.submitList(data.rewards)

            val divider = EdgeSpacingDecoration(SizeUtils.dpToPx(6), SizeUtils.dpToPx(6), 0, 0, 0, 1)
            binding!!.rewardList.addItemDecoration(divider)
            binding!!.rewardList.setAdapter(adapter)
        }

        rewardData?.rewards?.let{
            for (r in it){
                when(r.type){
                    StringDecoder.decode("fre\$e_c%ard") -> EventBus.post(ScoreEvent())
                    StringDecoder.decode("vip") -> EventBus.post(ChatEventMarkerF())
                    StringDecoder.decode("coi\$n") -> {
                        // The previous shared instance is cancelled before it is replaced, so only
                        // the newest one stays in sharedInstance, even when several coin entries
                        // arrive.
                        BalanceRepository.sharedInstance?.cancel(null)
                        BalanceRepository.sharedInstance = dq_2.aM(GlobalScope, null, null, RefreshUsersJob(2, null), 3)
                    }
                }
            }
        }

        // Posted on the list view, so dismiss runs 3000 ms after initViews and onDestroy then logs
        // the close event.
        binding!!.rewardList.postDelayed({
            dismiss()
        }, 3000)

        sendEvent(StringDecoder.decode("sho\$w"))
    }

    companion object {
        /** [Opener.show] as the task list calls it on the dialog class. */
        @JvmStatic
        fun show(activity: FragmentActivity?, data: SignRewardData?, from: String?, type: String?) =
            Opener.show(activity, data, from, type)
    }

    object Opener {
        fun show(activity: FragmentActivity?, data: SignRewardData?, from: String?, type: String?) {
            // Nothing is shown for a missing, finishing or destroyed activity.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return
            }
            val manager = activity.getSupportFragmentManager()
            val transaction = BackStackRecord(manager)
            // The lookup tag must equal the tag used when adding below, or each call would add
            // another copy of the dialog.
            val oldFragment = manager.findFragmentByTag(StringDecoder.decode("Rew\$ard%Cla&imD'ial(og"))
            if (oldFragment != null) {
                transaction.kt(oldFragment)
            } else {
                // A new dialog gets its reward data, source and type as arguments before it is
                // added.
                RewardClaimDialog().apply {
                    val args = Bundle().apply {
                        putParcelable(StringDecoder.decode("rew\$ard%_da&ta"), data)
                        putString(StringDecoder.decode("rew\$ard%_fr&om"), from)
                        putString(StringDecoder.decode("rew\$ard%_ty&pe"), type)
                    }
                    arguments = args
                }.let {
                    transaction.doAddOp(0, it, StringDecoder.decode("Rew\$ard%Cla&imD'ial(og"), 1)
                }
            }
            transaction.eG(true, true)
        }
    }

}
