/*
 * Passes to sv.signal.bz true for a non-null ActivityEntry and false for null.
 */
package app.liveroom

import app.live.model2.ActivityEntry

class NotNullSetter(private val sv: SignalViewModel) : (ActivityEntry?) -> Unit {
    override fun invoke(event: ActivityEntry?) {
        sv.signal.bz(event != null)
    }
}
