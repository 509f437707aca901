package chat.beltevik.videocall.thirdlib.nimsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.avatar3.AnchorStatus

/**
 * The chat screen's title bar: the default bar, or the intimacy bar once the chat has an intimacy
 * detail. The intimacy bar is built the first time it is shown.
 */
class ChatTitleView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    enum class TitleType { Default, Intimacy }

    @JvmField
    val defaultView: ChatTitleDefaultView = ChatTitleDefaultView(context, attrs)

    var intimacyView: ChatTitleIntimacyView? = null
        private set

    private var titleType = TitleType.Default
    private var tipsListener: IntimacyTitleCallback? = null

    var onUserProfileClick: (() -> Unit)? = null
    var onBackPressed: (() -> Unit)? = null
    var onReportClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // The children are built from this view's attributes; they must not share its id.
        defaultView.id = View.NO_ID
        addView(defaultView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        defaultView.binding.avatarImage.setOnClickListener { onUserProfileClick?.invoke() }
        defaultView.binding.nameText.setOnClickListener { onUserProfileClick?.invoke() }
    }

    fun setTitleType(type: TitleType) {
        titleType = type
        if (type == TitleType.Intimacy && intimacyView == null) {
            intimacyView = ChatTitleIntimacyView(context, attrs).also {
                it.id = View.NO_ID
                it.tipsListener = tipsListener
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        }
        defaultView.isVisible = type == TitleType.Default
        intimacyView?.isVisible = type == TitleType.Intimacy
    }

    /** Banners go to the bar being shown. */
    fun setBanner(infos: List<ChatTitleIntimacyView.BannerInfo>) {
        val intimacy = intimacyView
        if (titleType == TitleType.Intimacy && intimacy != null) {
            intimacy.setBanner(infos)
        } else {
            defaultView.setBanner(infos)
        }
    }

    fun setOnlineStatus(status: AnchorStatus) {
        defaultView.setOnlineStatus(status)
    }

    fun setDefaultTitlePaddingTop(top: Int) {
        defaultView.setPadding(defaultView.paddingLeft, top, defaultView.paddingRight, defaultView.paddingBottom)
    }

    /** Banner show/hide callbacks of the intimacy bar, kept for it if it is not built yet. */
    fun setTipsListener(listener: IntimacyTitleCallback?) {
        tipsListener = listener
        intimacyView?.tipsListener = listener
    }
}
