/*
 * Zero-argument function object that always returns GameWallFragment.From.GameGroup when invoked.
 */
package chat.beltevik.videocall.internal.fragment.game

import kotlin.jvm.internal.Lambda

object GameGroupProvider : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return GameWallFragment.From.GameGroup
    }
}
