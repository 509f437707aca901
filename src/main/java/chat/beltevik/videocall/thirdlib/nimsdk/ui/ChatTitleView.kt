package chat.beltevik.videocall.thirdlib.nimsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.avatar3.AnchorStatus
import chat.beltevik.videocall.R

/**
 * The chat screen's title bar: the back arrow, then the default bar or the intimacy bar once the
 * chat has an intimacy detail (the intimacy bar is built the first time it is shown), then the
 * report entry. The arrow and the entry hand their taps to [onBackPressed] and [onReportClick],
 * which the chat screen sets.
 */
class ChatTitleView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    enum class TitleType { Default, Intimacy }

    @JvmField
    val defaultView: ChatTitleDefaultView = ChatTitleDefaultView(context, attrs)

    /** The back arrow at the start of the bar. */
    @JvmField
    val backView: ImageView = ImageView(context)

    /** The report entry at the end of the bar. */
    @JvmField
    val reportView: ImageView = ImageView(context)

    /** Holds the default bar and the intimacy bar between the arrow and the report entry. */
    private val bars = LinearLayout(context)

    var intimacyView: ChatTitleIntimacyView? = null
        private set

    private var titleType = TitleType.Default
    private var tipsListener: IntimacyTitleCallback? = null

    var onUserProfileClick: (() -> Unit)? = null
    var onBackPressed: (() -> Unit)? = null
    var onReportClick: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val iconSize = (40 * resources.displayMetrics.density).toInt()
        val iconPadding = (8 * resources.displayMetrics.density).toInt()
        backView.setImageResource(R.mipmap.comm_ic_black_back)
        backView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        backView.setOnClickListener { onBackPressed?.invoke() }
        addView(backView, LayoutParams(iconSize, iconSize).also { it.gravity = android.view.Gravity.CENTER_VERTICAL })
        bars.orientation = VERTICAL
        addView(bars, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        reportView.setImageResource(R.mipmap.ic_black_more)
        reportView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        reportView.setOnClickListener { onReportClick?.invoke() }
        addView(reportView, LayoutParams(iconSize, iconSize).also { it.gravity = android.view.Gravity.CENTER_VERTICAL })
        // The children are built from this view's attributes; they must not share its id.
        defaultView.id = View.NO_ID
        bars.addView(defaultView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        defaultView.binding.avatarImage.setOnClickListener { onUserProfileClick?.invoke() }
        defaultView.binding.nameText.setOnClickListener { onUserProfileClick?.invoke() }
    }

    fun setTitleType(type: TitleType) {
        titleType = type
        if (type == TitleType.Intimacy && intimacyView == null) {
            intimacyView = ChatTitleIntimacyView(context, attrs).also {
                it.id = View.NO_ID
                it.tipsListener = tipsListener
                bars.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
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
