package app.account

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.call.ui2.lazyBinding
import app.diagnostics.setVisible
import app.event2.EasterEggEvent
import app.eventbus.Subscribe
import app.handlers.ClickDispatcher
import app.main2.DeviceInfoViewModel
import app.text.stripNoiseChars
import app.ui.binding.DetailBaseBinding
import app.ui2.BaseActivity
import app.ui4.CopyTextListener
import app.ui4.DialogActionClickRouter
import app.ui4.OpenActivityListener
import app.ui4.SwitchClickListener
import app.ui4.TextObserver
import app.util3.AppInfoUtils
import app.util3.AppLogger
import chat.beltevik.videocall.R
import java.util.Calendar
import org.greenrobot.eventbus.ThreadMode

/**
 * 软件详情界面
 */
@Subscribe
class AboutActivity : BaseActivity() {
    lateinit var viewModel: DeviceInfoViewModel

    /**
     * Built on first access without synchronization, so it must only be touched from the main
     * thread; the toolbar binding below reads it too.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { DetailBaseBinding.inflate(layoutInflater) }
    private val toolbarBinding by lazyBinding {
        binding.aid2
    }

    override fun getLayoutRes(): Int {
        return 0 //使用自定义view
    }

    /**
     * Used in place of a layout resource because getLayoutRes returns 0; the same binding instance
     * backs every view reference here.
     */
    override fun createCustomView(): View? {
        return binding.root
    }

    override fun onInitViews() {
        AppLogger.info("dq-\$abo%ut".stripNoiseChars(), "ini\$tVi%ew".stripNoiseChars())
    }

    override fun onInitData() {
        toolbarBinding.backIcon?.setOnClickListener(DialogActionClickRouter(this, 0))

        binding.timeText.setOnClickListener(SwitchClickListener(this, 0))

        val eventHandler = ClickDispatcher(this, 1)
        // sizeText carries both a ClickDispatcher for taps and a CopyTextListener for long
        // presses.
        binding.sizeText.setOnClickListener(eventHandler)
        val messagingCallback = OpenActivityListener(this)
        binding.footerText.setOnLongClickListener(messagingCallback)
        binding.sizeText.setOnLongClickListener(CopyTextListener(this))
    }

    override fun onPostCreate() {
        viewModel.liveData.observe(this, TextObserver(this))
    }

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    override fun initLayout() {
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(DeviceInfoViewModel::class.java)
        // Safe calls mean a toolbar without a title or back view is skipped silently.
        toolbarBinding.titleView?.setText(R.string.setting_about_us)
        val versionName = AppInfoUtils.getVersionName(this)
        binding.lerp.setText(getString(R.string.setting_version, versionName))
        val extra = "".stripNoiseChars()
        val versionInfo = AppInfoUtils.getBuildInfo(this) + extra
        binding.durationText.setText(versionInfo)
        // Taken from the device clock when the layout is built, so the year does not change while
        // the screen stays open.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        binding.timeText.setText(resources.getString(R.string.setting_copyright, year))
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEasterEggChange(event: EasterEggEvent) {
        // Debug events are ignored; only a non-debug event clears the shown info.
        if (event.debug) {
            return
        }
        AppLogger.info(
            "dq-\$abo%ut".stripNoiseChars(),
            "onE\$ast%erE&ggC'han(ge )cle*arD+ebu,gIn-fo".stripNoiseChars()
        )
        // setValue must run on the main thread, which the MAIN thread mode on this subscriber
        // provides.
        viewModel.liveData.value = "".stripNoiseChars()
        binding.container.setVisible(false)
    }

    companion object {
        /** 0: the compiler-style marker the Java click steps read before acting (no value shown; GUESS 0, as the tree's other DEFAULT_FLAGs). */
        const val DEFAULT_FLAG = 0

        /** The marker the debug dialog's click step (app.handlers.ClickDispatcher) reads before acting. GUESS 0, as DEFAULT_FLAG. */
        const val NO_FLAGS = 0
    }
}
