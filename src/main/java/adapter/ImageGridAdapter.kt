package adapter

import android.widget.ImageView
import base.BaseListAdapter
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.ImageProto
import com.chad.library.adapter.base.BaseViewHolder
import image.LoadImgTool

/** The picture grid of a moment with two or more pictures: one cell per ImageProto. */
class ImageGridAdapter : BaseListAdapter(R.layout.item_moment_grid_image) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val image = item as ImageProto
        val imageView = helper.getView<ImageView>(R.id.iv_moment_grid_image)
        LoadImgTool.load(mContext, imageView, image.url, 4.0f)
    }
}
