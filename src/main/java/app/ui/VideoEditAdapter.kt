/*
 * Binds the rows of a video editing grid, where each row is either a footer tile for adding
 * content or a video with a rounded thumbnail, a selection toggle and a review badge. addFooter
 * and hasFooter keep the footer at data index 0. The list helpers edit the data list directly and
 * add headerLayoutCount to the notified positions to turn data indexes into adapter positions.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.DensityUtils
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentData
import com.bumptech.glide.Glide
import com.beltevik.lib.images.ImageUtils as ImageOptions
import upload.ChatViewUtils
import java.util.Locale

class VideoEditAdapter : fha.u_2<ContentData, fha.dq_2>(R.layout.item_video_edit_layout, null) {

    companion object {
        val TAG = AppUtils.stripNoiseChars("dq-") + VideoEditAdapter::class.java.simpleName
    }

    /**
     * A null item or holder binds nothing. Each branch sets the badge views' visibility itself,
     * because a recycled row may have shown the other kind of row before.
     */
    override fun bs(holder: fha.dq_2?, item: ContentData?) {
        val data = item ?: return
        if (holder == null) return
        val ivPicture = holder.getView<ImageView>(R.id.ivPicture)
        val ivReviewStatus = holder.getView<ImageView>(R.id.ivReviewStatus)
        val ivVideoPlay = holder.getView<ImageView>(R.id.ivVideoPlay)
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        val ivStatus = holder.getView<ImageView>(R.id.ivStatus)
        val ivMasking = holder.getView<View>(R.id.ivMasking)
        if (data.isFooter) {
            ivPicture.scaleType = ImageView.ScaleType.CENTER
            ivSelect.visibility = View.GONE
            ivReviewStatus.visibility = View.GONE
            ivVideoPlay.visibility = View.GONE

            // The background is replaced only when the drawable is found, and otherwise the
            // previous one stays.
            val shapeAlbum = ChatViewUtils.getDrawable(R.drawable.shape_album_add)
            if (shapeAlbum != null) {
                ivPicture.background = shapeAlbum
            }
            ivPicture.setImageResource(R.mipmap.ic_album_add)
            ivStatus.visibility = View.INVISIBLE
            ivMasking.visibility = View.INVISIBLE
        } else {
            ivPicture.scaleType = ImageView.ScaleType.CENTER_CROP
            ivVideoPlay.visibility = View.VISIBLE
            // A null attachment list or a null first entry stops binding here, after the scale
            // type and the play icon have been set.
            val attachment = data.attachment?.get(0) ?: return
            val context = holder.itemView.context
            ivSelect.visibility = View.VISIBLE
            // Applies center crop and then rounded corners of 8 dp, converted to pixels for this
            // context, and the same options are used for both the thumbnail and the main load.
            val options = com.bumptech.glide.request.RequestOptions()
                .transform(*arrayOf(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dpToPx(context, 8f))))
            var imgUrl = attachment.imgUrl
            // This is true when imgUrl is set but, compared in lowercase, does not start with the
            // cleaned prefix constant. A null imgUrl goes to Glide unchanged.
            val useVideoUrl = imgUrl != null && !imgUrl.lowercase(Locale.getDefault()).startsWith(AppUtils.stripNoiseChars("htt\$p"))
            if (useVideoUrl) {
                AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("isL\$oca%lVi&deo'=") + useVideoUrl + AppUtils.stripNoiseChars(",im\$gUr%l=") + imgUrl)
                // Such rows load attachment.url with a cleaned query suffix appended, in place of
                // imgUrl.
                imgUrl =
                    attachment.url + AppUtils.stripNoiseChars("?x-\$oss%-pr&oce'ss=(vid)eo/*sna+psh,ot,-t_0.,f_/jpg0,w_10,h2_0,3ar_4aut5o")
            }
            Glide.with(context)
                .load(imgUrl)
                .thumbnail(
                    ImageOptions.placeholder(Glide.with(context), R.mipmap.avatar_default)
                        .apply(options)
                )
                .apply(options)
                .into(ivPicture)

            if (data.isSelect) {
                ivSelect.setImageResource(R.mipmap.ic_video_item_selected)
            } else {
                ivSelect.setImageResource(R.mipmap.ic_video_item_not_selected)
            }
            // The listener receives the row data, this adapter and the holder.
            ivSelect.setOnClickListener(SelectClickListener(data, this, holder))
            val reviewStatus = data.reviewStatus
            // "1" shows the passed badge, or the popular one for popular videos, and "-1" shows
            // the rejected badge. Any other value, null included, shows the under-review icon with
            // the masking overlay.
            if (reviewStatus == "1") {
                ivReviewStatus.setImageResource(if (data.isPopularVideo) R.mipmap.ic_video_popular else R.mipmap.ic_video_passed)
                ivReviewStatus.visibility = View.VISIBLE
                ivMasking.visibility = View.GONE
                ivStatus.visibility = View.GONE
            } else if (reviewStatus == "-1") {
                ivReviewStatus.setImageResource(R.mipmap.ic_video_rejected)
                ivReviewStatus.visibility = View.VISIBLE
                ivMasking.visibility = View.GONE
                ivStatus.visibility = View.GONE
            } else {
                ivStatus.setImageResource(R.mipmap.ic_data_under_review)
                ivStatus.visibility = View.VISIBLE
                ivMasking.visibility = View.VISIBLE
                ivReviewStatus.visibility = View.GONE
            }
        }

    }

    /**
     * Only index 0 is checked, and an empty list gives a null item and therefore false.
     */
    fun hasFooter(): Boolean {
        val data = getItem(0)
        return data?.isFooter == true
    }

    /**
     * The footer is inserted at index 0 only when none is there, so repeated calls still leave a
     * single footer.
     */
    fun addFooter() {
        if (!hasFooter()) {
            val data = ContentData()
            data.isFooter = true
            addData(0, data)
        }

    }

    /** Inserts the videos at [position], in their order (the upload page puts them after the footer, or first). */
    fun addVideos(position: Int, videos: List<ContentData>) {
        data.addAll(position, videos)
        // Adapter positions include header rows, so with one header, data position 2 is notified
        // from adapter position 3.
        notifyItemRangeInserted(position + headerLayoutCount, videos.size)
    }

    /** Puts [item] in place of the last row (an empty list takes it as its only row). */
    fun replaceLast(item: ContentData) {
        if (data.isEmpty()) {
            addData(item)
            return
        }
        val last = data.size - 1
        // The row is replaced in place and reported as changed, not as a removal followed by an
        // insert.
        data[last] = item
        notifyItemChanged(last + headerLayoutCount)
    }

}
