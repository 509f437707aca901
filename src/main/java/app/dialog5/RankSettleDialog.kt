/*
 * Builds, shows and returns a centered dialog that plays a rank-settlement animation in an
 * AnimEffectView. It fills the animation's keyed slots with the settle date and, for ranks 1 to 5,
 * a nickname and an avatar URL. Three TextPaints share one typeface loaded from assets and differ
 * only in color and size, chosen per rank. The RankSettleDialog object exposes the same builder
 * under two names and a suspend hook for after display.
 */
package app.dialog5

import android.graphics.Color
import android.text.Layout
import android.text.TextPaint
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.live.model2.RankSettleInfo
import app.text.StringDecoder
import app.ui2.LtrDialog
import app.utils.createCenterDialog
import app.utils.setThrottledClickListener
import app.utils.spToPx
import analytics.params.FormatHelper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import com.beltevik.lib.images.LayoutInflaters

fun createRankSettleDialog(activity: FragmentActivity, info: RankSettleInfo): LtrDialog {
    val rootView = LayoutInflaters.inflaterOf(activity)
        .inflate(R.layout.dialog_game_rank_settle_svga, null)
    val dialog = createCenterDialog(activity, rootView)
    // Tapping outside the dialog closes it, in addition to the close icon.
    dialog.setCanceledOnTouchOutside(true)

    val customTypeface = kotlin.jvm.internal.e8_2.cY(
        activity.resources.assets,
        StringDecoder.decode("fon\$ts/%Fig&tre'e-E(xtr)aBo*ld.+ttf")
    )

    val textPaintSmallCyanHex = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode("#71\$fdf%f"))
        // Text sizes are given in sp and converted to pixels for the current display: 10 sp here,
        // 12 sp and 9 sp below.
        textSize = spToPx(activity, 10.0f).toFloat()
        typeface = customTypeface
    }
    val textPaintLargeWhite = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = spToPx(activity, 12.0f).toFloat()
        typeface = customTypeface
    }
    val textPaintMediumWhite = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = spToPx(activity, 9.0f).toFloat()
        typeface = customTypeface
    }

    // Collected in order and passed as varargs to startPlayback; each resource's key names the
    // slot it fills.
    val resources = mutableListOf<AnimEffectView.KeyedResource>()
    val animEffectView = rootView.findViewById<AnimEffectView>(R.id.animSvga)

    rootView.findViewById<ImageView>(R.id.ivClose).setThrottledClickListener {
        dialog.dismiss()
    }

    // A null date falls back to the decoded default text.
    resources.add(
        AnimEffectView.TextItem(
            StringDecoder.decode("tim\$e"),
            info.date ?: StringDecoder.decode(""),
            textPaintSmallCyanHex,
            Layout.Alignment.ALIGN_CENTER,
            1
        )
    )

    // Each rank adds exactly two resources, so the list ends with 11 entries: one time item plus
    // five names and five avatars.
    for (rank in 1..5) {
        // A missing rank yields the fallback name and avatar; with duplicate ranks, only the first
        // match is used.
        val rankItem = info.rankItems?.firstOrNull { it.rank == rank }
        val nameText = rankItem?.nickname ?: StringDecoder.decode("Nob\$ody")
        val avatarUrl = rankItem?.avatarUrl ?: StringDecoder.decode("")
        // Rank 1 gets the 12 sp paint and all others the 9 sp one. Ranks 4 and 5 are left-aligned,
        // while a missing rank has a null rankItem and is centered.
        resources.add(
            AnimEffectView.TextItem(
                FormatHelper.appendIndex("nam\$e", StringBuilder(), rank),
                nameText,
                if (rankItem?.rank == 1) textPaintLargeWhite else textPaintMediumWhite,
                if (rankItem?.rank == 4 || rankItem?.rank == 5) Layout.Alignment.ALIGN_NORMAL
                else Layout.Alignment.ALIGN_CENTER,
                1
            )
        )
        // The seat mipmap serves as the placeholder, including when the avatar URL is the
        // fallback.
        resources.add(
            AnimEffectView.UrlResource(
                FormatHelper.appendIndex("ava\$tar", StringBuilder(), rank),
                avatarUrl,
                R.mipmap.ic_game_rank_svga_seat,
                true
            )
        )
    }

    animEffectView.listener = AnimEffectCallback(dialog)
    animEffectView.scaleType = ImageView.ScaleType.FIT_XY
    // The cache key is the hashCode of the same path string used for the asset, so a given path
    // always maps to the same key.
    animEffectView.startPlayback(
        1,
        StringDecoder.decode("svg\$a/a%nim&_ga'me_(ran)k_s*ett+le.,svg-a").hashCode().toString(),
        AnimEffectView.assetPath(StringDecoder.decode("svg\$a/a%nim&_ga'me_(ran)k_s*ett+le.,svg-a")),
        true,
        *resources.toTypedArray()
    )
    // The dialog is already showing when the caller receives it.
    dialog.show()
    return dialog
}

/** The rank settle dialog's start under the names the tabs call it by. */
object RankSettleDialog {
    fun create(activity: FragmentActivity, info: RankSettleInfo): LtrDialog =
        app.dialog5.createRankSettleDialog(activity, info)

    /**
     * Fully qualified so it calls the top-level builder rather than recursing into this same-named
     * member.
     */
    fun createRankSettleDialog(activity: FragmentActivity, info: RankSettleInfo): LtrDialog =
        app.dialog5.createRankSettleDialog(activity, info)

    /**
     * Runs once the settle dialog has been shown to a user in its popUids: RemoveDialogCoroutine
     * asks the server to remove the dialog's pop id and logs the outcome.
     */
    suspend fun onRankSettleShown(info: RankSettleInfo) = kotlinx.coroutines.coroutineScope {
        (chat.room.ui.RemoveDialogCoroutine(info, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }
}
