/*
 * Asks the user to confirm leaving a call, in a centered dialog that cannot be cancelled by touch
 * or back. It shows the peer's avatar, the user's own avatar and a tip text chosen by interview
 * mode. DialogLauncher.show reuses a fragment already added under its tag or adds a new one with
 * the avatar url and uid in its arguments, then returns it so the caller can set onConfirm.
 * Confirm runs onConfirm and then dismisses; cancel only dismisses.
 */
package app.call.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.account3.AccountRepository
import app.diagnostics.ActivityUtils
import app.handlers.BundleHelper
import app.imageload.ImageLoader
import app.text.AppUtils
import app.ui.binding.SysCallExitBindingBase
import app.ui2.BaseDialogFragment
import app.util3.ClickUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R

/**
 * Call exit confirmation dialog
 */
class SystemCallExitDialog : BaseDialogFragment() {

    private var binding: SysCallExitBindingBase? = null

    /**
     * Read lazily; a missing key and missing arguments both fall back to the stripNoiseChars
     * result.
     */
    val avatarUrl by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("ava\$tar%_ur&l"), AppUtils.stripNoiseChars("")) ?: AppUtils.stripNoiseChars("")
    }

    val uid by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("")) ?: AppUtils.stripNoiseChars("")
    }

    /**
     * Set by the caller on the instance returned from show; while it is null, confirm only
     * dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun createBinding(): ViewDataBinding? {
        binding = DataBindingUtil.inflate<SysCallExitBindingBase>(layoutInflater, R.layout.dialog_sys_call_exit, null, false)
        binding?.setInfo(this)
        return binding
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getDimAmount(): Float = 0.6f

    override fun initViews() {
        // Together with isCancelableOnTouchOutside returning false, this leaves the two buttons as
        // the only way to close the dialog.
        dialog?.setCancelable(false)
        val myUserInfo = AccountRepository.getCurrentUserInfo()
        // Interview mode shows the anchor rejection tip; otherwise the user rejection tip is
        // shown.
        binding!!.tipsView.text = if (app.collect.AppUtils.isInterviewMode()) ResourceUtils.getStringById(R.string.system_call_anchor_reject_tips) else ResourceUtils.getStringById(R.string.system_call_user_reject_tips)
        ImageLoader.loadImage(
            binding!!.peerAvatarView.context,
            binding!!.peerAvatarView,
            if (app.collect.AppUtils.isInterviewMode()) {
                avatarUrl
            } else {
                // The agent check runs first, so a uid matching both the current agent and the
                // current user gets the transfer's agent avatar. A uid matching neither uses the
                // argument url.
                val avatar = if (AppUtils.isCurrentAgent(uid)){
                    AppUtils.currentTransfer?.agentAvatar ?: AppUtils.stripNoiseChars("")
                } else {
                    if (AppUtils.isCurrentUser(uid)){
                        AppUtils.currentUser?.avatarUrl ?: AppUtils.stripNoiseChars("")
                    } else {
                        avatarUrl
                    }
                }
                avatar
            }
        )

        // The user's own avatar comes from the repository, not from the arguments.
        ImageLoader.loadImage(binding!!.myAvatarView.context, binding!!.myAvatarView, myUserInfo?.avatarUrl ?: AppUtils.stripNoiseChars(""))
    }

    override fun setupListeners() {

    }

    override fun setupData() {
        ClickUtils.setThrottledClickListener(binding!!.cancelView) {
            dismiss()
        }
        ClickUtils.setThrottledClickListener(binding!!.confirmView) {
            // onConfirm runs before dismiss, so the callback sees the dialog still attached.
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object DialogLauncher {
        fun show(
            activity: FragmentActivity?,
            avatarUrl: String,
            uid: String,
        ): SystemCallExitDialog? {
            // For a finished activity nothing is added and null is returned.
            val isActivityFinished = ActivityUtils.isActivityFinished(activity)
            if (isActivityFinished) {
                return null
            }

            val fragmentManager: FragmentManager? = activity?.supportFragmentManager
            var dialog: Fragment? = null

            // If the activity or its manager is null, no transaction runs and null is returned.
            if (activity != null && fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()
                // A fragment already registered under the tag is reused instead of adding a new one
                val existing = fragmentManager.findFragmentByTag(
                    AppUtils.stripNoiseChars(
                        "Sys\$Cal%lEx&itD'ial(og"
                    )
                )

                if (existing != null) {
                    // A reused instance keeps its old arguments, so the avatarUrl and uid passed
                    // to this call are not applied to it.
                    transaction.show(existing)
                    dialog = existing
                } else {
                    dialog = SystemCallExitDialog()
                    val args = Bundle()
                    BundleHelper.putStringPairs("ava\$tar%_ur&l", args, avatarUrl, "uid", uid)
                    dialog.arguments = args
                    transaction.add(
                        dialog,
                        AppUtils.stripNoiseChars("Sys\$Cal%lEx&itD'ial(og")
                    )
                }

                // commitAllowingStateLoss lets this run after the activity state is saved without
                // throwing, at the cost of the transaction possibly being lost on restore.
                transaction.commitAllowingStateLoss()
            }

            // as? yields null if the tagged fragment is some other class.
            return dialog as? SystemCallExitDialog
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
