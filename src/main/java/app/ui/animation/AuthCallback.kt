package app.ui.animation

/** Holds the banner close callback under the name the intimacy level-up banner binds it by. */
interface AuthCallback {
    /** The shown banner's close step, as its close and click listeners take it. */
    interface Listener : CloseAction
}
