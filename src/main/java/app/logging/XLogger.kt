package app.logging

import app.api.AppProvider
import app.text.AppUtils
import app.text.MessageFormatter
import app.thread.ThreadUtil
import com.beltevik.lib.appjoint.AppJoint
import com.tencent.mars.xlog.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ILoggingSystem backed by Mars xlog.
 */
class XLogger : ILoggingSystem {

    val enabled = AtomicBoolean(false)


    val implLazy = lazy {
            val defaultTag = AppUtils.decode("__a\$pp_%joi&nt_'def(aul)t")
            var impl : AppProvider? = null
            try {
                val appJoint = AppJoint.getInstance()
                var o = appJoint.cache?.get(AppProvider::class.java, defaultTag) as? AppProvider
                if(o == null) {
                    o = (appJoint.registry.get(AppProvider::class.java, defaultTag) as Class<*>?)?.newInstance() as? AppProvider
                    if(o != null) {
                        appJoint.cache?.put(AppProvider::class.java, defaultTag, o)
                    }
                }
                impl = o
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if(impl == null) {
                throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e")
                )
            }

        return@lazy impl.getApplication()
    }

    override fun setup(
        maxFileSize: Long,
        logDir: String,
        namePrefix: String,
        maxAliveDays: Int
    ) {
        ThreadUtil.execute(XlogInitTask(this, logDir, namePrefix, maxFileSize, maxAliveDays))
    }

    override fun v(tag: String?, message: String?) {
        if(enabled.get()) {
            Log.v(tag, message)
        }
    }

    override fun d(tag: String?, message: String?) {
        if(enabled.get()) {
            Log.d(tag, message)
        }
    }

    override fun i(tag: String?, message: String?) {
        if(enabled.get()) {
            Log.i(tag, message)
        }
    }

    override fun w(tag: String?, message: String?) {
        if(enabled.get()) {
            Log.w(tag, message)
        }
    }

    override fun e(tag: String?, message: String?) {
        if(enabled.get()) {
            Log.e(tag, message)
        }
    }

    override fun e(tag: String?, message: String?, e: Throwable?) {
        if(enabled.get()) {
            Log.printErrStackTrace(tag, e, message)
        }
    }
}
