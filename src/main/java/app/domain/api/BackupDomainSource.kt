package app.domain.api

import app.backup.config.NetConfigSource
import app.backup.domain.DomainMap
import app.config5.LocalProvider
import app.config5.RemoteConfigProvider
import app.config5.RemoteDataSource
import app.filter.RuleFilter
import app.remoteconfig.CacheResetCoroutine
import app.remoteconfig.ConfigSource
import app.remoteconfig.RemoteConfigEventPoster
import app.remoteconfig.RemoteConfigManager
import app.remoteconfig.RemoteConfigUpdater
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The backup domain map, bound for DomainSource in AppJoint (CacheService hands on to it; the URL
 * rewriter and the IP config sync read its map). Until an update ends, the map is the one last
 * stored (NetConfigSource BACKUP_DOMAIN_DATA), else empty.
 *
 * [start] runs one update in the background: each enabled config source (the local config the app
 * start sets, the Cloudflare repo, Firebase Remote Config's fl_domain_map) is refreshed and loaded,
 * each outcome reported (RemoteConfigUpdater); of the sources whose text is a domain map, the one
 * with the newest version wins (GUESS: nothing in the tree shows how the manager chose; the sources'
 * versions are the times their text was had). Its groups are sorted by DNS latency and filtered for
 * this install (DomainMap.sortByLatency with RuleFilter), the sort reported (RemoteConfigEventPoster),
 * and the sorted map becomes the map, is stored with its source's name (LAST_BACKUP_SOURCE), and the
 * joint service is reset (CacheResetCoroutine).
 */
class BackupDomainSource : DomainSource {

    private val manager = RemoteConfigManager(listOf(LocalProvider(), RemoteDataSource(), RemoteConfigProvider()))

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val updating = AtomicBoolean(false)

    @Volatile
    private var map: DomainMap = restore()

    override fun getConfig(): DomainMap = map

    override fun start() {
        RemoteConfigManager.started.set(true)
        // One update at a time; a start while one runs adds nothing.
        if (!updating.compareAndSet(false, true)) {
            return
        }
        scope.launch {
            try {
                update()
            } finally {
                updating.set(false)
            }
        }
    }

    private suspend fun CoroutineScope.update() {
        var best: Triple<ConfigSource, String, DomainMap>? = null
        var bestVersion = Long.MIN_VALUE
        for (source in manager.repoList) {
            if (!source.isEnabled()) {
                continue
            }
            var text: String? = null
            var failure: Throwable? = null
            try {
                source.refresh()
                text = load(source)
                val parsed = parse(text)
                if (source.getVersion() >= bestVersion) {
                    best = Triple(source, text, parsed)
                    bestVersion = source.getVersion()
                }
            } catch (e: Throwable) {
                failure = e
            }
            val reported = text
            val reason = failure
            launch(block = RemoteConfigUpdater(manager, reported, source.getVersion(), reason, source.getSource(), null)
                    as suspend CoroutineScope.() -> Unit)
        }
        val (source, text, loaded) = best ?: return
        val sortStart = System.currentTimeMillis()
        var sortFailure: Throwable? = null
        try {
            loaded.sortByLatency(RuleFilter())
        } catch (e: Throwable) {
            sortFailure = e
        }
        val rtt = System.currentTimeMillis() - sortStart
        launch(block = RemoteConfigEventPoster(source.getSource(), sortFailure, text, rtt, null)
                as suspend CoroutineScope.() -> Unit)
        NetConfigSource.putValue(Gson().toJson(loaded), NetConfigSource.ConfigDataHolder.BACKUP_DOMAIN_DATA.primaryKey)
        NetConfigSource.putValue(source.getSource(), NetConfigSource.ConfigDataHolder.LAST_BACKUP_SOURCE.primaryKey)
        map = loaded
        with(CacheResetCoroutine(loaded)) { resetCache() }
    }

    /** The source's text, its load suspending until it comes. */
    private suspend fun load(source: ConfigSource): String = source.load()

    companion object {
        /** A domain map from its JSON text (host or "*.host" -> group); blank text is an empty map. */
        @JvmStatic
        fun parse(text: String?): DomainMap {
            if (text.isNullOrBlank()) {
                return DomainMap()
            }
            return Gson().fromJson(text, DomainMap::class.java)
                ?: throw IllegalArgumentException(text)
        }

        /** The map last stored, or an empty one when none is stored or it no longer reads. */
        private fun restore(): DomainMap = try {
            parse(NetConfigSource.ConfigDataHolder.BACKUP_DOMAIN_DATA.getValue())
        } catch (e: Exception) {
            DomainMap()
        }
    }
}
