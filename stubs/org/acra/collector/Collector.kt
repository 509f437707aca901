package org.acra.collector

import org.acra.config.CoreConfiguration

/**
 * Stand-in for the crash reporter's (ACRA fork) collector: one step that fills report fields, run
 * in the order of its [order]; a collector that is not [enabled] for the configuration is skipped.
 */
interface Collector {
    enum class Order { FIRST, EARLY, NORMAL, LATE, LAST }

    val order: Order
        get() = Order.NORMAL

    fun enabled(config: CoreConfiguration): Boolean = true
}
