package app.dao;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

import app.abtest.OwnerContinuation;

/**
 * Block-list storage for BlockDBInfo rows; each method completes through its continuation
 * argument.
 */
public interface BlockDao extends BaseDao<BlockDBInfo>
{
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    Object queryBlocks(OwnerContinuation ownerContinuation);
}
