package norlalio

/**
 * A [ChildClickListener] that handles each click code in [onAction].
 */
interface ActionListener : ChildClickListener {
    fun onAction(action: Int)

    override fun onChildClick(action: Int) = onAction(action)
}
