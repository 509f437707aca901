package app.join

import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

/**
 * 由 AppJoint 提供实现的服务接口
 */
interface JointService {
    fun run()

    /** [run], under the name the remote config's cache reset calls the service by. */
    fun reset() = run()

    /** The service as a lazy, under the holder name the chained DNS (Java) runs it by: it reads [instance]. */
    object Holder {
        @JvmField
        val lazyInstance: Lazy<JointService> = lazy { instance }
    }

    companion object {
        /** 首次访问时通过 AppJoint 查找并缓存实现，找不到时抛出异常 */
        val instance: JointService by lazy {
            val key = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
            var service: JointService? = null
            try {
                val appJoint = AppJoint.cx.b5
                // If this yields nothing, a class is looked up and instantiated. That needs an
                // accessible no-argument constructor.
                var found = appJoint.a7()?.b5(JointService::class.java, key) as? JointService
                if (found == null) {
                    val implClass = appJoint.bs().b5(JointService::class.java, key) as Class<*>?
                    found = implClass?.newInstance() as? JointService
                    if (found != null) {
                        appJoint.a7()?.n(JointService::class.java, key, found)
                    }
                }
                service = found
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            service ?: throw IllegalStateException(
                StringBuilder()
                    .append(AppUtils.stripNoiseChars("Nee\$d i%mpl& "))
                    .append(JointService::class.java)
                    .append(AppUtils.stripNoiseChars(" in\$ter%fac&e"))
                    .toString()
            )
        }
    }
}
