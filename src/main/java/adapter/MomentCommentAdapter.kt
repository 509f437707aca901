package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.MomentComment
import com.bumptech.glide.Glide

/**
 * The comments of a moment, one row each: the commenter's avatar and nickname and the comment's
 * text. A click on the avatar or nickname goes to [onItemClick]. With [isReply] the rows are the
 * replies of a comment and are indented.
 */
class MomentCommentAdapter(private val context: Context, private val isReply: Boolean) :
    RecyclerView.Adapter<MomentCommentAdapter.CommentHolder>() {

    class CommentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.iv_comment_avatar)
        val name: TextView = view.findViewById(R.id.tv_comment_name)
        val text: TextView = view.findViewById(R.id.tv_comment_text)
    }

    private val items = ArrayList<MomentComment>()

    var onItemClick: ((View, MomentComment) -> Unit)? = null

    fun dataSize(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MomentComment>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_moment_comment, parent, false)
        if (isReply) {
            view.setPaddingRelative(view.paddingStart * 4, view.paddingTop, view.paddingEnd, view.paddingBottom)
        }
        return CommentHolder(view)
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val comment = items[position]
        val user = comment.commentExtend?.userInfo
        holder.name.text = user?.nickname ?: ""
        holder.text.text = comment.text?.plain ?: ""
        Glide.with(context).load(user?.avatar).circleCrop().into(holder.avatar)
        val click = View.OnClickListener { v -> onItemClick?.invoke(v, comment) }
        holder.avatar.setOnClickListener(click)
        holder.name.setOnClickListener(click)
    }
}
