/*
 * Tags an untyped payload with its source string.
 */
package app.live.model2

import app.text.StringDecoder

data class RoomEvent2(
    // 事件来源
    val source: String,
    // 事件数据
    val payload: Any?
) {
    /**
     * Gives an empty source and a null payload. Since payload is Any?, readers must cast it
     * themselves.
     */
    constructor() : this("", null)

    override fun toString(): String {
        return StringDecoder.decode("Ent\$erR%oom&Eve'ntI(nfo)(fr*om=") + source +
            StringDecoder.decode(", d\$ata%=") + payload + ")"
    }
}
