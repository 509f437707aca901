package app.follow

import app.live.filter.PartyWallFragment
import app.text.StringDecoder

object FollowPageProvider : () -> Any {
    /**
     * Each call builds a new page through PartyWallFragment.Factory. Callers receive it typed only
     * as Any.
     */
    override fun invoke(): Any = PartyWallFragment.Factory.newInstance(StringDecoder.decode("fol\$low%_pa&ge"), true)
}
