/*
 * Binds album tiles for a grid where each ContentData is either a photo tile or an "add" footer
 * tile kept at index 0. Holders are reused by both kinds of tile, so convert cancels any pending
 * Glide load and resets every child view before drawing the current item. For a photo it then
 * fills in the picture, the lock, the selection icon and a review-status overlay. addFooter relies
 * on hasFooter looking only at position 0, so the footer must stay first in the list.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import app.util3.DensityUtils
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.beltevik.lib.images.loadRes
import com.beltevik.lib.images.sa
import upload.ChatViewUtils

class AlbumAdapter : BaseQuickAdapter<ContentData, BaseViewHolder>(R.layout.item_album, null) {
    override fun convert(holder: BaseViewHolder?, item: ContentData?) {
        if (item == null || holder == null) return
        val ivPicture = holder.getView<ImageView>(R.id.ivPicture)
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        val ivLock = holder.getView<ImageView>(R.id.ivLock)
        val ivStatus = holder.getView<ImageView>(R.id.ivStatus)
        val ivMasking = holder.getView<View>(R.id.ivMasking)

        // A footer tile shows only the "add" artwork; the lock and selection icons are hidden.
        if (item.isFooter) {
            ivSelect.visibility = View.GONE
            ivLock.visibility = View.GONE
            val backgroud = ChatViewUtils.getDrawable(R.drawable.shape_album_add)
            if (backgroud != null) {
                ivPicture.background = backgroud
            }
            // Cancels any photo request left from the view's previous item so it cannot land on
            // top of the footer icon set next.
            Glide.with(holder.itemView.context).clear(ivPicture)
            ivPicture.setImageResource(R.mipmap.ic_album_add)
            ivStatus.visibility = View.INVISIBLE
            ivMasking.visibility = View.INVISIBLE
        } else {
            // Resets everything first, so an item with no attachment, or an empty attachment list,
            // ends up as a blank tile with every indicator hidden.
            Glide.with(holder.itemView.context).clear(ivPicture)
            ivPicture.background = null
            ivPicture.setImageDrawable(null)
            ivSelect.visibility = View.GONE
            ivLock.visibility = View.GONE
            ivStatus.visibility = View.INVISIBLE
            ivMasking.visibility = View.INVISIBLE
            item.attachment?.let {
                // Only the first attachment is drawn; any others are ignored.
                val attach = it.firstOrNull()
                attach?.let {
                    val context = holder.itemView.context
                    ivSelect.visibility = View.VISIBLE
                    // Center-crops, then rounds the corners with an 8dp radius converted to pixels
                    // for the current screen density.
                    val requestOptions = com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(context, 8F)))
                    Glide.with(context).load(it.imgUrl)
                        .sa(Glide.with(context).loadRes(R.mipmap.avatar_default).apply(requestOptions))
                        .apply(requestOptions).into(ivPicture)

                    // visibility 1 shows the lock; any other value hides it.
                    if (item.visibility == 1) {
                        ivLock.visibility = View.VISIBLE
                    } else {
                        ivLock.visibility = View.GONE
                    }

                    if (item.isSelect) {
                        ivSelect.setImageResource(R.mipmap.ic_album_select)
                    } else {
                        ivSelect.setImageResource(R.mipmap.ic_album_unsel)
                    }
                    ivSelect.setOnClickListener(MenuClickListener(item, 0, this, holder))
                    // "1" clears the overlay. "-1" shows the not-passed icon with the mask. Any
                    // other value, including null, shows the under-review icon with the mask.
                    when (item.reviewStatus) {
                        "1" -> {
                            ivStatus.visibility = View.INVISIBLE
                            ivMasking.visibility = View.INVISIBLE
                        }

                        "-1" -> {
                            ivStatus.setImageResource(R.mipmap.ic_data_not_pass)
                            ivStatus.visibility = View.VISIBLE
                            ivMasking.visibility = View.VISIBLE
                        }

                        else -> {
                            ivStatus.setImageResource(R.mipmap.ic_data_under_review)
                            ivStatus.visibility = View.VISIBLE
                            ivMasking.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * A null item at position 0 counts as no footer.
     */
    fun hasFooter(): Boolean {
        val item = getItem(0)
        return item?.isFooter == true
    }

    /** setOnLoadMoreListener under the name the profile editor binds its album grid's next page by. */
    fun attach(listener: BaseQuickAdapter.RequestLoadMoreListener, recyclerView: androidx.recyclerview.widget.RecyclerView) =
        setOnLoadMoreListener(listener, recyclerView)

    /**
     * Inserts at index 0 only when position 0 is not already a footer. A footer that has been
     * pushed off index 0 would not be found, and a second one would be added.
     */
    fun addFooter() {
        if (!hasFooter()) {
            addData(0, ContentData().also {
                it.isFooter = true
            })
        }
    }
}
