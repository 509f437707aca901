package app.ime

/**
 * One step of the keyboard's visibility: whether it was visible at the last applied composition
 * ([previous], null before the first) and whether it is visible now. Used as an effect key, so a
 * new value restarts the effect only when either changes.
 */
data class ImeTransition(val previous: Boolean?, val visible: Boolean)
