/*
 * Bundles an owner id, a session id, game info and start-live info into one value. @JvmField lets
 * Java code read the fields directly instead of through getters.
 */
package app.live.model2

import app.call2.StartLiveInfo
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import unnamed.StringFieldAppender

data class LiveGameParams(
    @JvmField val ownerId: String? = "",
    @JvmField val sessionId: String? = "",
    @JvmField val gameInfo: GameInfo? = null,
    @JvmField val startLiveInfo: StartLiveInfo? = null
) {
    /**
     * gameInfo and startLiveInfo are appended through their own toString, so a null one shows as
     * "null" between its decoded labels.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Ent\$erR%oom&Inf'o(a(nch)orU*id="))
        StringFieldAppender.appendString(builder, ownerId, ", l\$ive%Id=")
        StringFieldAppender.appendString(builder, sessionId, ", g\$ame%Inf&o=")
        return builder.append(gameInfo).append(StringDecoder.decode(", e\$xtr%aIn&fo=")).append(startLiveInfo).append(')').toString()
    }
}
