/*
 * Builds in code a horizontal card holding a small icon followed by a marquee text that fills the
 * rest of the width, on a background image, and adds the card as a child of this frame. Text color
 * and size calls forward to the marquee view. isPlaying and the detach cleanup both look at the
 * animation set on the card, not on this frame, so callers must animate the card itself.
 */
package chat.beltevik.videocall.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;

import common.GiftName;

import unnamed.ChatHelperUtils;

public final class MicGameWonTipsView extends FrameLayoutWrapper {

    public final LinearLayoutWrapper container;
    public final ImageViewWrapper icon;
    public final HorizontalMarqueeImageTextView marqueeText;

    public MicGameWonTipsView(FragmentActivity context, AttributeSet attrs) {
        super(context,attrs);

        ImageViewWrapper iconTemp = new ImageViewWrapper(context);
        iconTemp.setScaleType(ImageView.ScaleType.CENTER);
        this.icon = iconTemp;

        // The marquee gets its start delay and duration before the card adds it.
        HorizontalMarqueeImageTextView textTemp = new HorizontalMarqueeImageTextView(context, null, 0);
        textTemp.setStartDelayMillis(800L);
        textTemp.setDurationMillis(1200L);
        this.marqueeText = textTemp;

        LinearLayoutWrapper card = new LinearLayoutWrapper(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setBackgroundResource(R.mipmap.bg_mic_won_tips);

        // The icon is a 10 by 10 dp square with 5 dp before it and 1 dp after it.
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(dpToPx(10), dpToPx(10));
        iconLp.setMarginStart(dpToPx(5));
        iconLp.setMarginEnd(dpToPx(1));
        GiftName instance = GiftName.INSTANCE;
        card.addView(icon, iconLp);

        // Width 0 with weight 1 gives the marquee all the width left after the icon and its
        // margins.
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        textLp.setMarginEnd(dpToPx(4));
        card.addView(marqueeText, textLp);

        this.container = card;

        this.addView(card);
    }


    private final DisplayMetrics getDisplayMetrics() {
        Resources resources = getContext() != null ? getContext().getResources() : null;
        if (resources == null) {
            resources = Resources.getSystem();
        }

        return resources.getDisplayMetrics();
    }

    /**
     * Rounds density times dp; at density 3, 10 dp becomes 30 px, and with no metrics density is
     * 0, so every size becomes 0.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics metrics = getDisplayMetrics();
        float density = metrics != null ? metrics.density : 0.0f;
        return ChatHelperUtils.roundFloatToInt(density * dp);
    }

    /**
     * True only for an animation on the card that has started and not ended; no animation means
     * false.
     */
    public final boolean isPlaying()
    {
        Animation anim = container.getAnimation();
        return anim != null && anim.hasStarted() && !anim.hasEnded();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Animation animation = container.getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
        }

        Animation currentAnimation = container.getAnimation();
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }

        container.setAnimation(null);
    }



    public final void setTextColor(int color)
    {
        marqueeText.setTextColor(color);
    }

    public final int getTextColor()
    {
        return marqueeText.getTextColor();
    }

    public final void setTextColorResource(int resId)
    {
        marqueeText.setTextColorResource(resId);
    }

    public final void setTextSizeDp(float sizeDp)
    {
        marqueeText.setTextSizeDp(sizeDp);
    }

    public final float getTextSizeDp() {
        return marqueeText.getTextSizeDp();
    }
}
