package app.fans

import androidx.fragment.app.Fragment
import app.text.StringDecoder

/**
 * The room profile page of the fan-club dialogs (RoomInfoDialog, RoomProfileDialog's first page):
 * it keeps the room's live id and whether the viewer owns the room, from the arguments the dialogs
 * give it. The tree shows none of the page's views or requests, so it draws nothing of its own.
 */
class ProfilerFragment : Fragment() {

    /** The room's live id; empty when the arguments hold none. */
    val liveId: String by lazy {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id")) ?: StringDecoder.decode("")
    }

    /** Whether the viewer owns the room. */
    val isOwner: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode("key\$_is%_ow&ner")) ?: false
    }
}
