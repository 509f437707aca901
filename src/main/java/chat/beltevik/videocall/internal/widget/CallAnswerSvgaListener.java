/*
 * Reacts to the outcome of loading an SVGA animation for a CallAnswerButton. b5 receives the
 * parsed SVGAVideoEntity and replaces the button's children with a centered, square SVGAImageView
 * that shows it. onError asks the button to show its fallback instead. Both paths return early
 * unless the button is still attached to a window and its state is still New, so a result that
 * arrives after detaching, or after the state has moved on, leaves the button untouched.
 */
package chat.beltevik.videocall.internal.widget;

import android.widget.FrameLayout;

import app.svg.SvgaDrawable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.bs;

public final class CallAnswerSvgaListener implements bs.cx {

    public final CallAnswerButton button;

    public CallAnswerSvgaListener(CallAnswerButton button) {
        this.button = button;
    }

    @Override
    public final void b5(SVGAVideoEntity vVideoEntity) {
        CallAnswerButton innerButton = this.button;
        if (!innerButton.isAttachedToWindow()) return;
        if (this.button.state != CallAnswerButton.State.New) return;
        // Clears the button's current children first, so the animation view is its only child
        // afterwards.
        this.button.removeAllViews();
        SvgaDrawable drawable = new SvgaDrawable(vVideoEntity);
        // 140dp in pixels, so density 3 gives 420px.
        int sizePx = (int) (140 * this.button.getContext().getResources().getDisplayMetrics().density);
        SVGAImageView svgaView = CallAnswerButton.getSvgaView(this.button);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(sizePx, sizePx);
        lp.gravity = android.view.Gravity.CENTER;
        this.button.addView(svgaView, lp);
        CallAnswerButton.getSvgaView(this.button).setImageDrawable(drawable);
        CallAnswerButton.getSvgaView(this.button).fn();
    }

    @Override
    public final bs.cx.b5 n() {
        return null;
    }

    @Override
    public final void onError() {
        CallAnswerButton innerButton = this.button;
        if (!innerButton.isAttachedToWindow()) return;
        if (this.button.state != CallAnswerButton.State.New) return;
        this.button.showFallback();
    }
}
