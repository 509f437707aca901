/*
 * Inflates the anchor mic tips layout into this frame and keeps the tip text and arrow image as
 * fields that callers can set. The other two lookups stay local to the constructor. On detach it
 * detaches any view animation's listener, cancels the animation and clears it, in that order.
 */
package chat.beltevik.videocall.live.view;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class MicGameWonAnchorTipsView extends FrameLayoutWrapper {

    public final TextView tipsText;
    public final ImageView arrowImage;

    public MicGameWonAnchorTipsView(FragmentActivity context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflaters.from(context);
        // attachToRoot true makes the inflated views children of this frame, so the findViewById
        // calls below search them.
        inflater.inflate(R.layout.view_anchor_mic_tips, this, true);

        tipsText = (TextView) findViewById(R.id.micTipsText);
        arrowImage = (ImageView) findViewById(R.id.micTipsArrowImage);
        ConstraintLayout root = (ConstraintLayout) findViewById(R.id.rootAnchorMicTipsView);
        ImageView emojiImage = (ImageView) findViewById(R.id.micTipsHappyImage);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clean up listener and animation
        Animation animation = getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
        }

        Animation currentAnimation = getAnimation();
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }

        setAnimation(null);
    }



}
