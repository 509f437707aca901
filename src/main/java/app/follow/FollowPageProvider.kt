package app.follow

import app.live.filter.PartyWallFragment
import app.text.StringDecoder

object FollowPageProvider : () -> PartyWallFragment {
    /**
     * Each call builds a new page through PartyWallFragment.Factory (the follow group's rooms tab).
     */
    override fun invoke(): PartyWallFragment = PartyWallFragment.Factory.newInstance(StringDecoder.decode("fol\$low%_pa&ge"), true)
}
