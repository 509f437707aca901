package state

import app.avatar3.ConfigText

/** The time (ms, as text) the last deep link was handled; shared with ConfigText. */
object LinkState {
    var timestamp: String
        get() = ConfigText.text
        set(value) {
            ConfigText.text = value
        }
}
