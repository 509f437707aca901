package anchor.reward

/**
 * The screen an animated gift plays on (the crush send-gift dialog): [finishAnim] runs when the
 * animation completes. [state] is the host's animation state that the end callback reads; GUESS:
 * nothing in the tree shows its values, so it is 0.
 */
interface AnimHost {
    fun finishAnim()

    companion object {
        @JvmField
        val state: Int = 0
    }
}
