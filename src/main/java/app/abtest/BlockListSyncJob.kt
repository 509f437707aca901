/*
 * Fetches one page of the block list from AccountApi and passes the entries that are not yet held
 * locally to BlockSyncTask. It runs as a launched coroutine block, and invoke starts run in the
 * launcher's continuation. A request exception, an unsuccessful response and an exception while
 * preparing the data each end in BlockManager.notifyStateObservers with false and the message.
 */
package app.abtest

import api.AccountApi
import chat.beltevik.videocall.lib_commons.model.BlockInfo
import common.Lists
import coroutines.CoroutineLauncher
import app.network.ServiceCache
import app.network.form.Response2 as ApiResponse
import app.text.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * BlockListSyncJob — 请求拉黑列表 API 并处理响应数据
 *
 * 失败时通过 BlockManager.notifyStateObservers 通知
 */
class BlockListSyncJob(private val clearAll: Boolean) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form the block refresh step (app.main2.RefreshBlocksJob) launches the sync by, as a launch block (its completion slot, null there, is not read). */
    constructor(clearAll: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(clearAll)


    suspend fun run() {
        // The cursor is the uid of the element that Lists.last returns from blockedSet. When
        // clearAll is set, the set is empty or that uid is null, the stripNoiseChars result is
        // used instead.
        val lastUid = if (clearAll) AppUtils.stripNoiseChars("") else {
            if (BlockManager.blockedSet.isNotEmpty()) {
                Lists.last(BlockManager.blockedSet).uid ?: AppUtils.stripNoiseChars("")
            } else AppUtils.stripNoiseChars("")
        }

        var result: ApiResponse<List<BlockInfo>>
        try {
            val api = ServiceCache.getService(AccountApi::class.java, true, true)
            // The page is requested with 20 and the cursor. Any exception thrown here is reported
            // and ends run.
            result = api.getBlockList(20, lastUid)
        } catch (ex: Exception) {
            BlockManager.notifyStateObservers(false, clearAll, false, false, ex.message ?: AppUtils.stripNoiseChars(""))
            return
        }

        try {
            if (!result.isSuccess()) {
                BlockManager.notifyStateObservers(
                    false, clearAll, false, false, result.getMsg() ?: AppUtils.stripNoiseChars("")
                )
                return
            }

            // With clearAll the local set is emptied before the sync task runs. Otherwise, entries
            // already in blockedSet (by equals) are removed in place from the response list. A
            // failed removal falls into the catch below and is reported as a failure.
            if (clearAll) {
                BlockManager.blockedSet.clear()
            } else {
                // 去掉本地已存在的条目
                val iterator = (result.getData() as MutableList<BlockInfo>).iterator()
                while (iterator.hasNext()) {
                    val info = iterator.next()
                    if (info in BlockManager.blockedSet) iterator.remove()
                }
            }

            // 执行数据同步任务
            val blockData = result.getData().toTypedArray()
            val scope = BlockManager.scope
            // Without a BlockManager.scope the page is dropped silently: nothing is launched and
            // observers are not told.
            if (scope != null) {
                CoroutineLauncher.launch(
                    scope, block = BlockSyncTask(blockData, clearAll, null)
                )
            }
        } catch (ex: Exception) {
            BlockManager.notifyStateObservers(false, clearAll, false, false, ex.message ?: AppUtils.stripNoiseChars(""))
        }
    }

    /** The sync as the launched block: runs [run] in the launch's continuation. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
}
