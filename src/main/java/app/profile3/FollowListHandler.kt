package app.profile3

import chat.beltevik.videocall.lib_commons.model.ContentData

/**
 * The profile edit page's content list (ContentViewModel.followList) into its album grid, as the
 * video section (VideoListFragment) takes the videos of the same list: the first eight distinct
 * pictures, behind the add tile at index 0 while the album holds fewer than eight (the tile goes
 * when the eighth comes in, as ListenerQuestionGroupResponse and removePictures keep it). A null
 * or empty list leaves the grid as it is.
 */
class FollowListHandler(private val fragment: UserInfoEditFragment) : (MutableList<ContentData?>?) -> Unit {
    override fun invoke(list: MutableList<ContentData?>?) {
        if (list.isNullOrEmpty()) return
        val pictures = ArrayList<ContentData>()
        for (content in list) {
            if (content == null || content.attachmentType != "picture" || pictures.contains(content)) continue
            if (pictures.size == 8) break
            pictures.add(content)
        }
        val adapter = fragment.pictureAdapter
        adapter.setNewData(pictures)
        if (pictures.size < 8) {
            adapter.addFooter()
        }
    }
}
