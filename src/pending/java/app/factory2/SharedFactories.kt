package app.factory2

import app.api2.ContextChecker
import app.config11.ConfigSource
import app.config11.RemoteConfig2
import app.config11.UpdateChecker
import app.download4.ApkDownloader
import common.LazyValue

object SharedFactories {
    /**
     * Each value is created on first access, but providers is built as soon as the object
     * initializes.
     */
    val clientFactory = LazyValue { ConfigSource() }
    val reportFactory = LazyValue { ApkDownloader() }
    val providers: List<ContextChecker> = listOf(UpdateChecker())
    val statsFactory = LazyValue { RemoteConfig2() }
}
