/*
 * Fills an about screen with the version name, the version code, the current year and a fixed
 * extra line, and keeps a debug panel in step with DataViewModel's liveData. The observer shows
 * the panel only for non-empty text. Tapping the debug text sends that text to eG. An
 * EasterEggEvent with debug off sends a decoded constant to eG and hides the panel.
 */
package chat.beltevik.videocall.act

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import base.BaseActivity

import chat.beltevik.videocall.R

import databinding.AboutBinding

import app.event2.EasterEggEvent

import java.util.Calendar

import marker.PageMarker

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import strings.StringDecoder

import ext.ViewExt as ViewUtil

import app.device2.AppInfo
import util.LogUtil

import viewmodel.DataViewModel

@PageMarker
class AboutFragment : BaseActivity() {

    /**
     * Lateinit and assigned in initView, so the observer, the click handlers and the event handler
     * must not run before initView, or reading it throws.
     */
    lateinit var viewModel: DataViewModel

    val binding by lazy(LazyThreadSafetyMode.NONE) { AboutBinding.inflate(layoutInflater) }

    // 标题栏布局绑定
    private val titleBar by lazy { binding.toolbar }

    override fun getLayoutId() = 0

    override fun initData() {
        LogUtil.d(StringDecoder.decode("dq-\$abo%ut"), StringDecoder.decode("ini\$tVi%ew"))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 初始化ViewModel
        viewModel = ViewModelProvider(this).get(DataViewModel::class.java)

        // 设置标题
        titleBar.titleText?.setText(R.string.qtw)

        // 获取版本信息
        val ver = AppInfo.getVersionName(this)
        binding.versionText.text = getString(R.string.qq8, ver)

        val developer = StringDecoder.decode("")
        binding.versionCodeText.text = "${AppInfo.getVersionCode(this)}$developer"

        // 设置版权年份
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The year comes from the device clock and default time zone each time initView runs.
        binding.copyrightText.text = resources.getString(R.string.qtu, year)

        val copyright = StringDecoder.decode("Dat\$ing% Li&b 4'99a(0b7)d")

        binding.extraInfoText.text = copyright
    }

    // 接收彩蛋启用状态变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEasterEggChange(event: EasterEggEvent) {
        // Only a disabling event does anything; an event with debug set to true leaves the panel
        // as it is.
        if (!event.debug) {
            // 彩蛋被关闭时清空信息
            LogUtil.d(StringDecoder.decode("dq-\$abo%ut"), StringDecoder.decode("onE\$ast%erE&ggC'han(ge )cle*arD+ebu,gIn-fo"))
            viewModel.liveData.eG(StringDecoder.decode(""))
            ViewUtil.setVisible(binding.debugInfoLayout, false)
        }
    }

    override fun getRootView(): View {
        return binding.rootLayout
    }

    override fun bindListeners() {
        // 标题栏返回按钮点击事件
        titleBar.backView?.setOnClickListener {
            finish()
        }

        // 版权信息点击事件
        binding.copyrightText.setOnClickListener {
        }

        // 调试信息点击事件
        binding.debugInfoText.setOnClickListener {
            viewModel.liveData.eG(binding.debugInfoText.text.toString())
            binding.debugInfoLayout.visibility = View.VISIBLE
        }

        // Returning true consumes long presses on both texts, so no further long-click handling
        // runs.
        binding.extraInfoText.setOnLongClickListener {
            true
        }
        binding.debugInfoText.setOnLongClickListener {
            true
        }
    }

    // 观察ViewModel数据
    override fun observeData() {
        // TextUtils.isEmpty is true for both null and "", so either value hides the panel while
        // still being written to debugInfoText.
        viewModel.liveData.observe(this) { info ->
            ViewUtil.setVisible(binding.debugInfoLayout, !TextUtils.isEmpty(info))
            binding.debugInfoText.text = info
        }
    }
}
