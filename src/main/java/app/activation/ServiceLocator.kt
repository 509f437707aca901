package app.activation

import app.api.Logger
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint

object ServiceLocator {

    /**
     * Resolved on the first requireService() call. If that call throws, the next call runs the
     * lookup again.
     */
    // The JVM name keeps the lazy's own getter apart from the public getter Java calls.
    @get:JvmName("resolvedService")
    private val service by lazy {
        val key = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
        // 1. 先取缓存中的实现，没有再按注册的类实例化并放入缓存
        val item: Logger? = runCatching {
            val joint = AppJoint.getInstance()
            joint.cache?.get(
                Logger::class.java,
                key
            ) as? Logger ?: ((joint.findContract().get(
                Logger::class.java,
                key
            ) as Class<*>?)?.newInstance() as? Logger)?.also {
                // A newly created instance is cached so later lookups reuse it.
                joint.cache?.put(Logger::class.java, key, it)
            }
        }.getOrElse { it ->
            it.printStackTrace()
            // Any exception during lookup or instantiation is printed and treated as no
            // implementation.
            null
        }
        item
        // 2. 找不到实现时抛出异常
            ?: error(StringDecoder.decode("Nee\$d i%mpl& ") + Logger::class.java + StringDecoder.decode(" in\$ter%fac&e"))
    }

    /**
     * 获取 Logger 实现
     */
    fun requireService(): Logger = service

    /** requireService under the name the install tracker calls. */
    @JvmStatic fun getService(): Logger = service

    /** requireService under the name the referrer sources call it by (from Java). */
    @JvmStatic
    fun getBridge(): Logger = service
}
