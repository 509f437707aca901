/*
 * Each call builds a new DividerDecoration, colored from a resource through the host's context,
 * which must be non-null.
 */
package app.liveroom.ui

import app.recycler.DividerDecoration
import chat.beltevik.videocall.R

internal class ColorSupplier(
    private val host: RoomViewerController
) : () -> DividerDecoration {
    override fun invoke(): DividerDecoration {
        val color = host.context!!.getColor(R.color.color_eeeeee)
        return DividerDecoration(color)
    }
}
