package mapping

import org.acra.collector.ConfigurationCollector

/**
 * The [DefaultingMap] that app.animation.AppUtil.wrapMap builds: reads go to [backingMap], and a key
 * it doesn't hold is answered by [provider].
 */
@Suppress("UNCHECKED_CAST")
class DefaultingMapImpl(
    override val backingMap: Map<*, *>,
    private val provider: ConfigurationCollector.u
) : DefaultingMap<Any?, Any?>, Map<Any?, Any?> by (backingMap as Map<Any?, Any?>) {
    override fun get(key: Any?): Any? =
        if ((backingMap as Map<Any?, Any?>).containsKey(key)) backingMap[key] else provider.get(key)
}
