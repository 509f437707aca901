/*
 * Hosts the reward task list. It sets the title and a circular banner image, and shows the badge
 * and value views only when ConfigState.avatarRate is non-zero. It then adds a UserTaskFragment
 * whose arguments carry the intent's origin extra and a fixed scene.
 */
package app.task.ui

import android.os.Bundle
import android.view.View
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import app.ui3.ClickDebouncer
import codec.StringDecoder
import app.avatar3.ConfigState
import databinding.ActivityTaskBinding
import app.handlers.BundleHelper
import app.imageload.ImageLoader
import task.ui.UserTaskFragment
import ui.setVisible

class TaskActivity : BaseActivity(){

    override fun initLayout() {
        getBinding().titleTv.setText(R.string.xml_text_reward)
        ImageLoader.loadCircleAvatar(this,
            getBinding().badgeImageView,
            null,
            R.mipmap.signin_banner,
            28)
        // Any non-zero rate shows both views; exactly 0 hides them.
        setVisible(getBinding().badgeImageView,ConfigState.avatarRate!=0)
        setVisible(getBinding().valueTv,ConfigState.avatarRate!=0)
        val scene = StringDecoder.decode("my_\$rew%ard")
        val fragment = UserTaskFragment()
        val bundle = Bundle()
        // Reading taskFrom here is what triggers its lazy intent lookup.
        BundleHelper.putStrings("fro\$m", bundle, taskFrom, "sce\$ne", scene)
        bundle.putString(StringDecoder.decode("liv\$e_i%d"), null)
        fragment.arguments = bundle
        // Uses add rather than replace, so the fragment goes into the container without removing
        // anything already there.
        supportFragmentManager.beginTransaction().add(
            R.id.taskListFragment,
            fragment,
        ).commit()
    }

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE){
        ActivityTaskBinding.inflate(this.layoutInflater)
    }

    /**
     * Read once from the launching intent, with a fallback when the intent or the extra is absent.
     */
    private val taskFrom by lazy {
        intent?.getStringExtra(StringDecoder.decode("tas\$k_f%rom"))?:StringDecoder.decode("")
    }

    fun getBinding(): ActivityTaskBinding {
        return viewBinding
    }

    override fun initData() {}

    /**
     * Both flags are fixed to true, so this screen always requests immersive mode and a light
     * status bar from BaseActivity.
     */
    override fun isImmersive(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun createCustomView(): View {
        return getBinding().root
    }

    override fun onInitViews() {
        getBinding().iconImageView.setOnClickListener { finish() }
        val valueTv = getBinding().valueTv
        // The value view's clicks go through ClickDebouncer, which is given the view and this
        // activity, instead of a plain listener.
        valueTv.setOnClickListener(ClickDebouncer(valueTv, this))
    }

    companion object {
        /** The marker app.handlers.ClickDispatcher reads before the back click. GUESS 0, as the tree's DEFAULT_FLAGs. */
        const val ZERO = 0
    }
}
