/*
 * Stand-in for the SVGA player's SVGAImageView (the player is not served by the registry). An
 * ImageView that plays an SVGADrawable frame by frame: loops (0 or less: forever), fill mode at the
 * end, clearing after stop or detach, and the app's SvgLifecycle as callback (onPause on pause,
 * onResume on each repeat, onDestroy when the animation has finished). Here rather than in stubs/
 * because the callback type is the app's.
 */
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.svg.SvgLifecycle;

/* Extends the app's ImageViewWrapper (the layout inflater's ImageView), as the room's Java SVGA steps hold it by that type. */
public class SVGAImageView extends com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper {

    public enum FillMode {
        Backward,
        Forward,
        Clear
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /** Set while the view is detached from its window; nothing new is loaded then. */
    public boolean eG;
    /** The animation callback. */
    public SvgLifecycle j1;
    public boolean mAntiAlias = true;
    public boolean mAutoPlay = true;

    private int loops;
    private FillMode fillMode = FillMode.Forward;
    private boolean clearsAfterStop = false;
    private boolean clearsAfterDetached = true;
    private ValueAnimator animator;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            loops = attrs.getAttributeIntValue(APP_NS, "loopCount", 0);
            clearsAfterStop = attrs.getAttributeBooleanValue(APP_NS, "clearsAfterStop", clearsAfterStop);
            clearsAfterDetached = attrs.getAttributeBooleanValue(APP_NS, "clearsAfterDetached", clearsAfterDetached);
            mAntiAlias = attrs.getAttributeBooleanValue(APP_NS, "antiAlias", true);
            mAutoPlay = attrs.getAttributeBooleanValue(APP_NS, "autoPlay", true);
            String mode = attrs.getAttributeValue(APP_NS, "fillMode");
            if ("0".equals(mode) || "Backward".equalsIgnoreCase(mode)) {
                fillMode = FillMode.Backward;
            } else if ("2".equals(mode) || "Clear".equalsIgnoreCase(mode)) {
                fillMode = FillMode.Clear;
            }
        }
    }

    /** Shows entity on view (anti-aliased as the view says) and starts it when autoplay is on. */
    public static void aM(SVGAImageView view, SVGAVideoEntity entity) {
        entity.j1(view.mAntiAlias);
        view.setVideoItem(entity);
        if (view.mAutoPlay) {
            view.startAnimation();
        }
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SvgLifecycle getCallback() {
        return j1;
    }

    public void setCallback(SvgLifecycle callback) {
        this.j1 = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem);
        drawable.scaleType = getScaleType();
        drawable.setCleared(clearsAfterStop);
        setImageDrawable(drawable);
    }

    /** startAnimation. */
    public void fn() {
        startAnimation();
    }

    /** stopAnimation, clearing as clearsAfterStop says. */
    public void gh() {
        stopAnimation();
    }

    /** stopAnimation(clear). */
    public void fP(boolean clear) {
        stopAnimation(clear);
    }

    /** Stops and clears the picture. */
    public void cY() {
        stopAnimation(true);
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(true);
        }
    }

    /** {@link #startAnimation} under the name the video guide's first show (app.tasks.ActionRunnable mode 0) plays its guide by. */
    public void show() {
        startAnimation();
    }

    /** Plays the SVGA drawable from its first frame; does nothing without one. */
    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopAnimator();
        SVGAVideoEntity item = drawable.getVideoItem();
        drawable.setCleared(false);
        drawable.scaleType = getScaleType();
        int frames = Math.max(item.frames, 1);
        ValueAnimator next = ValueAnimator.ofInt(0, frames - 1);
        next.setInterpolator(new LinearInterpolator());
        next.setDuration(Math.max(1L, frames * 1000L / item.FPS));
        next.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        next.addUpdateListener(a -> drawable.setCurrentFrame((Integer) a.getAnimatedValue()));
        next.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (j1 != null) {
                    j1.onResume();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (canceled) {
                    return;
                }
                finish(drawable, frames);
            }
        });
        animator = next;
        animating = true;
        next.start();
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (j1 != null) {
            j1.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopAnimator();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    private void finish(SVGADrawable drawable, int frames) {
        switch (fillMode) {
            case Backward:
                drawable.setCurrentFrame(0);
                break;
            case Forward:
                drawable.setCurrentFrame(frames - 1);
                break;
            default:
                drawable.setCleared(true);
        }
        if (clearsAfterStop) {
            drawable.setCleared(true);
        }
        if (j1 != null) {
            j1.onDestroy();
        }
    }

    private void stopAnimator() {
        ValueAnimator current = animator;
        animator = null;
        animating = false;
        if (current != null) {
            current.removeAllUpdateListeners();
            current.cancel();
            current.removeAllListeners();
        }
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        eG = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eG = true;
        stopAnimation(clearsAfterDetached);
    }
}
