/*
 * Supplies a new MeetMatchTipAdapter every time this singleton is invoked as a function.
 */
package app.match

import app.ui.MeetMatchTipAdapter

object DefaultFactory : () -> MeetMatchTipAdapter {
    override fun invoke(): MeetMatchTipAdapter {
        return MeetMatchTipAdapter()
    }
}
