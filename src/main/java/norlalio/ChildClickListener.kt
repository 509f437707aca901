package norlalio

/**
 * Receives the floating video view's child clicks: 1 the call icon, 2 the close button, 3 the
 * video itself.
 */
interface ChildClickListener {
    fun onChildClick(action: Int)
}
