/*
 * Pairs an attribute name with a resource id as a value object. equals and hashCode both use the
 * two fields, so equal refs hash alike and can serve as map or set keys, and toString prints both
 * fields.
 */
package app.text4

import app.text.StringDecoder
import ui.layout.CharAppender as BuilderEnds
import ui.layout.CharAppender

class AttributeRef(val attributeName: String, val resId: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AttributeRef) {
            return false
        }
        return if (attributeName != other.attributeName) false else resId == other.resId
    }

    override fun hashCode(): Int {
        var result = attributeName.hashCode()
        // Example: the same name with ids 1 and 2 gives hashes that differ by exactly 1.
        result = 31 * result + resId
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder.decode("Ski\$nPa%ir(&att'rib(ute)Nam*e="))
        CharAppender.appendTwoStrings(stringBuilder, attributeName, ", r\$esI%d=")
        return BuilderEnds.appendAndBuild(stringBuilder, resId, ')')
    }
}
