package app.avatar3

import appcontext.AppContext
import chat.beltevik.videocall.R

/** The official account's avatar: the bundled ic_avatar_official image, as a URI image loaders take. */
object AvatarUrls {
    @JvmStatic
    val avatarUrl: Lazy<String> = lazy {
        "android.resource://" + AppContext.context.packageName + "/" + R.mipmap.ic_avatar_official
    }

    @JvmStatic
    val avatarUrlValue: String
        get() = avatarUrl.value
}
