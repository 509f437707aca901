package app.chat

import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.NimMessageInfo
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

object MessageCache {
    // IO dispatcher that runs one task at a time
    val serialDispatcher = lazy { Dispatchers.IO.limitedParallelism(1) }
    /**
     * The database is opened only on first use.
     */
    @JvmField val dao = lazy { DatingDataBase.instance?.getLiveInfoDao() }
    /**
     * Up to 50 events can be buffered beyond subscribers before tryEmit starts failing.
     */
    @JvmField val eventFlow = lazy { MutableSharedFlow<NimMessageInfo>(extraBufferCapacity = 50) }

    @JvmField
    val isCacheLoaded: AtomicBoolean = AtomicBoolean(false)
    @JvmField val pendingMessages: LinkedBlockingQueue<NimMessageInfo> =
        LinkedBlockingQueue<NimMessageInfo>()
    /**
     * This is set when the object first initializes. NimMessageFilter measures its 8 s window from
     * it.
     */
    @JvmField var startTime: Long = System.currentTimeMillis()

    /**
     * First access starts a background sync, then blocks while the stored uuids load. The list
     * must be mutable because callers clear and append to it.
     */
    private val uuidCache = lazy {
        CoroutineScope(Dispatchers.IO).launch(
            block = MessageSyncJob(2, null) as suspend CoroutineScope.() -> Unit
        )
        isCacheLoaded.set(true)
        val messages2 = runBlocking(
            EmptyCoroutineContext,
            DelayedFetch(2, null) as suspend CoroutineScope.() -> Any?
        )
        messages2 as MutableList<String>
    }

    @Volatile
    var isReady = false

    /**
     * True once this object has initialized: the NIM start-up task reads it, which initializes the
     * cache (and its start time) before the observers are registered.
     */
    @JvmField val initialized: Boolean = true

    /** Whether a NIM login is awaited; the login manager clears it when the login succeeds. */
    @JvmField val awaitingLogin: AtomicBoolean = AtomicBoolean(false)


    fun getUuidCache(): MutableList<String> {
        return uuidCache.value
    }

}
