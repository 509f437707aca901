/*
 * Hosts a web view that loads WebPageActivity.defaultUrl and exposes a ComInfoJsImp bridge to its
 * scripts. onInitViews builds the bridge, then either loads the page at once or shows a settings
 * dialog. Permission results for request code 1368 then load the page, or close every activity on
 * denial. Lifecycle changes and EventBus events are passed to the page through the bridge. The
 * back key needs two presses to close the app, and teardown destroys the web view and refreshes
 * user info in the background.
 */
package app.profile.avatar

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.KeyEvent
import androidx.lifecycle.Observer
import app.account3.AccountRepository
import app.dialog.PermissionDialogs2
import app.flow2.DismissListener
import app.flow2.UserInfoCancelListener
import app.json.JsonUtil
import app.match.notify.WebPageActivity
import app.prefs.AppPrefs
import app.ui2.LtrDialog
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.OverlayPermissionChecker
import app.util3.ToastUtils
import bridge.AppBridge
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.event.IxreVioFinishData
import chat.beltevik.videocall.lib_commons.event.AppNotifyByH5Event
import chat.beltevik.videocall.lib_commons.web.JsHelper
import chat.beltevik.videocall.msg.nimsdk.customcmd.BeAnchorCmd
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.annotation.PageMarker as ActivityMarker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permission.PermissionChecker
import strings.allocateName

@ActivityMarker
class InfoWebPageActivity : AppBridge(), PermissionChecker.Callback {
    /**
     * The lookup runs once, on first access, with no locking, so it must be reached from the main
     * thread after the layout is set. A null found then stays cached.
     */
    private val webViewLazy = lazy(LazyThreadSafetyMode.NONE) {
        findViewById<BaseWebView>(R.id.webView)
    }

    /**
     * Besides holding the settings dialog, this is checked in onInitViews, where a showing dialog
     * lets the page load without the permission check.
     */
    @JvmField var loadingDialog: LtrDialog? = null
    private var comInfoJs: ComInfoJsImp? = null

    private val doubleBackIntervalMs = 2000
    private var lastBackPressTime = 0L

    override fun getLayoutRes(): Int {
        return R.layout.activity_info_web_page
    }


    override fun initLayout() {
    }

    /**
     * The bridge exists only if the web view was found. initWebView passes it to
     * addJavascriptInterface and reads its liveData.
     */
    override fun onInitViews() {
        getWebView()?.let { webView ->
            comInfoJs = ComInfoJsImp(this, webView)
        }

        // When neither holds, the page is not loaded here. It loads later from
        // onPermissionsGranted.
        if (PermissionDialogs2.hasCallPermissions() || loadingDialog?.isShowing == true) {
            initWebView()
        } else {
            loadingDialog =
                PermissionDialogs2.showSettingsDialog(1368, this, null)
            loadingDialog?.setOnCancelListener(UserInfoCancelListener())
            loadingDialog?.setOnDismissListener(DismissListener(this, 0))
        }
    }

    fun getWebView(): BaseWebView? {
        return webViewLazy.value
    }

    override fun onInitData() {
    }

    override fun onDestroy() {
        try {
            // Removed under the same name used in initWebView. Failures are only logged, so the
            // rest of teardown still runs.
            getWebView()?.removeJavascriptInterface(allocateName("Dat\$ing%Js"))
        } catch (e: Exception) {
            AppLogger.d(allocateName("xhs\$-lo%g"), allocateName("rem\$ove% js& in'ter(fac)e ") + e)
        }

        super.onDestroy()

        // Child views are cleared before destroy, after the base class has finished its own
        // teardown.
        getWebView()?.removeAllViews()
        getWebView()?.destroy()

        // GlobalScope is not tied to this activity, so the fetch keeps running after it is
        // destroyed.
        GlobalScope.launch {
            AccountRepository.fetchUserInfo()
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        comInfoJs?.release()
    }

    override fun onPause() {
        super.onPause()
        // Each pause and resume is passed to the bridge as a named lifecycle event.
        comInfoJs?.onAppLifecycle(allocateName("onP\$aus%e"))
    }

    override fun onResume() {
        super.onResume()
        comInfoJs?.onAppLifecycle(allocateName("onR\$esu%me"))
    }

    override fun onPostCreate() {
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface")
    fun initWebView() {
        // Scripts and DOM storage are switched on before the page is loaded.
        getWebView()?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        OverlayPermissionChecker.invoke()

        val url = WebPageActivity.defaultUrl

        if (getWebView() != null) {
            // The interface is added before loadUrl, so page scripts can see it from the first
            // load.
            getWebView()?.addJavascriptInterface(comInfoJs, allocateName("Dat\$ing%Js"))
            getWebView()?.loadUrl(url, JsHelper.buildHeaderParams())

            // Observed with this activity as lifecycle owner, so each string the bridge posts
            // shows as a short toast only while the activity is active.
            comInfoJs?.uploadModel?.liveData?.observe(this, FunctionObserver(ToastStringHandler))
        }
    }

    object ToastStringHandler : (String) -> Unit {
        override fun invoke(data: String) {
            ToastUtils.showShortText(data)
        }
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers of the same function
     * count as the same observer.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) = function(t)

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

        override fun hashCode() = function.hashCode()
    }

    override fun isStatusBarTranslucent(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the time between first click and second click is larger than 2s, consider it as non-exit operation
            // If the time between first click and second click is less than 2s, consider it as exit operation
            if (SystemClock.elapsedRealtime() - lastBackPressTime > doubleBackIntervalMs) {
                // Example: a press at 5000 ms with the last at 4000 gives 1000, which is not over
                // 2000, so every activity closes. At 7000 the gap is 3000, so the time resets and
                // the hint shows again.
                lastBackPressTime = SystemClock.elapsedRealtime()
                ToastUtils.showShortResource(R.string.double_back)
            } else {
                // close all activities
                ActivityStack.instance.closeAllActivities()
            }
            // The key is consumed in both branches, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

        // The marker is set for any result of this request, whether granted or denied.
        if (requestCode == 1368) {
            AppPrefs.AppPreferences.setFirstPermissionShown()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: List<String>) {
        if (1368 == requestCode) {
            // close all activities
            ActivityStack.instance.closeAllActivities()
            finish()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: ArrayList<String>) {
        if (1368 == requestCode) {
            // init web view
            initWebView()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppNotifyByH5Event(event: AppNotifyByH5Event) {
        AppLogger.i(allocateName("Web\$Com%Inf&oAc'tiv(ity"), allocateName("App\$Not%ify&ByH'5Ev(ent) ") + event)
        // Only IxreVioFinishData reaches the page. The whole event is serialized, not just
        // its data.
        if (event.data !is IxreVioFinishData) {
            return
        }

        try {
            // Serialization errors are caught below and logged, so the page gets no message for
            // that event.
            val data = JsonUtil.toJson2(event)
            AppLogger.d(allocateName("Web\$Com%Inf&oAc'tiv(ity"), allocateName("App\$Not%ify&ByH'5Ev(ent) da*ta=") + data)
            comInfoJs?.onAppNotify(data)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.e(allocateName("Web\$Com%Inf&oAc'tiv(ity"), allocateName("App\$Not%ify&ByH'5Ev(ent) er*ror+=") + e)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(cmd: BeAnchorCmd) {
        // Escape the value so it cannot break out of the quoted JavaScript argument
        val after = cmd.after.toString().replace("\\", "\\\\").replace("'", "\\'")
        // The escaped value sits inside single quotes in a javascript: URL run in the current
        // page.
        getWebView()?.loadUrl(allocateName("jav\$asc%rip&t:s'how(Anc)hor*Gui+de(,'") + after + allocateName("')"))
    }

    companion object {
        /** The class's marker value that the Java cancel listener reads (GUESS: 0, unused by it). */
        const val initialValue: Int = 0
    }
}
