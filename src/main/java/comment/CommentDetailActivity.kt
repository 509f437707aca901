package comment

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import base.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.MomentComment
import com.bumptech.glide.Glide

/** One comment of a moment on its own screen: the commenter's avatar and nickname and the text. */
class CommentDetailActivity : BaseActivity() {

    override fun getLayoutRes(): Int = R.layout.activity_comment_detail

    override fun getTitleResId(): Int = R.string.comment_detail_title

    override fun initView() {
        @Suppress("DEPRECATION")
        val comment = intent.getParcelableExtra<MomentComment>(EXTRA_COMMENT) ?: run {
            finish()
            return
        }
        val user = comment.commentExtend?.userInfo
        findViewById<TextView>(R.id.tv_comment_name).text = user?.nickname ?: ""
        findViewById<TextView>(R.id.tv_comment_text).text = comment.text?.plain ?: ""
        Glide.with(this).load(user?.avatar).circleCrop().into(findViewById<ImageView>(R.id.iv_comment_avatar))
    }

    companion object {
        private const val EXTRA_COMMENT = "comment"

        @JvmStatic
        fun start(context: Context, comment: MomentComment) {
            context.startActivity(
                Intent(context, CommentDetailActivity::class.java).putExtra(EXTRA_COMMENT, comment)
            )
        }
    }
}
