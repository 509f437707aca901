package app.ui.animation

/** A close step handed to a view's click or swipe listener: invoking it closes what it belongs to. */
interface CloseAction : () -> Unit
