/*
 * Writes "<prefix> <seconds>s" into the holder's statusText; a null prefix prints as "null".
 */
package app.liveroom.ui

class SecondsTextUpdater(
    private val holder: MinimizedGameController,
    private val prefix: String?
) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        val t = holder.statusText
        t.text = "$prefix $seconds" + "s"
    }
}
