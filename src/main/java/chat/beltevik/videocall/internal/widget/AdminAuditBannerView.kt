/*
 * Shows a horizontally scrolling rich-text banner. showAuditBanner fills the admin_audit_banner
 * string resource with three numbers, parses the result as HTML and hands the spans to a marquee
 * child. That child is created, and centred in this frame, the first time it is used.
 */
package chat.beltevik.videocall.internal.widget

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import dimens.dpFloatToPx
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.view.InfiniteHorizontalMarqueeRichTextView
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper

class AdminAuditBannerView(context: Context, attrs: AttributeSet) :
    FrameLayoutWrapper(context, attrs) {

    /**
     * Built on first access, which is also when it is added as a centred wrap-content child, so
     * the frame stays empty until showAuditBanner runs. NONE skips locking, so it must only be
     * touched from the UI thread.
     */
    private val marqueeTextView by lazy(LazyThreadSafetyMode.NONE) {
        InfiniteHorizontalMarqueeRichTextView(context, null, 0).apply {
            startDelayMillis = 0L
            textSizePx = 13f.dpFloatToPx()
            this@AdminAuditBannerView.addView(
                this, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }

    fun showAuditBanner(count: Long, circleNum: Long, seconds: Float) {
        // Set only while there is no background, so a background from XML or from an earlier call
        // is kept and repeat calls don't reload the resource.
        if (background == null) {
            setBackgroundResource(R.mipmap.bg_admin_audit_banner)
        }
        // The numbers go in through toString, so seconds of 1.5 show as "1.5" and 2 shows as
        // "2.0". The result is parsed as HTML so the resource markup renders as spans.
        marqueeTextView.setSpannedText(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and up take the flags overload; FROM_HTML_MODE_LEGACY keeps the block
                // spacing of the one-argument form used below.
                Html.fromHtml(
                    context.getString(
                        R.string.admin_audit_banner,
                        count.toString(),
                        circleNum.toString(),
                        seconds.toString(),
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                // Older releases only have the one-argument form, which is deprecated from API 24.
                Html.fromHtml(
                    context.getString(
                        R.string.admin_audit_banner,
                        count.toString(),
                        circleNum.toString(),
                        seconds.toString(),
                    )
                )
            }
        )
    }
}
