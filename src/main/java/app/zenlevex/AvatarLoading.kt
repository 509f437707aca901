package app.zenlevex

import android.content.Context
import android.widget.ImageView
import app.imageload.ImageLoader

/** ImageLoader.loadAvatar under the parameter names the follow gift sheet passes. */
fun ImageLoader.loadAvatar(mContext: Context, mImageView: ImageView, avatarUrl: String?, placeRes: Int) =
    loadAvatar(context = mContext, view = mImageView, pathUrl = avatarUrl, placeholderRes = placeRes)
