/*
 * One update listener shared by three different animations, picked by the type passed to the
 * constructor: each frame it copies the animated value into a title text, into the scale of a view
 * holder's layout, or into a capture button's field. The target is kept as Object and cast on
 * every frame, so each type must be paired with the matching target when the listener is built.
 */
package velvoto;

import android.animation.ValueAnimator;

import app.ui.binding.MatchSearchBindingBase;

import chat.beltevik.videocall.live.view.SuperLuckyWinAnimView;

import com.luck.picture.lib.camera.view.CaptureButton;

public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimUpdateListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 needs a MatchSearchBindingBase target, 1 needs a SuperLuckyWinAnimView, and every
        // other value is treated as a CaptureButton; a mismatched target throws ClassCastException
        // on the first frame.
        switch (this.type) {
            case 0:
                MatchSearchBindingBase matchSearchBindingBase = (MatchSearchBindingBase) this.target;
                // toString works with any animator; with the ofInt(10, n) animator that
                // MatchStateCallback builds, the title counts up from "10" to n over the
                // animator's duration.
                matchSearchBindingBase.titleText.setText(valueAnimator.getAnimatedValue().toString());
                break;
            case 1:
                SuperLuckyWinAnimView superLuckyWinAnimView = (SuperLuckyWinAnimView) this.target;
                // This cast requires a float animator such as one from ValueAnimator.ofFloat; an
                // int animator would throw here. The same value sets X and Y so the layout scales
                // evenly.
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SuperLuckyWinAnimView.TimesViewHolder timesViewHolder = superLuckyWinAnimView.firstViews;
                timesViewHolder.layout.setScaleX(fFloatValue);
                timesViewHolder.layout.setScaleY(fFloatValue);
                break;
            default:
                CaptureButton captureButton = (CaptureButton) this.target;
                int i = CaptureButton.n7;
                captureButton.getClass();
                // The boxed Float is stored as is, and invalidate requests a redraw so the new
                // value shows.
                captureButton.od = (Float) valueAnimator.getAnimatedValue();
                captureButton.invalidate();
                break;
        }
    }
}
