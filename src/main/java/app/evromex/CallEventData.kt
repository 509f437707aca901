/*
 * Holds the details of one call event and renders them as a single line of text; every field has a
 * default, so an instance can be built with no arguments.
 */
package app.evromex

import app.text.StringDecoder

data class CallEventData(
    val anchorUid: String? = null,
    val canExperienceCall: Boolean = false,
    val roomCallId: String? = null,
    val eventScene: Any? = null,
    val callScene: String? = null
) {
    override fun toString(): String {
        // Appends the fields in declaration order, each preceded by a label run through
        // StringDecoder.decode, and closes with a parenthesis.
        return StringBuilder()
            .append(StringDecoder.decode("Cal\$lEv%ent&Dat'a(a(nch)orU*id=")).append(anchorUid)
            .append(StringDecoder.decode(", c\$anE%xpe&rie'nce(Cal)l=")).append(canExperienceCall)
            .append(StringDecoder.decode(", r\$oom%Cal&lId'=")).append(roomCallId)
            .append(StringDecoder.decode(", e\$ven%tSc&ene'=")).append(eventScene)
            .append(StringDecoder.decode(", c\$all%Sce&ne=")).append(callScene)
            .append(')')
            .toString()
    }
}
