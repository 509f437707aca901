package app.status

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Where incoming message batches are handed on to whoever collects [updates]; a batch that no one
 * is collecting when it arrives is dropped.
 */
object UpdateChannel {
    private val batches = MutableSharedFlow<List<IMMessage>>(extraBufferCapacity = 16)

    val updates: SharedFlow<List<IMMessage>> get() = batches

    @JvmStatic
    fun onMessages(messages: List<IMMessage>) {
        batches.tryEmit(messages)
    }
}
