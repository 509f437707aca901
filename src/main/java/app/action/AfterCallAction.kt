package app.action

import app.analytics.EventLogger
import lorrirel.AnchorIncomingCallComponent

/**
 * The anchor's incoming-call interview check: when the call is an interview call (the presenter
 * says so, as the component's tips view shows), it reports that the interview tips are shown.
 * Runs off the main thread (the component calls it on IO).
 */
class AfterCallAction(private val component: AnchorIncomingCallComponent) {
    suspend fun checkInterviewTipsAndReport() {
        if (component.viewModel?.isInterviewCall() != true) return
        // GUESS: event name and key (the tree shows none): the snake case of what is reported,
        // with the call's room id as the component's own event sends it.
        val eventLogger = EventLogger("interview_tips_show")
        eventLogger.putParam("chat_id", component.callState?.roomId)
        eventLogger.showWithOptions(false)
    }
}
