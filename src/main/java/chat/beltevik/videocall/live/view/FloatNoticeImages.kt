package chat.beltevik.videocall.live.view

import android.content.Context
import android.widget.ImageView
import app.imageload.ImageLoader

/** The floating game notice's avatar load: ImageLoader's, with the placeholder under the name the notice passes it by. */
object FloatNoticeImages {
    fun loadImage(context: Context, view: ImageView, url: String?, placeholder: Int) =
        ImageLoader.loadWithPlaceholder(context, view, url, placeholder)
}
