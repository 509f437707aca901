/*
 * Turns a user id into at most two rank badge images. loadRankIcons reads a JSON ranking from the
 * preferences that the lazily created holder provides. It then matches the id against the first
 * three daily and weekly entries. showRankBadges puts the resulting drawable ids onto two image
 * views, and getRankIconRes maps a 1-based rank onto the same drawables.
 */
package app.chat.floatwindow

import android.widget.ImageView
import chat.beltevik.videocall.R
import diagnostics.setVisible
import app.json.JsonUtil
import app.live.model2.DailyCoinsInfo
import app.prefs4.Preferences
import text.StringDecoder

object FanRankBadges {
    /**
     * Keys are 0-based list positions, so key 0 is first place; getRankIconRes subtracts one from
     * its 1-based rank to reach them.
     */
    val dayRankIcons = hashMapOf(
        0 to R.mipmap.ic_fans_rank_day_top1,
        1 to R.mipmap.ic_fans_rank_day_top2,
        2 to R.mipmap.ic_fans_rank_day_top3
    )

    val weekRankIcons = hashMapOf(
        0 to R.mipmap.ic_fans_rank_week_top1,
        1 to R.mipmap.ic_fans_rank_week_top2,
        2 to R.mipmap.ic_fans_rank_week_top3
    )

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the holder is only guaranteed to be created
     * once when value is first read from a single thread.
     */
    val badgeHolder = lazy(LazyThreadSafetyMode.NONE, FanRankBadgesHolderFactory)

    fun loadRankIcons(uid: String?): ArrayList<Int> {
        if (uid.isNullOrEmpty()) {
            return arrayListOf()
        }
        // The holder's store is cast to Preferences; any other type throws ClassCastException
        // here.
        val prefs = badgeHolder.value.lazyStore.value as Preferences
        val stored = prefs.getString(StringDecoder.stripNoiseChars("fan\$s_r%ank&_in'fo"), StringDecoder.stripNoiseChars(""))
        // If parsing gives null, both loops below are skipped and an empty list is returned.
        val rankData = JsonUtil.fromJsonClass(DailyCoinsInfo::class.java, stored) as DailyCoinsInfo?
        val icons = ArrayList<Int>()

        // Only the top three entries of each ranking get a badge
        rankData?.daily?.forEachIndexed { index, rankedUid ->
            if (index > 2) {
                // Works as continue, not break: later entries are still visited but ignored.
                return@forEachIndexed
            }
            if (rankedUid == uid) {
                // Daily badges are added before weekly ones, so a uid ranked 2nd daily and 1st
                // weekly gives [day_top2, week_top1].
                icons.add(dayRankIcons[index] ?: 0)
            }
        }

        rankData?.weekly?.forEachIndexed { index, rankedUid ->
            if (index > 2) {
                return@forEachIndexed
            }
            if (rankedUid == uid) {
                icons.add(weekRankIcons[index] ?: 0)
            }
        }

        return icons
    }

    /**
     * Takes a 1-based rank, so rank 1 reads key 0; ranks above 3 return 0, and rank 0 or below
     * looks up a missing negative key and also returns 0.
     */
    @JvmStatic fun getRankIconRes(rank: Int, isDaily: Boolean): Int {
        if (rank > 3) {
            return 0
        }
        return if (isDaily) {
            dayRankIcons[rank - 1] ?: 0
        } else {
            weekRankIcons[rank - 1] ?: 0
        }
    }

    /** [showRankBadges] under the name the bag previews call. */
    fun setRankBadge(view1: ImageView, view2: ImageView, uid: String?) = showRankBadges(view1, view2, uid)

    fun showRankBadges(view1: ImageView, view2: ImageView, uid: String?) {
        val icons = loadRankIcons(uid)
        // The first icon always goes to view1; only sizes 0, 1 and 2 change the views, and any
        // other size leaves them as they were.
        when (icons.size) {
            0 -> {
                setVisible(view1, false)
                setVisible(view2, false)
            }
            1 -> {
                setVisible(view1, true)
                view1.setImageResource(icons[0])
                setVisible(view2, false)
            }
            2 -> {
                setVisible(view1, true)
                view1.setImageResource(icons[0])
                setVisible(view2, true)
                view2.setImageResource(icons[1])
            }
        }
    }
}
