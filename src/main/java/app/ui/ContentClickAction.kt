/*
 * Click handler that ignores the clicked view and passes its bound content to the owner's
 * onDelete.
 */
package app.ui

import android.view.View
import chat.beltevik.videocall.lib_commons.model.ContentData

class ContentClickAction(
    val owner: AlbumUploadAdapter,
    val content: ContentData
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.onDelete(content)
    }
}
