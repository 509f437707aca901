/*
 * Collects the chat purchase state as a locked/unlocked flag and applies each value to the chat
 * input panel. Under the listed special codes it shows or hides the input panel. After that it
 * pulses the lock mark and toggles the call button. LockMarkCollectJob wraps this as the block
 * that launch runs.
 */
package app.chat.input

import android.animation.AnimatorSet
import app.chat3.ChatPurchaseState
import app.collect.AppUtils
import kotlinx.coroutines.flow.StateFlow
import unnamed.ChatHelperUtils
import upload.AppBootstrap

/**
 * A StateFlow never completes, so this keeps collecting until the launching scope is cancelled.
 */
suspend fun collectLockMarks(flow: StateFlow<ChatPurchaseState>, panel: ChatInputPanel) {
    flow.collect(LockStateMapper { isLocked: Boolean ->
        if (ChatHelperUtils.containsSpecialCode(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)) {
            panel.inputPanel?.visibility = if (isLocked) 8 else 0
        }
        // Returning here skips only the animation and call-button steps for this value; the
        // visibility change above has already been applied.
        if (ChatHelperUtils.needsStoragePermission()) return@LockStateMapper
        val lockController = panel.callButtonHolder
        if (isLocked) {
            // The previous pulse is cancelled before a new one is created, so repeated locked
            // values do not stack animations.
            panel.animatorSet?.cancel()
            val animatorSet = AnimatorSet()
            panel.lockMark?.let { AppBootstrap.startPulseAnimation(it, animatorSet) }
            panel.animatorSet = animatorSet
            // In interview mode the call button shows only when hasRelation is 1; a null user info
            // hides it.
            val showCallButton = if (AppUtils.isInterviewMode()) {
                panel.userInfoProvider.invoke()?.hasRelation == 1
            } else {
                true
            }
            lockController.updateCallButton(showCallButton)
        } else {
            panel.animatorSet?.cancel()
            lockController.videoHolder?.onDestroy()
            lockController.updateCallButton(false)
        }
    })
}

/**
 * [collectLockMarks] as the coroutine block the chat input panel launches on its lifecycle scope;
 * the continuation argument of its Java form is unused (the launch gives its own).
 */
class LockMarkCollectJob(
    private val flow: StateFlow<ChatPurchaseState>,
    private val panel: ChatInputPanel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectLockMarks(flow, panel)
}
