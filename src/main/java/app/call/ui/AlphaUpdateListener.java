package app.call.ui;

import android.animation.ValueAnimator;
import android.view.View;

// Applies the animated alpha value to the fragment's bottom layout.
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageWallFragment2 fragment;

    public AlphaUpdateListener(ImageWallFragment2 imageWallFragment2) {
        this.fragment = imageWallFragment2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = ImageWallFragment2.ZERO_VALUE;
        // The animator must produce Float values; any other type fails this cast.
        float f = ((float)((Float)valueAnimator.getAnimatedValue()));
        ImageWallFragment2 imageWallFragment20 = this.fragment;
        // The observable gets the value even when the bottom layout is absent.
        imageWallFragment20.alphaObservable.set(f);
        View view0 = imageWallFragment20.bottomLayoutLazy.getValue();
        if (view0 != null) {
            view0.setAlpha(f);
        }
    }
}
