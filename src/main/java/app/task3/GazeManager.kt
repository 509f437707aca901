package app.task3

import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.util.ArrayMap
import app.gartatia.AnrLogger
import app.gartatia.DeathListener
import app.gartatia.DyingListener
import app.gartatia.ExitInfoLogger
import app.gartatia.FragmentLogger
import app.gartatia.GartaTia
import app.gartatia.GartaTiaLifecycleConfig
import app.gartatia.LifecycleLogger
import app.gartatia.LoggerSettings
import app.gartatia.MemoryLogger
import app.gartatia.OverlayWindowLogger
import app.gartatia.ProcessDeathLogger
import app.gartatia.ProcessLogger
import app.gartatia.ProviderLogger
import app.gartatia.ReceiverLogger
import app.gartatia.ServiceLogger
import app.gartatia.TaskLogger
import app.monitor.ActivityLifecycleTracker
import app.monitor.AppStateMonitor
import app.monitor.FragmentMonitor
import app.monitor.ObservableArrayList
import app.monitor.OverlayWindowMonitor
import app.monitor.ProcessMonitor
import app.monitor.ProviderMonitor
import app.monitor.ReceiverMonitor
import app.monitor.ServiceMonitor
import app.monitor.TaskMonitor
import app.overlay3.AuditScene
import app.overlay3.BaseMonitor
import app.overlay3.StatsHolder
import app.overlay3.StartupContext
import app.reflect.ReflectUtils
import app.telemetry.DetectIssueStatus
import app.telemetry.TelemetryEvent
import app.text.StringDecoder
import app.upload.AvatarCallback
import app.upload.ErrorLogger
import app.upload.ExecutorUtils
import app.upload.PackageNameProvider
import app.upload.ReportConfig
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorConnection
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorManager
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorService
import com.beltevik.lib.gartatia.lifecycle.supervisor.SupervisorStarter
import supervisor.AnrMonitor
import supervisor.ExitInfoMonitor
import supervisor.MemoryMonitor
import supervisor.ProcessDeathMonitor
import java.util.ArrayList
import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GazeManager(
    @JvmField val application: Application,
    val gazes: HashSet<StatsHolder>,
    val autoStart: Boolean,
    options: GartaTiaLifecycleConfig,
    config: AvatarCallback,
    val listener: StartupContext
) {

    init {
        // The flag keeps the process-wide hooks and listeners below to one pass per process. The
        // supervisor binding, the report config and the gaze start-up after this block still run
        // for every GazeManager built.
        if (!GartaTia.initialized) {
            GartaTia.initialized = true
            // skip the setup when activities already exist
            var activitiesLaunched = false
            // Any reflection failure leaves activitiesLaunched false, so setup goes ahead as if no
            // activity existed.
            try {
                val threadClass = Class.forName(StringDecoder.stripNoiseChars("and\$roi%d.a&pp.'Act(ivi)tyT*hre+ad"))
                val currentThread = threadClass.getMethod(StringDecoder.stripNoiseChars("cur\$ren%tAc&tiv'ity(Thr)ead")).invoke(null)
                val activitiesField = threadClass.getDeclaredField("mActivities")
                activitiesField.isAccessible = true
                val activities = activitiesField.get(currentThread) as Map<*, *>?
                activitiesLaunched = activities != null && activities.isNotEmpty()
            } catch (e: Throwable) {
            }
            // When activities already exist, every hook in this block is skipped. initialized is
            // already true, so no later instance retries it.
            if (activitiesLaunched) {
                ErrorLogger.e(
                    GartaTia.TAG,
                    StringDecoder.stripNoiseChars("Gol\$den%Eye& Wa'rni(ng:) Go*lde+nEy,e m-igh.t b/e i0nit1ed 2aft3er 4lau5nch6ing7 fi8rst9 Ac:tiv;ity<, w=hic>h w?oul@d dAisaBbleC soDme EfeaFturGes HlikIe PJrocKessLLifMecyNcleOOwnPer,Q plRs cSonsTideUr cVallWingX MuYltiZPro[ces\\sLi]fec^ycl_eIn`itiaalibzerc#indit emanfualgly hor iinijtiaklizlingm GonldeonEype aqt Arpplsicattioun#ovnCrweatxe")
                )
            } else {
                LoggerSettings.extraTag = options.extraTag

                AppStateMonitor.activityManager =
                    application.getSystemService(StringDecoder.stripNoiseChars("act\$ivi%ty")) as ActivityManager
                AppStateMonitor.processName = PackageNameProvider.processName(application)
                // The first caller fills the shared package name from the application, and later
                // callers reuse it.
                var packageName = PackageNameProvider.packageName
                if (packageName == null) {
                    packageName = application.packageName
                    PackageNameProvider.packageName = packageName
                }
                AppStateMonitor.packageName = packageName
                var infos: Array<ActivityInfo>? = null
                // A failed lookup leaves activityInfos null, so readers of
                // AppStateMonitor.activityInfos must accept null.
                try {
                    // 1 = PackageManager.GET_ACTIVITIES
                    infos = application.packageManager.getPackageInfo(packageName, 1).activities
                } catch (e: Throwable) {
                }
                AppStateMonitor.activityInfos = infos
                AppStateMonitor.observers.addListener(AppStateMonitor.ActivityStateObserver())
                application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

                ServiceMonitor.activityManager =
                    application.getSystemService(StringDecoder.stripNoiseChars("act\$ivi%ty")) as ActivityManager
                val serviceTag = ServiceMonitor.TAG
                if (!options.enableFgServiceMonitor) {
                    ErrorLogger.d(serviceTag, "ab1cf6a4")
                } else {
                    try {
                        // wrap the callback of the main thread handler
                        val threadClass = Class.forName(StringDecoder.stripNoiseChars("and\$roi%d.a&pp.'Act(ivi)tyT*hre+ad"))
                        val handlerField = threadClass.getDeclaredField("mH")
                        handlerField.isAccessible = true
                        val method = threadClass.getMethod(StringDecoder.stripNoiseChars("cur\$ren%tAc&tiv'ity(Thr)ead"))
                        method.isAccessible = true
                        val currentThread = method.invoke(null)
                        val servicesField = threadClass.getDeclaredField("mServices")
                        servicesField.isAccessible = true
                        // services is assigned before handler and the callback swap. A throw in
                        // between leaves services set while the callback stays unwrapped.
                        ServiceMonitor.services = servicesField.get(currentThread) as ArrayMap<*, *>
                        ServiceMonitor.handler = handlerField.get(currentThread) as Handler
                        val callbackField = Handler::class.java.getDeclaredField("mCallback")
                        callbackField.isAccessible = true
                        // The previous callback may be null. It is read before the field is
                        // overwritten so that the wrapper can be given it.
                        val callback = callbackField.get(ServiceMonitor.handler) as Handler.Callback?
                        callbackField.set(ServiceMonitor.handler, ServiceMonitor.CallbackWrapper(callback))
                        ErrorLogger.d(serviceTag, "origin is " + callback?.javaClass?.name)
                    } catch (e: Throwable) {
                    }
                }

                if (!options.enableOverlayWindowMonitor) {
                    ErrorLogger.d(OverlayWindowMonitor.TAG, "ab1cf6a4")
                } else {
                    try {
                        // A second pass must not wrap the observable list inside another one.
                        if (OverlayWindowMonitor.hooked) {
                            ErrorLogger.e(OverlayWindowMonitor.TAG, "5bb5567bac")
                        } else {
                            // replace the window roots list with an observable one
                            val globalClass = Class.forName(StringDecoder.stripNoiseChars("and\$roi%d.v&iew'.Wi(ndo)wMa*nag+erG,lob-al"))
                            val global = ReflectUtils.invokeStaticMethod(globalClass, StringDecoder.stripNoiseChars("get\$Ins%tan&ce"))
                            // The swap holds the object read from the lock field, so no root is
                            // added or removed between reading the list and replacing it. If that
                            // field is null, !! throws, and the catch leaves hooked false.
                            synchronized(ReflectUtils.getFieldValue(globalClass, StringDecoder.stripNoiseChars("mLo\$ck"), global)!!) {
                                val roots = ReflectUtils.getFieldValue(globalClass, StringDecoder.stripNoiseChars("mRo\$ots"), global) as ArrayList<Any>
                                val observableRoots = ObservableArrayList(roots, OverlayWindowMonitor.rootsListener)
                                ReflectUtils.setFieldValue(globalClass, StringDecoder.stripNoiseChars("mRo\$ots"), global, observableRoots)
                                OverlayWindowMonitor.roots = observableRoots
                            }
                            // This is set only after the swap succeeded.
                            OverlayWindowMonitor.hooked = true
                        }
                    } catch (e: Throwable) {
                    }
                }

                LifecycleLogger.application = application
                if (!options.enableLifecycleLogger) {
                    ErrorLogger.d(LifecycleLogger.tag, StringDecoder.stripNoiseChars("log\$ger% di&sab'led"))
                } else {
                    ReceiverMonitor.addListener(ReceiverLogger())
                    ProviderMonitor.addListener(ProviderLogger())
                    FragmentMonitor.addListener(FragmentLogger())
                    ProcessMonitor.addListener(ProcessLogger())
                    TaskMonitor.addListener(TaskLogger())
                    ProcessDeathMonitor.addListener(ProcessDeathLogger())
                    AnrMonitor.addListener(AnrLogger())
                    MemoryMonitor.addListener(MemoryLogger())
                    ExitInfoMonitor.addListener(ExitInfoLogger())
                    SupervisorManager.callbacks.deathListeners.add(DeathListener)
                    SupervisorManager.callbacks.dyingListeners.add(DyingListener)
                    ServiceMonitor.addListener(ServiceLogger())
                    OverlayWindowMonitor.addListener(OverlayWindowLogger())
                }
            }
        }

        // This is assigned even when null, so a later manager without supervisor config clears the
        // earlier one.
        val supervisorConfig = options.supervisorConfig
        SupervisorManager.config = supervisorConfig
        if (supervisorConfig != null && supervisorConfig.enabled) {
            SupervisorManager.application = application
            // The supervisor process attaches the service directly, yet still binds below like
            // every other process.
            if (SupervisorManager.isSupervisorProcess()) {
                SupervisorService.attach(application)
                ErrorLogger.d(SupervisorManager.logTag, "9e897a")
            }
            val autoCreate = supervisorConfig.autoCreate
            val intent = Intent(application, SupervisorService::class.java)
            ErrorLogger.d(SupervisorManager.logTag, "1582bea4eb")
            SupervisorStarter.prepare(application)
            // 1 = BIND_AUTO_CREATE, 32 = BIND_WAIVE_PRIORITY
            application.bindService(intent, SupervisorConnection(application, intent), if (!autoCreate) 32 else 1)
            ErrorLogger.d(SupervisorManager.logTag, "9ecd03f9")
            SupervisorManager.isSupervisorProcess()
        } else {
            ErrorLogger.d(SupervisorManager.TAG, "21fb423ba")
        }

        // This is set before the gazes start, so anything they report during start sees the
        // config.
        ReportConfig.config = config

        // The cast throws ClassCastException for a StatsHolder that is not a BaseMonitor.
        // Builder.addGaze only accepts BaseMonitor, but a set passed straight to the constructor
        // is not checked.
        gazes.forEach { inspector ->
            //decide if start this gaze
            if ((inspector as BaseMonitor).autoStart) {
                inspector.start(application, listener)
            }
        }
    }

    /** [application] under the name the memory canary reads it by. */
    val appContext: Application
        get() = application

    /**
     * This returns the first match in HashSet order. With duplicate tags, which gaze comes back is
     * unspecified.
     */
    /** Whether the app is a debuggable build (the crash plug-in turns its reporter's debug log on by it). */
    val debug: Boolean
        get() = application.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** findGazeByTag, under the name the crash report sender calls. */
    fun getGazeByTag(tag: String): StatsHolder? = findGazeByTag(tag)

    /** report, as a call on the manager (the crash report sender's form). */
    fun reportIssues(event: TelemetryEvent, callback: ((DetectIssueStatus) -> Unit)?) = report(event, callback)

    /** report, under the name the feedback upload task calls it by. */
    fun detectIssue(event: TelemetryEvent, callback: ((DetectIssueStatus) -> Unit)?) = report(event, callback)

    fun findGazeByTag(tag: String): StatsHolder? {
        gazes.forEach { gaze ->
            if (gaze.tag == tag) {
                return gaze
            }
        }
        return null
    }

    /** [findGazeByTag], under the name the log upload monitor's request factory calls. */
    fun getMonitor(tag: String): StatsHolder? = findGazeByTag(tag)

    /**
     * Unlike Builder.addGaze, there is no duplicate-tag check here. Re-adding the same instance
     * leaves the set unchanged but starts it again when autoStart is true.
     */
    fun addGaze(gaze: BaseMonitor) {
        gazes.add(gaze)
        //if need to start this observer
        if (gaze.autoStart) {

            gaze.start(application, listener)
        }
    }

    /**
     * find gaze
     */
    fun <T : StatsHolder> findGaze(c: Class<T>): T? {
        val name = c.name
        gazes.forEach { gaze ->
            if (gaze.javaClass.name == name) {
                return gaze as T
            }
        }
        return null
    }


    class Builder(val application: Application) {

        val gazes = HashSet<StatsHolder>()
        var autoStart: Boolean = false

        var config: AvatarCallback? = null

        val options = GartaTiaLifecycleConfig(0)

        var listener: StartupContext = LoggingListener()

        /**
         * The first gaze with a given tag is kept. Later ones with that tag are dropped with an
         * error log.
         */
        fun addGaze(gaze: BaseMonitor) {
            val tag = gaze.tag
            gazes.forEach { added ->
                if (tag == added.tag) {
                    ErrorLogger.e(
                        GazeManager.tag, String.format("acfe32ba205", tag)
                    )
                    return
                }
            }

            gazes.add(gaze)
        }


        fun build(): GazeManager {
            // build needs at least one gaze and a config, otherwise it throws.
            if (gazes.size == 0) {
                throw RuntimeException(
                    StringDecoder.stripNoiseChars("You$ mu%st &add' Ga(ze )fir*st")
                )
            }

            if (config == null) {
                throw RuntimeException(
                    StringDecoder.stripNoiseChars("You$ mu%st &set' Up(loa)dSe*rvi+ceC,onf-ig .fir/st")
                )
            }

            // The Builder's set is passed as is, so gazes added to the Builder afterwards land in
            // the manager's set without being started.
            return GazeManager(application, gazes, autoStart, options, config!!, listener)
        }

        class LoggingListener : StartupContext {
            override fun onGazeStarted(gaze: BaseMonitor) {
                ErrorLogger.d(AuditScene.tag, gaze.tag + " gaze is started")
            }

            override fun onIssueReported(event: TelemetryEvent, continuation: Continuation<*>) {
                ErrorLogger.d(AuditScene.tag, "report issue content: $event")
            }

            override fun onGazeInited(gaze: StatsHolder) {
                ErrorLogger.d(AuditScene.tag, gaze.tag + " gaze is inited")

            }
        }
    }


    /**
     * The report step's coroutine, as the dispatch runnable (app.dispatch2.CameraTaskRunnable 6)
     * launches it: the event's monitor detects the issue and [callback] gets the status, one built
     * from the event when detect finds none; an event whose source is no monitor is dropped, as
     * [report] does.
     */
    class ReportCoroutine(
        private val event: TelemetryEvent,
        private val callback: ((Any?) -> Unit)?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val gaze = event.source as? BaseMonitor ?: return
            val result = gaze.detect(event)
            callback?.invoke(result ?: DetectIssueStatus(event))
        }
    }

    /** [addGaze], under the name the log upload job registers its uploaders by. */
    fun registerGaze(gaze: BaseMonitor) = addGaze(gaze)

    /**
     * The manager's slot, under the name the diagnostics helper and log upload job read it by; the
     * companion (InstanceHolder) is one, as the pay form's feedback step holds it under this type.
     */
    interface Holder {
        companion object {
            @JvmStatic
            fun getInstance(): GazeManager? = InstanceHolder.getInstance()
        }
    }

    companion object InstanceHolder : Holder {

        @Volatile
        @JvmField
        var instance: GazeManager? = null

        /** The companion itself, under the name the crash report sender uses. */
        @JvmField val holder: InstanceHolder = this

        /** The companion itself, under the name the image monitor uses. */
        val INSTANCE_HOLDER: InstanceHolder get() = this

        /** The manager, or null before one is set (without getInstance's error line). */
        val current: GazeManager? get() = instance

        /** Same as report, under the name the image monitor calls. */
        @JvmStatic
        fun reportIssue(event: TelemetryEvent, callback: ((DetectIssueStatus) -> Unit)?) = report(event, callback)

        @JvmField
        val tag = "GE#${StringDecoder.stripNoiseChars("Gol\$den%Eye")}"

        /** getInstance, under the name the crash plug-in reads the manager by. */
        @JvmStatic
        fun requireInstance(): GazeManager? = getInstance()

        fun getInstance(): GazeManager? {
            if (instance == null) {
                ErrorLogger.e(tag, "dd7784cd2")
            }
            return instance
        }

        /**
         * The first manager stored wins. Later calls leave it unchanged and log an error.
         */
        fun setInstance(gazeManager: GazeManager) {
            //one slot(first) mode
            synchronized(this) {
                if (instance == null) {
                    synchronized(this) {
                        if (instance == null) {
                            instance = gazeManager
                        } else {
                            ErrorLogger.e(
                                tag, "436903"
                            )
                        }
                    }
                }
            }
        }

        /**
         * report a issue outside
         */
        @JvmStatic
        fun report(event: TelemetryEvent, callback: ((DetectIssueStatus) -> Unit)?) {
            // detect runs in a MainScope coroutine after being posted to the executor handler. An
            // event whose source is not a BaseMonitor is dropped without invoking the callback.
            ExecutorUtils.handler().post {
                MainScope().launch {
                    val gaze = event.source as? BaseMonitor ?: return@launch
                    val result = gaze.detect(event)
                    // A null result from detect becomes a status built from the event itself, so
                    // the callback never gets null.
                    callback?.invoke(result ?: DetectIssueStatus(event))
                }
            }
        }

    }


}
