/*
 * Shows a centered, wrap-content dialog announcing a reward whose amount arrives as an Int in the
 * fragment arguments. FragmentShower.show creates the dialog, stores the reward in a Bundle and
 * adds it under a fixed tag, or shows the fragment already registered under that tag. On setup the
 * dialog fills its congratulations text from the reward and increments a show counter in the user
 * config. Its button dismisses it through ReceiveDismissListener.
 */
package app.moneydialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config2.UserConfigFileSource
import app.diagnostics.ActivityUtils
import app.liveroom.GiftSender
import app.text.AppUtils
import app.ui.RatingAdapter
import app.ui.binding.MoneyReceiveBaseBinding
import app.ui2.BaseDialogFragment
import app.util3.ResourceUtils
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R

class MoneyReceiveDialog : BaseDialogFragment() {

    /**
     * Falls back to 0 when arguments are null; the key must match the one written in
     * FragmentShower.show.
     */
    private val reward by lazy { arguments?.getInt(AppUtils.stripNoiseChars("rew\$ard")) ?: 0 }

    private lateinit var binding: MoneyReceiveBaseBinding

    private val ratingAdapter = RatingAdapter()

    override fun getDimAmount(): Float = 0.6f

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Assigns the lateinit binding that initData and setupData read, so those must run after this.
     */
    override fun createBinding(): ViewDataBinding = MoneyReceiveBaseBinding
        .inflate(layoutInflater)
        .also { binding = it }

    override fun initData() {
        val viewModel = ViewModelProvider(this)[GiftSender::class.java]

        binding.congratsText.text = ResourceUtils.getStringWithArgs(
            R.string.money_earn_beans,
            reward
        )

        // Read-increment-write: a missing counter starts at 0, so the first show stores 1, and a
        // stored 2 becomes 3.
        val showCount = UserConfigFileSource.instance.getConfigValue(
            key = AppUtils.stripNoiseChars("key\$_sh%ow_&anc'hor(_mo)ney*_ma+kin,g_c-oun.t"),
            default = 0
        ) + 1

        UserConfigFileSource.instance.putConfigValue(
            key = AppUtils.stripNoiseChars("key\$_sh%ow_&anc'hor(_mo)ney*_ma+kin,g_c-oun.t"),
            value = showCount
        )
    }

    override fun setupData() {

        binding.receiveButton.setThrottledClickListener(onClick = ReceiveDismissListener(this))
    }

    object FragmentShower {

        fun show(activity: FragmentActivity, reward: Int) {
            // Skips everything when the activity is finishing; the null-safe chain then ends
            // silently.
            activity.takeUnless { ActivityUtils.isActivityFinishing(it) }
                ?.supportFragmentManager
                ?.run {
                    val fragmentTransaction = beginTransaction()
                    val existDialog = findFragmentByTag(dialogTag())

                    // Reusing an existing fragment keeps its original arguments, so a new reward
                    // value is ignored in that case.
                    if (existDialog != null) {
                        fragmentTransaction.show(existDialog)
                    } else {
                        MoneyReceiveDialog().also {
                            it.arguments = Bundle().apply {
                                putInt(AppUtils.stripNoiseChars("rew\$ard"), reward)
                            }
                        }.also {
                            fragmentTransaction.add(it, dialogTag())
                        }
                    }

                    // Allows committing after the state is saved, at the cost of the transaction
                    // possibly being lost on restore.
                    fragmentTransaction.commitAllowingStateLoss()
                }
        }

        /**
         * One tag is used for both lookup and add, so repeated calls find the same dialog.
         */
        private fun dialogTag() = AppUtils.stripNoiseChars("Mon\$eyM%aki&ngR'ece(ive)Dia*log")
    }
}
