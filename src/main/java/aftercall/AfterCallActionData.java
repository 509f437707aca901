package aftercall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import chat.beltevik.videocall.widget.GiftFlyLayout;

/**
 * The end of one gift flight (GiftFlyLayout.flyGift): the flown view leaves the layout, then goes
 * back to the layout's pool (GiftFlyLayout.recycleView, which neither removes it nor takes a view
 * that still has a parent).
 */
public final class AfterCallActionData extends AnimatorListenerAdapter {
    public final GiftFlyLayout layout;
    public final ImageView imageView;

    public AfterCallActionData(GiftFlyLayout layout, ImageView imageView) {
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.removeView(imageView);
        GiftFlyLayout.recycleView(layout, imageView);
    }
}
