package app.buildconfig

import app.mode.AppMode

/** Whether the app runs in interview mode ([AppMode.isInterviewMode]), as the room's more-button holder reads it. */
val IS_INTERVIEW: Boolean
    get() = AppMode.isInterviewMode()
