package common

/**
 * The app's run state, as the live room's picture-in-picture check reads it (a room left running
 * while the app is in the background is closed): answers come from app.util3.ActivityStack.
 */
object AppStatus {

    /** Whether an activity of the app is visible: from the first resumed one until the last one stops. */
    val isVisible: Boolean
        get() = app.util3.ActivityStack.inForeground

    /**
     * Whether the app's popups are held back: no activity of the app is visible, as the room
     * guide's show check reads it (GUESSED: the tree shows no other hold on them).
     */
    val suppressed: Boolean
        get() = !isVisible

    /** Whether the app has been started and still holds live activities. */
    val isStarted: Boolean
        get() = app.util3.ActivityStack.activities.isNotEmpty()
}
