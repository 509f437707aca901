package app.ui

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData

/**
 * The profile screen's big-picture pager: one page per album item in [items], showing the item's
 * first attachment full size, as the album row beside it shows it small (the album row and this
 * pager share their positions).
 */
class BigAvatarAdapter : RecyclerView.Adapter<BigAvatarAdapter.PageHolder>() {
    @JvmField
    val items: MutableList<ContentData> = ArrayList()

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return PageHolder(imageView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val attach = items[position].attachment?.firstOrNull() ?: return
        ImageLoader.loadImage(holder.imageView.context, holder.imageView, attach.imgUrl, R.mipmap.avatar_default_big)
    }
}
