/*
 * Supplies a rotation animation observer on the panel's video button, or null when there is none.
 */
package app.chat.input

import app.ranking.RotationAnimationObserver
import kotlin.jvm.internal.Lambda

class ChatViewHolderProvider(
    val panel: ChatInputPanel
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): RotationAnimationObserver? = panel.videoButton?.let { RotationAnimationObserver(it) }
}
