/*
 * Callback that formats a RoomProfile's member count into the members text and stores it in the
 * list view model's listState; when the profile or its count is null, zero is used.
 */
package app.lorderio

import app.live.model2.RoomProfile
import app.util3.ResourceUtils as StringResource

class LordeRioCountHandler(private val viewModel: ListViewModel) :
    (RoomProfile?) -> Unit
{
    override fun invoke(p1: RoomProfile?) {
        viewModel.listState.value = StringResource.getStringWithArgs(
            chat.beltevik.videocall.R.string.fans_club_members_text,
            p1?.memberCount ?: 0
        )
    }
}
