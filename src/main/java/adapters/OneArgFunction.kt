package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The recorded contents the moment publish screen picks from: each cell shows the cover, a play
 * button for a video and the mark of the chosen one ([selectedPosition]). Paged by the list
 * library's load-more.
 */
class OneArgFunction :
    BaseQuickAdapter<PublishMomentRecordContent, BaseViewHolder>(R.layout.item_moment_record) {

    /** The chosen cell; -1 for none. */
    var selectedPosition: Int = -1

    /** The cell that held the content given to the screen when the list was first shown; -1 for none. */
    var initialPosition: Int = -1

    /** Clicks on a cell's play button. */
    var clickListener: OnItemChildClickListener?
        get() = onItemChildClickListener
        set(value) = setOnItemChildClickListener(value)

    var loadMoreListener: RequestLoadMoreListener? = null
        set(value) {
            field = value
            setOnLoadMoreListener(value)
        }

    val dataList: List<PublishMomentRecordContent>
        get() = data

    /** Sets the cell click listener and shows this adapter in the list. */
    fun bindListener(listener: OnItemClickListener, recyclerView: RecyclerView) {
        setOnItemClickListener(listener)
        bindToRecyclerView(recyclerView)
    }

    fun appendData(list: List<PublishMomentRecordContent>) = addData(list)

    override fun convert(helper: BaseViewHolder, item: PublishMomentRecordContent) {
        val cover = helper.getView<android.widget.ImageView>(R.id.iv_record_cover)
        Glide.with(cover).load(item.coverUrl ?: item.getInfoList()?.firstOrNull()?.url).centerCrop().into(cover)
        helper.setVisible(R.id.iv_record_play, item.isLocalVideo || item.duration > 0)
        helper.getView<View>(R.id.v_record_selected).visibility =
            if (helper.bindingAdapterPosition - headerLayoutCount == selectedPosition) View.VISIBLE else View.GONE
        helper.addOnClickListener(R.id.iv_record_play)
    }
}
