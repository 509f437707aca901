/*
 * Animates gift avatars flying across a frame layout. flyGift takes an ImageView, either reused
 * from viewPool or newly created, places it 48dp up and left of the given start point, and loads
 * the image URL into it with a circular crop through Glide. A ValueAnimator then drives the view
 * along a cubic Bezier path to the layout centre over 600 ms. recycleView returns views to the
 * shared pool, which holds at most 10, and onDetachedFromWindow empties both the pool and the
 * layout.
 */
package chat.beltevik.videocall.widget;

import anim.AepEvaluator;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.diagnostics.ActivityUtils;

import app.text.AppUtils;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;

import aftercall.AfterCallActionData;

import com.bumptech.glide.request.RequestOptions;

import velvoto.MultiAnimatorUpdateListener;

import java.util.LinkedList;

public final class GiftFlyLayout extends FrameLayoutWrapper {

    /**
     * Shared between flyGift, which takes views from the front, recycleView, which appends them
     * while fewer than 10 are held, and onDetachedFromWindow, which clears it.
     */
    public final LinkedList<ImageView> viewPool = new LinkedList<>();

    /**
     * Delegates to the three-argument constructor with a defStyleAttr of 0.
     */
    public GiftFlyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftFlyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the current measured size, so before layout the width and height are 0 and the result
     * is (0, 0).
     */
    private final PointF getCenterPosition() {
        return new PointF(getWidth() / 2.0f, getHeight() / 2.0f);
    }

    public static void flyGift(GiftFlyLayout receiver, String avatarUrl, PointF initialPos) {
        GiftFlyLayout layout = receiver;
        PointF center = layout.getCenterPosition();
        Context ctx = layout.getContext();
        String url = avatarUrl;
        PointF start = initialPos;
        // Returns without adding a view or starting an animation whenever ActivityUtils.isReady
        // reports true for the layout's context.
        if (ActivityUtils.isReady(ctx)) {
            return;
        }

        float dp = layout.getResources().getDisplayMetrics().density;
        float baseDp = 48;
        // The icon is 48dp converted to pixels and truncated; at density 2.0 that is 96 px.
        int sizePx = (int) (baseDp * dp);
        // The start is shifted by the full icon size, but the end is shifted by half of it. At 96
        // px, a start of (400, 1200) becomes (304, 1104), and a 1080 by 1920 layout centre (540,
        // 960) becomes (492, 912). sizePx / 2 is integer division, so an odd size rounds down.
        PointF startOffset = new PointF(start.x - sizePx, start.y - sizePx);
        PointF endOffset = new PointF(center.x - sizePx / 2, center.y - sizePx / 2);
        // The first control point sits 100dp above the start and the second 50dp right of the end,
        // which bends the path. At density 2.0 with the example above they are (304, 904) and
        // (592, 912).
        PointF controlPoint1 = new PointF(startOffset.x, startOffset.y - dp * 100);
        PointF controlPoint2 = new PointF(endOffset.x + dp * 50, endOffset.y);

        // reuse a pooled view once more than two are waiting
        LinkedList<ImageView> pool = layout.viewPool;
        ImageView imageView;
        if (!pool.isEmpty() && pool.size() > 2) {
            Log.d(AppUtils.stripNoiseChars("Gif$tFl%yLa&you't"),
                    AppUtils.stripNoiseChars("get$ ca%che& fr'om (poo)l"));
            imageView = pool.removeFirst();
            // A pooled view may still carry the visibility, alpha and scale it had when recycled,
            // so these are reset before it is shown again.
            imageView.setVisibility(FrameLayout.VISIBLE);
            imageView.setAlpha(1f);
            imageView.setScaleX(1f);
            imageView.setScaleY(1f);
        } else {
            imageView = new ImageViewWrapper(layout.getContext());
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            // A new view is sized from its own resources' density, giving the same 48dp square as
            // sizePx.
            int viewSize = (int) (baseDp * imageView.getResources().getDisplayMetrics().density);
            imageView.getLayoutParams().width = viewSize;
            imageView.getLayoutParams().height = viewSize;
        }
        imageView.setX(startOffset.x);
        imageView.setY(startOffset.y);
        layout.addView(imageView);

        // Glide binds the load to the layout's lifecycle and draws the image circle-cropped into
        // the view.
        com.bumptech.glide.Glide.with(layout).load(url)
                .apply(new RequestOptions().circleCrop()).into(imageView);

        BezierEvaluator evaluator = new BezierEvaluator(
                startOffset, endOffset, controlPoint1, controlPoint2);
        // The start and end values match the evaluator's own end points, so at t = 0 and t = 1 the
        // view sits exactly at startOffset and endOffset.
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, startOffset, endOffset);
        animator.setDuration(600);
        animator.setInterpolator(new AepEvaluator());

        animator.addUpdateListener(new MultiAnimatorUpdateListener(imageView, 3));
        animator.addListener(new AfterCallActionData(layout, imageView));
        animator.start();
    }

    /**
     * Clears the drawable before pooling so the pool does not hold images. If that fails, the
     * error is logged and the view is not pooled.
     */
    public static final void recycleView(GiftFlyLayout receiver, ImageView imageView) {
        GiftFlyLayout outer = receiver;
        ImageView view = imageView;
        try {
            view.setImageDrawable(null);
        } catch (Exception e) {
            Log.e(AppUtils.stripNoiseChars("Gif$tFl%yLa&you't"),
                    AppUtils.stripNoiseChars("Err$or %rel&eas'ing( im)age* vi+ew"), e);
            return;
        }
        LinkedList<ImageView> pool = outer.viewPool;
        try {
            // Caps the pool at 10 views; any view recycled while it is full is logged and not
            // kept.
            if (pool.size() < 10) {
                Log.d(AppUtils.stripNoiseChars("Gif$tFl%yLa&you't"),
                        AppUtils.stripNoiseChars("add$ ca%che& to' po(ol"));
                pool.add(view);
            } else {
                Log.w(AppUtils.stripNoiseChars("Gif$tFl%yLa&you't"),
                        AppUtils.stripNoiseChars("Obj$ect% po&ol 'ful(l, )dis*car+din,g v-iew"));
            }
        } catch (Exception e) {
            Log.e(AppUtils.stripNoiseChars("Gif$tFl%yLa&you't"),
                    AppUtils.stripNoiseChars("Err$or %rel&eas'ing( im)age* vi+ew"), e);
        }
    }

    /**
     * Calls super first, then drops every pooled view and every child, so a later flyGift starts
     * with an empty pool.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.viewPool.clear();
        removeAllViews();
    }

    // Cubic Bezier curve through the start, two control points and the end.
    public static final class BezierEvaluator implements TypeEvaluator {
        /**
         * The four points are fixed when the evaluator is built, and evaluate reads only these,
         * not the values the animator passes in.
         */
        public final PointF controlPoint1;
        public final PointF controlPoint2;
        public final PointF endPoint;
        public final PointF startPoint;

        public BezierEvaluator(PointF start, PointF end, PointF control1, PointF control2) {
            this.startPoint = start;
            this.endPoint = end;
            this.controlPoint1 = control1;
            this.controlPoint2 = control2;
        }

        @Override
        public final Object evaluate(float t, Object startValue, Object endValue) {
            PointF start = (PointF) startValue;
            PointF end = (PointF) endValue;

            float oneMinusT = 1 - t;
            float t2 = t * t;
            float oneMinusT2 = oneMinusT * oneMinusT;
            float oneMinusT3 = oneMinusT2 * oneMinusT;
            float t3 = t2 * t;

            // A new PointF is returned on every frame, so the animator never shares a result
            // object with the evaluator.
            PointF result = new PointF();
            result.x = 0f;
            result.x += (oneMinusT3 * this.startPoint.x);
            result.x += (3 * oneMinusT2 * t * this.controlPoint1.x);
            result.x += (3 * oneMinusT * t2 * this.controlPoint2.x);
            result.x += (t3 * this.endPoint.x);
            result.y = 0f;
            result.y += (oneMinusT3 * this.startPoint.y);
            result.y += (3 * oneMinusT2 * t * this.controlPoint1.y);
            result.y += (3 * oneMinusT * t2 * this.controlPoint2.y);
            result.y += (t3 * this.endPoint.y);
            return result;
        }
    }

    public static final int DEFAULT_INDEX = 0;
}
