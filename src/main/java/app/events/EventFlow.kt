package app.events

import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.buffer.FypBuffer
import app.events.EventEnvelope as EventPackage
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 事件流基类，统一处理API<=23的LiveData与API>23的Flow
 *
 * 使用示例：
 * ```
 * // 订阅事件
 * eventFlow.collect(lifecycleScope) { event, fromWebSocket ->
 *     // 处理事件
 * }
 *
 * // 分发事件
 * eventFlow.emitPackage(event, version, timestamp, fromWebSocket)
 * ```
 *
 * @param MODULE_NOTIFY 模块层数据类型
 * @param IN_NOTIFY 逻辑层数据类型
 * @param OUT_NOTIFY UI层数据类型
 */
abstract class EventFlow<MODULE_NOTIFY : Any, IN_NOTIFY : Any, OUT_NOTIFY : Any>(
    val replay: Int,
    val moduleMapper: (MODULE_NOTIFY) -> IN_NOTIFY,
    val outMapper: (IN_NOTIFY) -> OUT_NOTIFY
) {

    // ==================== 版本处理 ====================

    /** 判断使用 LiveData（API<=23）还是 Flow（API>23） */
    val legacy = Build.VERSION.SDK_INT <= Build.VERSION_CODES.M

    /** API>23: 使用 MutableSharedFlow（惰性初始化）*/
    val flowHolder by lazy {
        // Buffer holds replay plus one extra slot. When it is full and a collector lags, emit
        // suspends rather than dropping a package. Null on API<=23, so flow calls become no-ops
        // there.
        if (!legacy) MutableSharedFlow<EventPackage<OUT_NOTIFY>>(replay, 1, BufferOverflow.SUSPEND) else null
    }

    /** API<=23: 使用 MutableLiveData */
    val liveData: MutableLiveData<EventPackage<OUT_NOTIFY>>? = if (legacy) MutableLiveData() else null

    /** 缓冲区 */
    val bufferHolder by lazy { FypBuffer<OUT_NOTIFY>(maxSize = 50) }

    /**
     * 订阅事件流
     *
     * @param scope 协程作用域（用于 API>23 的 Flow 收集）
     * @param onEvent 事件回调，参数为 (事件, 布尔标志)
     */
    fun collect(
        scope: CoroutineScope,
        onEvent: (OUT_NOTIFY, Boolean) -> Unit
    ) {
        // 记录订阅时的版本信息
        Log.i(StringDecoder.decode("Sig\$nal%Eve&ntF'low"), StringDecoder.decode("col\$lec%tAl&l i'sPr(eMa)rsh*mal+low,=") + legacy)
        if (legacy) {
            // observeForever is not tied to a lifecycle, so this callback keeps firing until the
            // observer is removed. The observer is removed when scope is cancelled.
            val observer = Observer<EventPackage<OUT_NOTIFY>> { pkg ->
                onEvent(pkg.event, pkg.fromWebSocket)
            }
            liveData?.observeForever(observer)
            scope.launch {
                try {
                    awaitCancellation()
                } finally {
                    liveData?.removeObserver(observer)
                }
            }
        } else {
            scope.launch {
                // Collecting a SharedFlow never completes, so this coroutine runs until scope is
                // cancelled. A new collector first receives up to replay recent packages.
                flowHolder?.collect { pkg ->
                    onEvent(pkg.event, pkg.fromWebSocket)
                }
            }
        }
    }

    /** [collect] under the name the me page observes the private-room permission by. */
    fun observe(scope: CoroutineScope, onEvent: (OUT_NOTIFY, Boolean) -> Unit) = collect(scope, onEvent)

    /** [collect] under the name the room's task panel collects the audience gift notify by. */
    fun collectIn(scope: CoroutineScope, onEvent: (OUT_NOTIFY, Boolean) -> Unit) = collect(scope, onEvent)

    /** [collect] under the name the summon manager registers its handler by. */
    fun register(scope: CoroutineScope, onEvent: (OUT_NOTIFY, Boolean) -> Unit) = collect(scope, onEvent)

    // ==================== 发送事件 ====================

    /**
     * 发送事件
     */
    fun emitPackage(event: OUT_NOTIFY, version: Long?, timestamp: String?, fromWebSocket: Boolean) {
        val pkg = EventPackage(event, version, timestamp, fromWebSocket)

        // 记录发送时的版本信息
        Log.i(StringDecoder.decode("Sig\$nal%Eve&ntF'low"), StringDecoder.decode("emi\$tPa%cka&ge 'isP(reM)ars*hma+llo,w=") + legacy)

        if (legacy) {
            // postValue delivers on the main thread. Several posts made before delivery collapse
            // into the last one.
            liveData?.postValue(pkg)
        } else {
            // emit suspends, so it runs in a fresh main scope. This method returns before the
            // package reaches collectors.
            MainScope().launch {
                flowHolder?.emit(pkg)
            }
        }
    }

}
