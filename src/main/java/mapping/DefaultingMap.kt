package mapping

/**
 * A read-only map over [backingMap] that answers a default for keys the backing map lacks
 * (app.animation.AppUtil.wrapMap unwraps nested layers through [backingMap]).
 */
interface DefaultingMap<K, V> : Map<K, V> {
    val backingMap: Map<*, *>
}
