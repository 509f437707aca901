package org.acra.collector

/**
 * Stand-in for the crash reporter's (ACRA fork) configuration collector: only its nested
 * default-value source [u], which app.animation.AppUtil.wrapMap hands to mapping.DefaultingMapImpl.
 * The source's one method is a guess from that use (the value for a key the wrapped map lacks).
 */
class ConfigurationCollector {
    /** Gives the value a wrapped map answers for a key its backing map doesn't hold. */
    fun interface u {
        fun get(key: Any?): Any?
    }
}
