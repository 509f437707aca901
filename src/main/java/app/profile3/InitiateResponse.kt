package app.profile3

/**
 * Confirm of the album's delete dialog on the profile editor: the selected pictures' ids go to
 * ContentViewModel.deleteVideos (which deletes the signed-in user's resources by id); the ids come
 * back through tagList, where the editor drops them from the grid (SizeCache).
 * [reviewedIds] (the selected pictures that passed review) is kept as the caller hands it in;
 * nothing in the tree shows a use of it for pictures (GUESS: not read).
 */
class InitiateResponse(
    private val fragment: UserInfoEditFragment,
    val reviewedIds: List<String>,
    private val itemIds: List<String>
) : () -> Unit {
    override fun invoke() {
        fragment.ownerViewModel.deleteVideos(itemIds)
    }
}
