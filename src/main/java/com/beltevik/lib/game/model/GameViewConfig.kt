/*
 * Holds three Int fields, all defaulting to zero, and builds its text form in one StringBuilder.
 * It appends a stripNoiseChars prefix, then each field followed by the label of the next field.
 */
package com.beltevik.lib.game.model

import app.text.AppUtils
import ui.layout.CharAppender
import unnamed.CompositeMediaFactory

data class GameViewConfig(val backgroundColor: Int = 0, val viewWidth: Int = 0, val viewHeight: Int = 0) {
    override fun toString(): String {
        return StringBuilder().run {
            append(AppUtils.stripNoiseChars("Gam\$eVi%ewC&onf\'ig((bac)kgr*oun+dCo,lor-="))
            CompositeMediaFactory.appendIntAndString(
                this,
                backgroundColor,
                ", v\$iew%Wid&th="
            )
            CompositeMediaFactory.appendIntAndString(
                this,
                viewWidth,
                ", v\$iew%Hei&ght'="
            )
            // The last field is followed by ')' instead of a label, which closes the text.
            CharAppender.appendIntAndChar(
                this,
                viewHeight,
                ')'
            )
        }
    }
}
