package core

import app.call.report.CallStateManager

/**
 * The call going on now, for the chat screen's live tag: the global call state manager while it
 * has a video or private call running, null otherwise.
 */
object CallState {
    @JvmStatic
    fun current(): CallStateManager? = CallStateManager.getInstance().takeIf { it.isInCall() }
}
