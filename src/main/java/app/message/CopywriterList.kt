/*
 * Holds DeepLinkTarget items; toString passes a prefixed builder, the list and ')' to
 * ComposeBridge.appendListAndChar.
 */
package app.message

import app.camera.impl.ComposeBridge
import app.text.AppUtils

data class CopywriterList(
    val items: List<DeepLinkTarget>,
) {
    override fun toString(): String = ComposeBridge.appendListAndChar(StringBuilder().append(AppUtils.stripNoiseChars("Get\$Top%Cop&ywr'ite(rRs)p(c*opy+wri,ter-s=")), items, ')')
}
