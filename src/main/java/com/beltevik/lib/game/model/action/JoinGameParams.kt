/*
 * Carries an optional seat, team and extension map for joining a game, with its own hash and text
 * form.
 */
package com.beltevik.lib.game.model.action

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import unnamed.LogPacketHelper

data class JoinGameParams(var seatIndex: Int? = null, var teamId: Int? = null, var extMap: Map<String, Any>? = null) {

    override fun hashCode(): Int {
        // Nullable fields use Kotlin's null-safe hashCode, so a null counts as 0. For example,
        // seatIndex=2 with teamId and extMap null gives (2*31+0)*31+0 = 1922.
        return ((seatIndex.hashCode() * 31 + teamId.hashCode()) * 31 + extMap.hashCode())
    }

    override fun toString(): String {
        return StringBuilder().run {
            append(AppUtils.stripNoiseChars("Joi\$nGa%meP&ara\'ms((sea)tIn*dex+="))
            // The boxed Int? values, which may be null, are passed to the helper as they are.
            LogPacketHelper.appendBoxedAndText(
                this,
                seatIndex,
                ", t\$eam%Id="
            )
            LogPacketHelper.appendBoxedAndText(
                this,
                teamId,
                ", e\$xtM%ap="
            )
            LogBuilderUtils.appendMapAndChar(
                this,
                extMap,
                ')'
            )
        }
    }
}
