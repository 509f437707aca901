/*
 * Shows gallery items as fixed 66dp square tiles in a RecyclerView. Submitted lists are diffed by
 * item id, so a row whose id is kept reuses its view and is rebound only when the item's data
 * changes. Each holder wraps a single GalleryItemView. Binding passes an avatar's url with its own
 * resource type, and an entry card's icon always as IMAGE.
 */
package chat.beltevik.videocall.internal.widget.user

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diagnostics.dpToPx

class GalleryAdapter : ListAdapter<GalleryItem, GalleryAdapter.GalleryViewHolder>(
    object : DiffUtil.ItemCallback<GalleryItem>() {
        override fun areItemsTheSame(old: GalleryItem, new: GalleryItem) =
            old.id == new.id

        /**
         * Data-class equality compares every constructor field, so a change to any field, such as
         * a url, icon or resource type, rebinds the row.
         */
        override fun areContentsTheSame(old: GalleryItem, new: GalleryItem) =
            old == new
    }
) {

    class GalleryViewHolder(context: Context) :
        RecyclerView.ViewHolder(
            GalleryItemView(context, null).apply {
                /**
                 * The size is converted from dp, so tiles keep the same physical size on every
                 * screen density.
                 */
                layoutParams = ViewGroup.LayoutParams(dpToPx(66), dpToPx(66))
            }
        ) {
        val galleryView = itemView as GalleryItemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GalleryViewHolder(parent.context)

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is GalleryItem.AvatarItem -> holder.galleryView.bind(item.url, item.resourceType)
            is GalleryItem.EntryCard -> holder.galleryView.bind(item.icon, GalleryItemView.ResourceType.IMAGE)
        }
    }
}
