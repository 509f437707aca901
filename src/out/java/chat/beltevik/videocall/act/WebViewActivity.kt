/*
 * Shows an OfflineWebView that loads EntryActivity.pageUrl with a ComInfoJsImp bridge. initData
 * creates the bridge and loads the page at once. When PermissionGuard reports missing permissions,
 * it instead shows a dialog and loads once that dialog is dismissed. Request 1368 also loads the
 * page on grant and closes all activities on denial. Resume and pause are forwarded to the bridge,
 * and onDestroy removes the interface, destroys the WebView and notifies WebSessionManager. The
 * back key needs two presses within two seconds to close every activity.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.os.SystemClock
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.Toast

import appcontext.AppContext

import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp
import chat.beltevik.videocall.lib_commons.web.JsHelper
import chat.beltevik.videocall.msg.nimsdk.customcmd.BeAnchorCmd

import checker.PermissionGuard

import com.beltevik.lib.offline_webview.web.OfflineWebView

import config.AppConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import marker.PageMarker

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permission.PermissionHelper

import strings.StringDecoder

import util.ActivityStack
import util.LogUtil

import webbase.BaseWebActivity

import websession.WebSessionManager

/**
 * 加载网页并注入 JS 接口的页面
 */
@PageMarker
class WebViewActivity : BaseWebActivity(), PermissionHelper.PermissionListener {

    /**
     * Time of the last hint-showing press on the elapsedRealtime clock, so wall-clock changes
     * cannot skew the two-second window.
     */
    var lastBackPressTime = 0L
    val backPressInterval = 2000 // 2秒内再次按返回键才退出

    // 使用懒加载非线程安全模式初始化WebView
    val webViewLazy by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<OfflineWebView>(R.id.m56)
    }

    var permissionDialog: Dialog? = null
    var jsInterface: ComInfoJsImp? = null

    override fun getLayoutId() = R.layout.m7h

    override fun initView() {
    }

    override fun bindListeners() {
    }

    override fun observeData() {
    }

    // 监听切换主播引导事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: BeAnchorCmd) {
        // event.after is escaped before it is placed inside the quoted argument of the injected
        // script, so its content cannot close the string literal.
        getWebView()?.loadUrl(StringDecoder.decode("jav\$asc%rip&t:s'how(Anc)hor*Gui+de(,'") + escapeJsString(event.after.toString()) + StringDecoder.decode("')"))
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length + 16)
        for (c in value) {
            when {
                c == '\\' -> sb.append("\\\\")
                c == '\'' -> sb.append("\\'")
                c == '"' -> sb.append("\\\"")
                c < ' ' || c == '%' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029' ->
                    sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截物理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10000 and 11500 ms differ by 1500, which is not over 2000, so
            // the second press closes all activities. A press at 13000 would instead show the hint
            // again and restart the window. Both paths return true, so the system never handles
            // back here.
            if (SystemClock.elapsedRealtime() - lastBackPressTime > backPressInterval) {
                // 第一次返回，显示提示
                lastBackPressTime = SystemClock.elapsedRealtime()
                val application = AppContext.getApplication()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, R.string.rzg, Toast.LENGTH_SHORT).show()
                }
                return true
            }

            // 退出应用
            ActivityStack.finishAll()
            return true
        }

        // 其他按键交给系统处理
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getWebViewInstance(): OfflineWebView? {
        return getWebView()
    }

    override fun onResume() {
        super.onResume()
        jsInterface?.onAppLifecycle(StringDecoder.decode("onR\$esu%me"))
    }

    fun loadWebPage() {
        getWebView()?.settings?.javaScriptEnabled = true
        getWebView()?.settings?.domStorageEnabled = true
        // Only debug builds enable remote debugging, which is a static setting covering every
        // WebView in the process.
        if (AppConfig.isDebug()) {
            // 支持web调试
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // When the WebView exists, the bridge is added before loadUrl so the page can reach it.
        // The upload model's LiveData is then observed with MessageDispatcher; this is skipped if
        // the bridge, the model or the LiveData is null.
        if (getWebView() != null) {
            getWebView()?.addJavascriptInterface(jsInterface, StringDecoder.decode("Dat\$ing%Js"))
            getWebView()?.loadUrl(EntryActivity.pageUrl, JsHelper.getHeaders(null))
            // Chain null-safety for uploadModel
            jsInterface?.getUploadModel().let { model -> model?.liveData.let { liveData -> liveData?.observe(this, LiveDataObserverAdapter(MessageDispatcher)) } }
        }
    }

    override fun onPause() {
        super.onPause()
        jsInterface?.onAppLifecycle(StringDecoder.decode("onP\$aus%e"))
    }

    override fun releaseResources() {
        super.releaseResources()
        jsInterface?.release()
    }

    /**
     * 获取WebView实例
     */
    override fun getWebView(): OfflineWebView? {
        return webViewLazy
    }

    override fun onDestroy() {
        // Removal is guarded and only logged on failure, so super.onDestroy and WebView teardown
        // still run; WebSessionManager is notified in a GlobalScope coroutine on the default
        // dispatcher.
        try {
            getWebView()?.removeJavascriptInterface(StringDecoder.decode("Dat\$ing%Js"))
        } catch (e: Exception) {
            LogUtil.i(StringDecoder.decode("xhs\$-lo%g"), StringDecoder.decode("rem\$ove% js& in'ter(fac)e ") + e)
        }

        super.onDestroy()

        // 释放WebView资源
        getWebView()?.removeAllViews()
        getWebView()?.destroy()
        GlobalScope.launch {
            WebSessionManager.onWebDestroyed()
        }
    }

    public override fun initData() {
        getWebView()?.let {
            jsInterface = ComInfoJsImp(this, it)
        }
        // If permissions are missing and no dialog is showing, loading waits for the dialog's
        // dismissal; if a dialog is already showing, this falls through and loads now.
        if (!PermissionGuard.hasPermissions()) {
            if (permissionDialog?.isShowing != true) {
                // 动态申请权限
                permissionDialog = PermissionGuard.showRequestDialog(this, 1368)
                permissionDialog?.setOnCancelListener {
                }
                permissionDialog?.setOnDismissListener {
                    permissionDialog = null
                    loadWebPage()
                }
                return
            }
        }
        loadWebPage()
    }

    // 处理权限请求结果
    override fun onRequestPermissionsResult(permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(permsRequestCode, permissions, grantResults, this)

        // Beyond PermissionHelper's dispatch, request 1368 also notifies AppConfig, whatever the
        // grant result.
        if (permsRequestCode == 1368) {
            AppConfig.onPermissionResult()
        }
    }

    /**
     * 权限被授予后加载页面
     */
    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
        if (1368 == requestCode) {
            loadWebPage()
        }
    }

    /**
     * 权限被拒绝后退出应用
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (1368 == requestCode) {
            ActivityStack.finishAll()
            finish()
        }
    }

    override fun isSwipeBackEnabled(): Boolean = true
}
