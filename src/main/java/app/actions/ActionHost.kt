package app.actions

/**
 * The screen a [HostCallbackAction] calls back: it hands the host the confirm message of its
 * click. Only the member that action calls.
 */
interface ActionHost {
    fun onRestart(message: String)
}
