package state

import upload.FragmentHelper

/** The match scan overlay's showing flag (FragmentHelper.enabled), as the scan fragment resets it. */
object ScanState {
    var isShowing: Boolean
        get() = FragmentHelper.enabled
        set(value) {
            FragmentHelper.enabled = value
        }
}
