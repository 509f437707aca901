package app.call.events2

/**
 * The entry report the beauty settings screen (app.account.BeautySettingsActivity) makes to the
 * registered call service, in the form its named argument needs (Kotlin takes no named arguments
 * for a Java interface's methods): hands on to [CallEventListener.onScreenEnter].
 */
fun CallEventListener.onEnter(source: String) = onScreenEnter(source)
