/*
 * Clears the presenter's dialog reference when invoked as a no-argument callback.
 */
package app.liveroom.ui

class ClearOwnerAction (private val owner: LiveUtilPresenter) : Function0<Unit> {
    override fun invoke() {
        owner.dialog = null
    }
}
