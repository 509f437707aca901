/*
 * Wraps a configuration map; toString joins a stripNoiseChars prefix, the map and a closing
 * parenthesis.
 */
package com.beltevik.lib.game.model

import app.text.AppUtils

data class GameConfig(val configMap: HashMap<String, Any>) {
    override fun toString(): String {
        return AppUtils.stripNoiseChars("Gam\$eCo%nfi&g(c\'onf(igM)ap=") + configMap + ")"
    }
}
