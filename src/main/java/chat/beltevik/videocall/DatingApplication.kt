package chat.beltevik.videocall

import app.main.BaseApplication
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.AppHolder
import com.netease.nimlib.sdk.util.NIMUtil

class DatingApplication : BaseApplication() {

    companion object{
        /** Log tag of the application. */
        const val TAG = "DatingApplication"

        /** The same tag under the name the update code reads. */
        @JvmField
        val appTag: String = TAG

        /**
         * Must be assigned before MainProcessChecker is called; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: DatingApplication

        /** The application as a Context, set in onCreate together with instance. */
        lateinit var appContext: Context

        /** The application context for the callers that read it as a nullable field; null before onCreate. */
        @JvmField
        var context: Context? = null

        /** True once a cloud config fetch has succeeded in this process. */
        @Volatile
        @JvmStatic
        var configFetched = false
            private set

        @JvmStatic
        fun instance(): DatingApplication = instance

        @JvmStatic
        fun appContext(): Context = appContext

        /**
         * Called when a cloud config fetch ends: success is true when the config arrived, false
         * when the fetch finished without it. A success stays recorded for the process.
         */
        @JvmStatic
        fun onConfigFetched(app: DatingApplication, success: Boolean) {
            if (success) {
                configFetched = true
            }
            Log.i(TAG, "cloud config fetched: success=$success, ready=$configFetched, process=${app.packageName}")
        }
    }

    /** Handler on the main looper, for work posted from any thread. */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    /** The main-looper handler under the names other callers use. */
    val mainHandler: Handler get() = handler
    val mHandler: Handler get() = handler

    /**
     * The resources in the language the user chose (the language screen sets them before it
     * restarts the app); null until then, when the platform's are used.
     */
    var localizedResources: Resources? = null

    override fun getResources(): Resources = localizedResources ?: super.getResources()

    // 判断当前是否运行在主进程
    val MainProcessChecker: () -> Boolean = { NIMUtil.isMainProcess(instance) }

    override fun onCreate() {
        instance = this
        appContext = this
        context = this
        AppHolder.application = this
        AppStartup.start(this)
        super.onCreate()
    }
}
