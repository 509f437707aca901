package app.diagnostics

import android.view.View

/**
 * [visible] as a property, for the callers that assign it: reads true while VISIBLE, and a write
 * shows the view or makes it gone as View.visible(Boolean) does.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = visible(value)
