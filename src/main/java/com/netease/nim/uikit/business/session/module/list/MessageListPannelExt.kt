/*
 * Exposes the panel's message list as a Flow that emits msgList at once, then each non-null list
 * from a load callback, which is removed when collection stops.
 */
package com.netease.nim.uikit.business.session.module.list

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

fun MessageListPanelEx.getMessageListFlow(): Flow<List<IMMessage>> = callbackFlow<List<IMMessage>> {
    val cb = MessageListPanelEx.MsgLoadCallback { messages ->
        messages?.let { trySend(it) }
    }
    // The current list goes out before registering, so collectors start with data even if no load
    // follows.
    trySend(msgList)
    addMsgLoadCallback(cb)
    awaitClose { removeMsgLoadCallback(cb) }
}.map { it.toList() }
        .conflate()
