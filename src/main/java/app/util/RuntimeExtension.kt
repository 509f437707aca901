package app.util

/** This many dp in pixels (app.diagnostics.dpToPxFloat), the extension the photo wall reads as getDp. */
val Int.dp: Float
    get() = app.diagnostics.dpToPxFloat(this)
