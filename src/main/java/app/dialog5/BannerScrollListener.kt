package app.dialog5

import androidx.recyclerview.widget.RecyclerView
import app.analytics.LiveEvents
import app.util3.AppLogger
import app.text.StringDecoder

/**
 * Scroll listener for banner RecyclerView.
 *
 * Responsibilities:
 * - Detect fully visible banner items
 * - Log banner exposure for analytics / monitoring
 * - Avoid duplicate exposure logs while an item stays visible
 *
 * Rules:
 * - Log each banner only once per visible window
 * - If a banner leaves the visible range, it becomes eligible again
 */
internal class BannerScrollListener(
    private val dialog: CmsWebViewWithBannerDialog,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)

        // Reads the dialog's shared layout manager, creating it on first access.
        val layoutManager = dialog.layoutManagerLazy.value

        val firstVisiblePosition =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        val endVisiblePosition =
            layoutManager.findLastCompletelyVisibleItemPosition()

        // No fully visible items
        if (firstVisiblePosition == RecyclerView.NO_POSITION ||
            endVisiblePosition == RecyclerView.NO_POSITION
        ) {
            // Returning here skips the cleanup below, so flags from the previous pass stay set
            // until a pass finds fully visible items.
            return
        }

        // Positions that are currently visible in this scroll callback
        val currentVisibleSet = mutableSetOf<Int>()

        // Log banners that become newly visible
        for (index in firstVisiblePosition..endVisiblePosition) {
            currentVisibleSet.add(index)

            // A position missing from the map counts as not yet exposed.
            val alreadyExposed =
                dialog.visibleBannerMap[index] ?: false
            if (alreadyExposed) {
                continue
            }

            // The flag is set before the banner lookup, so a position past the end of the banners
            // list is marked without logging anything.
            dialog.visibleBannerMap[index] = true

            dialog.banners.getOrNull(index)?.let { banner ->
                AppLogger.instance.d(
                    StringDecoder.decode("Cms\$Web%Vie&wWi'thB(ann)erD*ial+og"),

                    StringBuilder()
                        .append(StringDecoder.decode("onI\$tem%Ful&lyV'isi(ble) po*sit+ion,:"))
                        .append(index)
                        .append(StringDecoder.decode("  i\$d:"))
                        .append(banner.bannerId)
                        .toString(),
                )

                // Live event exposure log
                LiveEvents.logLiveBanner(
                    StringDecoder.decode("sho\$w"),
                    StringDecoder.decode("liv\$e_r%oom"),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    banner.bannerId.toString(),
                )
            }
        }

        // Cleanup: allow exposure again if an item leaves the visible range
        val trackedPositions = dialog.visibleBannerMap.keys.toList()
        // Iterates a snapshot of the keys. Entries are reset to false, not removed, so the map
        // keeps every position ever seen.
        for (position in trackedPositions) {
            if (position !in currentVisibleSet) {
                dialog.visibleBannerMap[position] = false
            }
        }
    }
}
