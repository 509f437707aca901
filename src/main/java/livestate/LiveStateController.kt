package livestate

/**
 * The anchor's live switch, which the main screen's toggle turns on or off and
 * AccountRepository.isLiveOn reads. It is kept here only: the tree shows no request for it.
 */
object LiveStateController {

    @Volatile
    @JvmStatic
    var isOn = false
        private set

    object Actions {
        /** Turns the switch on; the toggle passes (true, false), and the flags have no reader. */
        @JvmStatic
        fun turnOn(byUser: Boolean, silent: Boolean) {
            isOn = true
        }

        /** Turns the switch off; the toggle passes no reason. */
        @JvmStatic
        fun turnOff(reason: String?) {
            isOn = false
        }
    }
}
