/*
 * Shows a bottom-gravity dialog whose content is an AfterCallActionFollowData stored in its
 * arguments by Launcher.show. If an instance with the same tag is already added, show reuses it
 * instead of adding a second one. The base class must call createBinding before setupListeners and
 * bindData, because both read the lateinit binding. bindData fills the subtitle with the anchor
 * nickname, loads the avatar and clears FollowGuideState.pending. A title tap starts
 * followGuideCoroutine at most once per instance.
 */
package app.aftercall

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.follow.AfterCallActionFollowData
import app.ui.binding.ExchangeListBinding
import dialog.BaseDialogFragment
import follow.FollowGuideState
import app.imageload.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util3.ResourceUtils
import util.setThrottledClickListener

class FollowGuideDialog : BaseDialogFragment<ExchangeListBinding>() {

    private lateinit var binding: ExchangeListBinding

    /**
     * Set on the first title tap that finds follow data and never reset here, so every later tap
     * returns before launching another coroutine.
     */
    private var dataRequested: Boolean = false

    /**
     * Read from the arguments on first access and then cached. It is null when there are no
     * arguments or nothing under that key, and show writes under the same key.
     */
    private val followDataLazy: AfterCallActionFollowData? by lazy {
        arguments?.getParcelable<AfterCallActionFollowData>(Jb.cx.VF("fol\$low%_at&a"))
    }

    companion object Launcher {

        fun show(
            activity: FragmentActivity?,
            data: AfterCallActionFollowData?
        ) {
            // Nothing is added to an activity that is missing or already shutting down.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            val existing = fm.findFragmentByTag(Jb.cx.VF("Fol\$low%Gui&deD'ial(og"))
            // An existing instance is only made visible again, and the data passed in this call is
            // not applied to it.
            if (existing != null) {
                ft.show(existing)
            } else {
                FollowGuideDialog().apply {
                    arguments = Bundle().also {
                        it.putParcelable(Jb.cx.VF("fol\$low%_at&a"), data)
                    }
                }.let {
                    ft.add(it, Jb.cx.VF("Fol\$low%Gui&deD'ial(og"))
                }
            }
            // Commits even after the activity has saved its state, where a plain commit would
            // throw.
            ft.commitAllowingStateLoss()
        }
    }

    override fun createBinding(): ExchangeListBinding {
        binding = ExchangeListBinding.inflate(layoutInflater)
        return binding
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -2
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDimAmount(): Float {
        // Transparent
        return 0f
    }

    fun getFollowData(): AfterCallActionFollowData? {
        return followDataLazy
    }

    override fun setupListeners() {
        binding.tvTitle.setThrottledClickListener {
            // With no follow data the tap does nothing and dataRequested stays false, so a later
            // tap can still launch.
            getFollowData()?.let {
                if (dataRequested) {
                    return@setThrottledClickListener
                }
                dataRequested = true
                lifecycleScope.launch(Dispatchers.Main) {
                    followGuideCoroutine(this@FollowGuideDialog)
                }
            }
        }
        binding.ivClose.setThrottledClickListener {
            dismiss()
        }
    }

    override fun bindData() {
        // Without data the views keep their layout defaults and FollowGuideState.pending is left
        // as it is.
        val followData = getFollowData() ?: return
        binding.tvSubtitle.text = ResourceUtils.getStringWithArgs(
            R.string.str_follow_stay_connected_tips,
            followData.anchorNickname ?: Jb.cx.VF("")
        )
        val context = binding.ivAvatar.context
        ImageLoader.loadAvatar(
            context,
            binding.ivAvatar,
            followData.anchorAvatar,
            placeholder = R.mipmap.avatar_default_round
        )
        // Cleared only after the subtitle and avatar have been bound from non-null data.
        FollowGuideState.pending = null
    }
}
