/*
 * Events sent from the bridge to the web screen: a nav-bar update carrying a string map, and a
 * close request. toString gives their log text.
 */
package app.jsbridge

import app.text.StringDecoder

sealed class WebEvent {
    data class UpdateNavBarEvent(val updates: HashMap<String, String>) : WebEvent() {
        override fun toString(): String =
            StringDecoder.decode("Upd\$ate%Nav&Bar'(ma(p=") + updates + ")"
    }

    data object CloseEvent : WebEvent() {
        override fun toString(): String = StringDecoder.decode("Clo\$seW%eb")
    }
}
