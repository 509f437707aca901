package room

import app.liveroom3.PiPController

/** The live room's picture-in-picture state, kept in PiPController's shared flags. */
object PipHelper {

    @JvmStatic
    val instance: PipHelper
        get() = this

    /** Set while the room is left from picture-in-picture; the room screen clears it on entry. */
    @JvmStatic
    var isEntering: Boolean
        get() = PiPController.pipPending
        set(value) {
            PiPController.pipPending = value
        }

    /** Leaves picture-in-picture: the room no longer counts as shown in PiP. */
    fun exitPip() {
        PiPController.pipActive = false
        PiPController.autoPip = false
    }
}
