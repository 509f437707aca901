package app.callback

/**
 * The callback that app.animation.MediaUtils holds in its actionCallback property. No file calls
 * a member of it, so it declares none.
 */
interface ActionCallback
