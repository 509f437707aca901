package app.chat.input

import android.animation.AnimatorSet
import app.chat3.ChatPurchaseState
import kotlinx.coroutines.flow.StateFlow
import unnamed.ChatHelperUtils
import upload.AppBootstrap

/**
 * Same lock handling as the chat panel, without any call-button changes.
 */
suspend fun collectMarkLocks(flow: StateFlow<ChatPurchaseState>, liveChatPanel: LiveChatInputPanel) {
    flow.collect(LockFilterCollector { isLocked: Boolean ->
        if (ChatHelperUtils.containsSpecialCode(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)) {
            // GONE while locked, VISIBLE otherwise.
            liveChatPanel.inputPanel?.visibility = if (isLocked) 8 else 0
        }
        if (ChatHelperUtils.needsStoragePermission()) return@LockFilterCollector
        if (isLocked) {
            val animatorSet = AnimatorSet()
            liveChatPanel.lockMark?.let { AppBootstrap.startPulseAnimation(it, animatorSet) }
            liveChatPanel.animatorSet = animatorSet
        } else {
            // Null-safe because no animator exists until a locked state has arrived.
            liveChatPanel.animatorSet?.cancel()
        }
    })
}

/**
 * [collectMarkLocks] as the coroutine block the live chat input panel launches on its lifecycle
 * scope; the continuation argument of its Java form is unused (the launch gives its own).
 */
class MarkLockCollectJob(
    private val flow: StateFlow<ChatPurchaseState>,
    private val liveChatPanel: LiveChatInputPanel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectMarkLocks(flow, liveChatPanel)
}
