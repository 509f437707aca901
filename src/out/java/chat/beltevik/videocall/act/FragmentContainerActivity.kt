/*
 * Hosts an embedded fragment on a titled, immersive page and can overlay a focus guide on top of
 * it. setupViews adds the fragment with the source value read from the intent plus two more
 * arguments, one of them null. If the intent asks for it, setupViews inflates the guide once,
 * shows it and starts highlight tracking and a 5000 ms auto-hide in the lifecycle scope. Both
 * intent values are read lazily on first use. The action button opens a route through PageRouter
 * and ignores taps for 600 ms after each one.
 */
package chat.beltevik.videocall.act

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.StringDecoder
import base.BaseActivity
import bindings.KeyBuilder
import chat.beltevik.videocall.lib_commons.widget.FocusDimView
import guide.FocusGuide
import kotlinx.coroutines.launch
import page.EmbeddedFragment
import route.PageRouter
import session.store.SessionManager

class FragmentContainerActivity : BaseActivity() {

    /**
     * Built on first access with no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { KeyBuilder.inflate(layoutInflater) }

    override fun getRootView(): View = binding.root
    override fun initViews() {

    }

    override fun bindListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAction.setOnClickListener(SignInClickListener(binding.tvAction, this@FragmentContainerActivity))
    }

    override fun setupViews() {
        binding.tvTitle.setText(chat.beltevik.videocall.R.string.s7n)

        supportFragmentManager.commit {
            // Read before the fragment is created, which forces the lazy intent lookup at this
            // point.
            val from = fromSource.value
            add(chat.beltevik.videocall.R.id.n7s, EmbeddedFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("fro\$m"), from)
                    putString(StringDecoder.decode("sce\$ne"), StringDecoder.decode("my_\$rew%ard"))
                    // Put as null explicitly, so the key is present but has no value.
                    putString(StringDecoder.decode("liv\$e_i%d"), null)
                }
            })
        }

        if (showFloatCard.value) {
            val guide = FocusGuide(this@FragmentContainerActivity, rootContainer())
            val backCallback = guide.backCallback
            val activity = guide.activity
            // guideView stays null until the stub inflates. If viewStub is missing or inflate
            // gives null, guideView is set to null again and a later call retries.
            if (guide.guideView == null) {
                // 首次展示时才加载引导布局
                val view = guide.viewStub?.inflate()
                if (view != null) {
                    val focusView = view.findViewById<FocusDimView>(chat.beltevik.videocall.R.id.kju)
                    guide.focusView = focusView
                    focusView?.setFocusing(true)
                    guide.focusView?.setRadiusDp(12.0F)
                    guide.highlightView = view.findViewById(chat.beltevik.videocall.R.id.nb4)
                    guide.focusView?.setOnClickListener { guide.dismiss() }
                    activity.lifecycleScope.launch { guide.trackHighlight() }
                    // Back handling stays off during setup and is switched on below once the guide
                    // is visible.
                    backCallback.isEnabled = false
                }
                guide.guideView = view
            }
            guide.guideView?.visibility = View.VISIBLE
            val state = SessionManager.state
            // Gets the session state as it is at this moment, together with the 5000 ms delay.
            activity.lifecycleScope.launch { guide.autoHide(5000L, state) }
            backCallback.isEnabled = true
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun isImmersivePage(): Boolean {
        return true
    }

    class SignInClickListener(
        private val signInBtn: TextView,
        private val activity: FragmentContainerActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The button is disabled before the route opens, so a second tap before the runnable
            // runs does nothing.
            signInBtn.isClickable = false
            PageRouter.open(activity, StringDecoder.decode("sig\$n_i%n_t&ask"))
            // 延迟恢复可点击，防止重复点击
            signInBtn.postDelayed(
                EnableClickRunnable(signInBtn),
                600L
            )
        }

        private class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

    }

    private val fromSource = lazy {
        // Read once on first access. With no intent or no extra, the decoded default is used.
        intent?.getStringExtra(StringDecoder.decode("tas\$k_f%rom")) ?: StringDecoder.decode("")
    }

    private val showFloatCard = lazy {
        // False when the intent or the extra is missing.
        intent?.getBooleanExtra(StringDecoder.decode("sho\$w_f%ree&_ca'rd_(gui)de"), false) ?: false
    }
}
