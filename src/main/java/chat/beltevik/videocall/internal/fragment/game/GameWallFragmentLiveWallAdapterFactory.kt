/*
 * Zero-argument function object that builds a new LiveWallAdapter on every invocation.
 */
package chat.beltevik.videocall.internal.fragment.game

import app.ui.LiveWallAdapter
import kotlin.jvm.internal.Lambda

object LiveWallAdapterFactory : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return LiveWallAdapter()
    }
}
