package app.game4

import download.DownloadListener
import listeners.ProgressListener

/**
 * The web game preloads in flight, each under the listener it reports its progress to: a preload
 * is put here when it starts, so that its observer can be found and unregistered, and
 * [CacheEvictor]/[CacheRemover] take it out (under this map's lock) when it ends.
 */
val cache = HashMap<ProgressListener, DownloadListener>()
