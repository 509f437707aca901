package app.dao

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo
import chat.beltevik.videocall.lib_commons.model.BlockInfo

/**
 * Block-list storage for BlockDBInfo rows; each method completes through its continuation
 * argument.
 */
interface BlockDao : BaseDao<BlockDBInfo> {
    suspend fun deleteAll()

    suspend fun queryBlocks(): List<BlockInfo>
}
