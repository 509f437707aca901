package viewext

import android.view.View

/** Receiver form of [app.diagnostics.setInvisible] (visible when true, else invisible), for the callers that call it on the view. */
fun View.setInvisible(isInvisible: Boolean) = app.diagnostics.setInvisible(this, isInvisible)
