/*
 * Callback that, given a RoomTaskList, writes a formatted group title into titleState and
 * formatted members text into errorState.
 */
package app.lorderio

import app.live.model2.RoomTaskList
import app.text.StringDecoder
import app.util3.ResourceUtils as StringResource

class LordeRioMembersHandler(private val viewModel: RoomViewModel) :
    (RoomTaskList?) -> Unit
{
    override fun invoke(p1: RoomTaskList?) {
        // A null list leaves both states untouched.
        if (p1 != null) {
            // Falls back to a decoded default when the list has no profile or the profile has no
            // title.
            viewModel.titleState.value = StringResource.getStringWithArgs(
                chat.beltevik.videocall.R.string.fans_club_member_group,
                p1.profile?.title ?: StringDecoder.decode(""),
            )
            viewModel.errorState.value = StringResource.getStringWithArgs(
                chat.beltevik.videocall.R.string.fans_club_members_text,
                p1.memberCount
            )
        }
    }
}
