package app.cache5

import app.log2.LogRouter

/**
 * Holds a lazily created shared [LogRouter] instance.
 */
internal object CacheHolder {
  /**
   * Default lazy is synchronized, so only one LogRouter is ever built.
   */
  val cache by lazy { LogRouter() }

  /** [cache], as the log adapter (app.log2.LogAdapter) fetches the router on every call. */
  @JvmStatic
  fun get(): LogRouter = cache

  /** Whether the app is in background: set by the lifecycle tracker on the first start and the last stop. */
  @Volatile
  var inBackground = false
}
