package app.profile3

import chat.beltevik.videocall.lib_commons.model.ContentData

/**
 * A picture the profile editor uploaded (UploadViewModel.imageResultLiveData) joins the album
 * grid behind the add tile. The album holds eight pictures: when the eighth comes in, the add
 * tile goes, as removePictures puts it back once the grid drops below eight.
 */
class ListenerQuestionGroupResponse(private val fragment: UserInfoEditFragment) : (ContentData) -> Unit {
    override fun invoke(result: ContentData) {
        val adapter = fragment.pictureAdapter
        // The add tile always sits at index 0; the new picture goes right after it (the tree
        // shows no order for new pictures).
        adapter.addData(if (adapter.hasFooter()) 1 else 0, result)
        if (adapter.hasFooter() && adapter.data.size > 8) {
            adapter.remove(0)
        }
    }
}
