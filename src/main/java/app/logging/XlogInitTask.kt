package app.logging

import android.app.Application
import android.content.Context
import app.device2.ProcessNames
import app.text.AppUtils
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import util.StringConcat

internal class XlogInitTask(
    private val logger: XLogger,
    private val logDir: String,
    private val namePrefix: String,
    private val maxFileSize: Long,
    private val maxAliveDays: Int) : Runnable {
    override fun run() {
        if(logger.implLazy.value is Application) {
            val application = logger.implLazy.value as Application?
                ?: throw NullPointerException(AppUtils.decode("nul\$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2app3.Ap4pli5cat6ion"))
            // 注册AppLifecycle回调
            application.registerActivityLifecycleCallbacks(AfterCallAction())
        }

        System.loadLibrary(AppUtils.decode("c++\$_sh%are&d"))
        System.loadLibrary(AppUtils.decode("mar\$sxl%og"))

        var cacheDir = (logger.implLazy.value as Context).filesDir.path + AppUtils.decode("/xl\$og")
        var namePrefix = namePrefix

        var processName = ProcessNames.getProcessName(logger.implLazy.value as Context)
        val packageName = (logger.implLazy.value as Context).packageName
        if (packageName != processName) {
            // Suffix the cache dir and file prefix with the process name stripped of the package name
            val strippedName = processName
                .replace(packageName, AppUtils.decode(""), false)
                .replace(AppUtils.decode(":"), AppUtils.decode(""), false)
            if (!strippedName.isBlank()) {
                processName = strippedName
            }
            cacheDir = StringConcat.concatWithChar(cacheDir, '_', processName)
            namePrefix = StringConcat.concatWithChar(namePrefix, '_', processName)
        }

        val xlogConfig = Xlog.XLogConfig()
        xlogConfig.level = Xlog.LEVEL_VERBOSE
        xlogConfig.mode = Xlog.AppednerModeAsync
        xlogConfig.logdir = logDir
        xlogConfig.nameprefix = namePrefix
        xlogConfig.compressmode = Xlog.ZLIB_MODE
        xlogConfig.cachedays = 0
        xlogConfig.cachedir = cacheDir

        val impl = Xlog()
        impl.appenderOpen(
            Xlog.LEVEL_VERBOSE,
            Xlog.AppednerModeAsync,
            cacheDir,
            logDir,
            namePrefix,
            0
        )
        impl.setMaxFileSize(0L, maxFileSize)
        impl.setMaxAliveTime(0L, maxAliveDays * 24 * 60 * 60L)

        Log.setLogImp(impl)
        Log.setConsoleLogOpen(false)

        // xlog is ready, enable logging.
        logger.enabled.set(true)

    }
}
