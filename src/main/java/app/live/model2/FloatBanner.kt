/*
 * Carries a name, an optional icon URL and two counters. @JvmField lets Java code read the last
 * three as plain fields rather than through getters.
 */
package app.live.model2

import app.text.StringDecoder

data class FloatBanner(
    val name: String = "",
    @JvmField val iconUrl: String? = null,
    @JvmField val collect: Int = 0,
    @JvmField val target: Int = 0
) {
    override fun toString(): String {
        // The name and iconUrl are printed as they are, so a null iconUrl appears as null.
        return StringDecoder.decode("Flo\$atB%ann&erI'nfo((ty)pe=") + name +
            StringDecoder.decode(", g\$ift%Ico&nUr'l=") + iconUrl +
            StringDecoder.decode(", c\$oll%ect&=") + collect +
            StringDecoder.decode(", t\$arg%et=") + target + ")"
    }
}
