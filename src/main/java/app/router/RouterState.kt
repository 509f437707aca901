package app.router

import app.call.report.CallStateManager

/**
 * The call state the app service answers its call questions from, read off [CallStateManager]:
 * busy while a video or private call runs, pending while its pending flag is set, ready once a
 * private call can start (GUESS: nothing in the tree shows this object; the three answers are
 * taken from the state holder's flags by name).
 */
object RouterState {
    @JvmStatic
    fun isBusy(): Boolean = CallStateManager.InstanceHolder.getInstance().isBusy()

    @JvmStatic
    fun isPending(): Boolean = CallStateManager.InstanceHolder.getInstance().pendingState.get()

    @JvmStatic
    fun isReady(): Boolean = CallStateManager.InstanceHolder.getInstance().isPrivateCallReady()
}
