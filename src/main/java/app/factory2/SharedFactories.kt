/*
 * Holds process-wide lazy values and a fixed list of context checkers holding one UpdateChecker.
 * The aliases are the same LazyValue objects, not copies, so downloader and reportFactory are one
 * object, as are billingClient, stats and statsFactory.
 */
package app.factory2

import app.api2.ContextChecker
import app.config11.EmptyUpdateView as ConfigSource
import app.config11.RemoteConfig2
import app.config11.UpdateChecker
import app.download4.ApkDownloader
import common.LazyValue

object SharedFactories {
    val clientFactory = LazyValue { ConfigSource() }
    val reportFactory = LazyValue { ApkDownloader() }
    @JvmField
    val providers: List<ContextChecker> = listOf(UpdateChecker())
    val statsFactory = LazyValue { RemoteConfig2() }

    // The update screens read the same factories under these names.
    @JvmField val client = clientFactory
    @JvmField val report = reportFactory
    @JvmField val stats = statsFactory
    @JvmField val downloader = reportFactory
    @JvmField val billingClient = statsFactory
}
