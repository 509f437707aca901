package app.dialog

/**
 * The guide queue reports each of its prompts by number here (16 greeting, 19 overlay
 * permission, 20 start-up permission). The tree holds neither this reporter's body nor the event
 * or request it sent, so nothing is sent: the call only keeps the queue's steps as they were.
 */
object UserTypeReporter {
    @JvmStatic
    fun report(type: Int) {
    }
}
