package app.match

import match.MatchManager

/**
 * The photo wall's random-match entry. The wall calls [startMatch] when a random-match event
 * reaches it (the event the message tab posts the first time it shows), as the live wall readies
 * its own entry on the same event. GUESS: nothing in the tree shows more than that, so it hands on
 * to match.MatchManager, which marks the entry ready; the match itself starts from the scan
 * overlay (MatchScanFragment) that the wall's random-match button opens.
 */
class RandomMatchManager private constructor() {

    fun startMatch() {
        MatchManager.refreshState()
    }

    companion object {
        @JvmStatic
        val instance: RandomMatchManager = RandomMatchManager()
    }
}
