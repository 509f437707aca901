package session

/** The app's guide state for this process run. */
object GuideSession {

    /**
     * Whether the free-card guide must be gone through (then it cannot be dismissed by back or an
     * outside touch), and the listener told when the guide step changes.
     */
    object State {
        @Volatile
        private var guideRequired = false

        private var listener: (() -> Unit)? = null

        @JvmStatic
        fun isGuideRequired(): Boolean = guideRequired

        @JvmStatic
        fun setGuideRequired(required: Boolean) {
            guideRequired = required
            listener?.invoke()
        }

        @JvmStatic
        fun setListener(listener: (() -> Unit)?) {
            this.listener = listener
        }
    }
}
