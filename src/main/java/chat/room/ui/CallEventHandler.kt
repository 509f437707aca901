/*
 * Routes call-room callbacks by an integer action code to the owning PublicChatFragment. Action 0
 * feeds room events into the fragment's message flow. Actions 1 and 3 post work to its main
 * handler. Actions 3 and 4 also pass the state on for user-count updates, and action 4 first
 * checks for recording. Action 5 handles the room state in a lifecycle coroutine, action 2
 * forwards an event through ComposeBridge, and any other code does nothing.
 */
package chat.room.ui

import androidx.lifecycle.coroutineScope
import adapter.CallRoomEvent
import app.camera.impl.ComposeBridge
import app.dispatch2.UiTaskRunnable as TaskRunnable
import app.dispatch2.CameraTaskRunnable
import app.userinfo.CallState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class CallEventHandler(private val owner: PublicChatFragment) : Lambda<Unit>(3), Function3<Int, CallRoomEvent?, CallState?, Unit> {
    override fun invoke(action: Int, event: CallRoomEvent?, state: CallState?) {
        val fragment = owner
        when (action) {
            0 -> {
                if (event != null) {
                    // tryEmit is used because invoke cannot suspend, and a null event is skipped.
                    fragment.messageFlow.tryEmit(event)
                }
            }
            1 -> {
                fragment.mainHandler.post(TaskRunnable(4, event, fragment))
            }
            3 -> {
                fragment.mainHandler.post(CameraTaskRunnable(2, fragment, state))
                PublicChatFragment.onRoomUserCountChanged(state, fragment)
            }
            4 -> {
                if (state != null) {
                    val sessions = state.sessionIds
                    if (sessions != null) {
                        // Sets isRecording only when the owner's session id is in the list, and
                        // never resets it here; sessions [7, 9] with owner id 9 set it on the
                        // second pass and stop.
                        for (sessionId in sessions) {
                            val ownSessionId = fragment.viewModel.ownerSessionId.value
                            if (sessionId == ownSessionId) {
                                fragment.viewModel.isRecording.value = true
                                break
                            }
                        }
                    }
                }
                PublicChatFragment.onRoomUserCountChanged(state, fragment)
            }
            5 -> {
                // The coroutine belongs to the fragment lifecycle's scope, so handleRoomState is
                // cancelled when that lifecycle is destroyed.
                fragment.lifecycle.coroutineScope.launch {
                    fragment.handleRoomState(state)
                }
            }
            2 -> {
                if (state != null && state.sessionIds != null) {
                    // Posts only when the state has a session list, and sends no payload.
                    ComposeBridge.postEvent(4111, null)
                }
            }
        }
    }
}
