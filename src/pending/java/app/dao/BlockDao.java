package app.dao;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;
import chat.beltevik.videocall.lib_commons.model.BlockInfo;


/**
 * Block-list storage for BlockDBInfo rows; each method completes through its continuation
 * argument.
 */
public interface BlockDao extends BaseDao<BlockDBInfo>
{
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    Object queryBlocks(kotlin.coroutines.Continuation<? super java.util.List<BlockInfo>> ownerContinuation);
}
