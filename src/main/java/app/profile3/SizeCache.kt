package app.profile3

/**
 * The ids of deleted content (ContentViewModel.tagList, posted once a delete succeeds) leave the
 * profile edit page's album grid (removePictures), as the video section drops its videos of the
 * same ids. A null list changes nothing.
 */
class SizeCache(private val fragment: UserInfoEditFragment) : (MutableList<String?>?) -> Unit {
    override fun invoke(ids: MutableList<String?>?) {
        if (ids == null) return
        fragment.removePictures(ids.filterNotNull())
    }
}
