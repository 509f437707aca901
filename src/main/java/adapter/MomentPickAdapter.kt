package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import state.UploadState

/**
 * The media picked for a moment, up to nine, each with its remove button and its upload shown
 * while it runs; after them an add cell while fewer than nine are picked.
 */
class MomentPickAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** One picked medium and its upload. */
    class PickItem(val media: LocalMedia) {
        var state: UploadState = UploadState.UPLOADING
        var attach: ContentAttach? = null
    }

    private class MediaHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_pick_media)
        val remove: View = view.findViewById(R.id.iv_pick_remove)
        val uploading: View = view.findViewById(R.id.pb_pick_uploading)
    }

    private class AddHolder(view: View) : RecyclerView.ViewHolder(view)

    val items: MutableList<PickItem> = ArrayList()

    var onAddClick: (() -> Unit)? = null

    /** Gets the position of the medium to remove. */
    var onRemoveClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size + if (items.size < MAX_COUNT) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) TYPE_MEDIA else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_MEDIA) {
            MediaHolder(inflater.inflate(R.layout.item_moment_pick, parent, false))
        } else {
            AddHolder(inflater.inflate(R.layout.item_moment_pick_add, parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MediaHolder) {
            val item = items[position]
            Glide.with(context).load(item.media.b5() ?: item.media.fA() ?: item.media.e8()).centerCrop().into(holder.image)
            holder.uploading.visibility = if (item.state == UploadState.UPLOADING) View.VISIBLE else View.GONE
            holder.remove.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) onRemoveClick?.invoke(index)
            }
        } else {
            holder.itemView.setOnClickListener { onAddClick?.invoke() }
        }
    }

    companion object {
        const val MAX_COUNT = 9
        private const val TYPE_MEDIA = 0
        private const val TYPE_ADD = 1
    }
}
