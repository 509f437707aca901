package actionview

import app.capture.AfterCallAction

/**
 * The picture selector camera screen's action buttons (back, close), under the name the shared
 * click listener takes their presses by.
 */
object ActionView {
    /** A press of one of the buttons: [AfterCallAction.onClick]. */
    interface Listener : AfterCallAction
}
