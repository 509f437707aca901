/*
 * Carries a single ready flag. Its hash is 1 when ready and 0 otherwise, and its text form is a
 * stripNoiseChars prefix, the flag and ')'.
 */
package com.beltevik.lib.game.model.action

import app.text.AppUtils
import app.text.MessageFormatter

data class ReadyGameParams(var isReady: Boolean = false) {
    override fun hashCode(): Int {
        return if (isReady) 1 else 0
    }

    override fun toString(): String {
        return StringBuilder().run {
            append(AppUtils.stripNoiseChars("Rea\$dyG%ame&Par'ams((is)Rea*dy="))
            MessageFormatter.appendBooleanAndChar(
                this,
                isReady,
                ')'
            )
        }
    }
}
