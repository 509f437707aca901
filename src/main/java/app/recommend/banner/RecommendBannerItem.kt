/*
 * Describes one animated pop-up banner for AnimationViewHolderAdapter. It supplies a fixed
 * five-second duration and margin layout params that place the banner below a top offset.
 * newViewHolder inflates a RecommendBannerViewHolder from PriceItemBaseBinding, and bindViewHolder
 * fills it from a BannerData. The callback passed to bindViewHolder reaches both the button's
 * throttled click and the swipe-dismiss touch listener. The constructor's clickListener goes only
 * to the touch listener.
 */
package app.recommend.banner

import android.content.Context
import android.view.ViewGroup
import app.diagnostics.dpToPx
import app.imageload.ImageLoader
import app.signin2.ShowGuideAction
import app.ui.animation.AnimationHolder
import app.ui.animation.AnimationViewHolderAdapter
import app.ui.binding.PriceItemBaseBinding
import app.util3.throttleClick
import app.view3.SwipeDismissTouchListener
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 推荐直播间弹出横幅
 */
class RecommendBannerItem internal constructor
    (private val topOffset: Int,
     private val item: RecommendBannerViewHolder.BannerData, private val clickListener: ShowGuideAction
) :
    AnimationViewHolderAdapter() {
    // Five seconds, exposed unchanged through totalDuration.
    private val durationMs =
        5.toDuration(DurationUnit.SECONDS)

    override val totalDuration: Duration
        get() = durationMs

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val lp =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // topOffset is added as it is; only the extra gap goes through dpToPx. Example: topOffset
        // 100 with 8.dpToPx() returning 24 gives topMargin 124.
        lp.topMargin = topOffset + 8.dpToPx() // +8dp为额外间距
        lp.marginStart = 12.dpToPx()
        lp.marginEnd = 12.dpToPx()
        return lp
    }

    override fun newViewHolder(context: Context): AnimationHolder {
        val binding: PriceItemBaseBinding =
            PriceItemBaseBinding.inflate(LayoutInflaters.from(context))

        return RecommendBannerViewHolder(binding)
    }

    // The cast assumes the holder came from newViewHolder. Any other AnimationHolder throws
    // ClassCastException here.
    override fun bindViewHolder(holder: AnimationHolder, callback: () -> Unit) {
        (holder as RecommendBannerViewHolder).let {
            val binding: PriceItemBaseBinding = it.binding
            //绑定视图交互
            val context = binding.root.context ?: return

            binding.ivIconA.apply {
                // BannerData's URLs may be null, and they are handed to ImageLoader as they are.
                ImageLoader.loadAvatar(context, this, item.avatarUrl)
            }

            binding.tvTitle.let {
                ImageLoader.loadImage(context, it, item.topEndUrl)
            }

            binding.ivBackground.let {
                ImageLoader.loadImage(context, it, item.countryUrl)
            }

            // 更新性别底色
            val isMale = item.gender == "M"
            // Only the exact value "M" selects the man background. Null, empty or any other gender
            // gets the woman background.
            if (isMale) {
                binding.tvPriceA.setBackgroundResource(R.drawable.shape_call_age_bg_man)
            } else {
                binding.tvPriceA.setBackgroundResource(R.drawable.shape_call_age_bg_woman)
            }

            binding.tvPriceA.setText(item.age.toString())
            // The throttled click builds a BannerClickAction from the same callback that the touch
            // listener receives.
            binding.ivIconB.throttleClick(BannerClickAction(callback))
            binding.tvPrice.setText(item.name)
            binding.tvLabel.setText(item.content)
            binding.tvPriceB.setText(item.buttonText)


            // Each bind installs a new touch listener on the root, replacing any earlier one.
            SwipeDismissTouchListener(callback, clickListener).apply {
                binding.root.setOnTouchListener(this)
            }
        }
    }
}
