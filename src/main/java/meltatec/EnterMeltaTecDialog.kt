/*
 * Full-screen, undimmed dialog fragment that plays an animation whose URL and type come from its
 * arguments, with a throttled close button. binding is created in createBinding, and every later
 * hook dereferences it with !!, so createBinding has to run before them.
 */
package meltatec

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.text.AppUtils
import app.ui.binding.EnterMeltaTecBaseBinding
import app.ui2.BaseDialogFragment
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.lib_commons.model.GiftAnimType

class EnterMeltaTecDialog : BaseDialogFragment() {
    private var binding: EnterMeltaTecBaseBinding? = null

    /**
     * Read once on first use; a missing argument falls back to the stripNoiseChars default.
     */
    private val url by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("key\$_an%im_&url")) ?: AppUtils.stripNoiseChars("")

    }
    private val type by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("key\$_an%im_&typ'e")) ?:
        AppUtils.stripNoiseChars("")

    }

    override  fun createBinding(): ViewDataBinding? {
        binding = EnterMeltaTecBaseBinding.inflate(layoutInflater)
        binding!!.car = this
        return binding
    }

    override   fun getDimAmount(): Float {
        return 0f
    }

    override  fun initView() {
        binding!!.meltaTecAnim.setLoop(99)
        binding!!.meltaTecClose.setThrottledClickListener{
            dismiss()
        }
    }

    override   fun getGravity(): Int {
        return Gravity.CENTER
    }

    override   fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override   fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun onViewReady() {
        binding!!.meltaTecAnim.setDownloadListener(MeltaTecAnimListener(this))

        // A blank URL skips playback. The URL's hashCode string is passed as the second argument,
        // so the same URL always gets the same value there.
        if (url.isNotBlank()) {
            // play mode: 2 for MP4, 1 otherwise
            binding!!.meltaTecAnim.startPlayback(
                if (GiftAnimType.MP4.value == type) 2
                else 1,
                url.hashCode().toString(),
                url, false
            )
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback and resets the view's status when the view goes away.
        binding!!.meltaTecAnim
            .apply {
                stopPlayback()
                setStatus(AppUtils.stripNoiseChars("cle\$ar"), false, false)
            }
    }
}
