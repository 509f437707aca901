/*
 * Draws a wheel of eight item views laid out on a circle over a background image, and spins the
 * whole view so a chosen item lands at the top. onLayout places and tilts the items, and rotation
 * is then applied to the view itself through setOffsetAngle, so items and background turn
 * together. spinToItem is a suspending call: it cancels an earlier spin, runs a ValueAnimator
 * whose update listener drives setOffsetAngle, and resumes the caller when the animator ends or is
 * cancelled. Detaching from the window cancels a running spin.
 */
package chat.beltevik.videocall.internal.widget.recharge;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import intrinsics.CoroutineIntrinsics;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lists.ListUtils;

import random.RandomGenerator;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TurntableView extends PackageImageLayoutInflaterWrapper.FrameLayoutWrapper {
    public final PackageImageLayoutInflaterWrapper.ImageViewWrapper backgroundImage;
    public final ArrayList itemViews;
    /**
     * Fixed at 8 to match the views built below, so each item spans 45 degrees.
     */
    public final int itemCount;
    /**
     * Rotation in degrees last applied to the whole view; spinToItem starts from this value modulo
     * 360.
     */
    public float offsetAngle;
    /**
     * Both animator fields hold the latest spin. The pending one is cancelled when a new spin
     * starts, and both are cancelled on detach.
     */
    public ValueAnimator pendingAnimator;
    public ValueAnimator spinAnimator;

    public TurntableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        itemCount = 8;
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView;
        imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(context);
        addView(imageView, -1, -1);
        backgroundImage = imageView;
        ArrayList items = new ArrayList(8);
        for (int i = 0; i < 8; i++) {
            TurntableItemView itemView = new TurntableItemView(context, null);
            addView(itemView, -2, -2);
            items.add(itemView);
        }
        itemViews = items;
    }

    private final float getAnglePerItem() {
        float angle = 360.0f / (float)itemCount;
        return angle;
    }

    private final void setOffsetAngle(float f) {
        offsetAngle = f;
        // Rotates the view itself, carrying the items and background with it.
        setRotation(f);
    }

    // Turns the view by one full turn per unit of animated progress, starting from startAngle.
    public static void applyAnimatedOffset(TurntableView turntableView, float startAngle, ValueAnimator valueAnimator) {
        Object rawValue = valueAnimator.getAnimatedValue();
        Float floatValue;
        if (rawValue instanceof Float) {
            floatValue = (Float)rawValue;
        } else {
            floatValue = null;
        }
        // Non-Float animated values leave the rotation unchanged. At progress 0.5 with startAngle
        // 30, the view turns to 210.
        if (floatValue != null) {
            turntableView.setOffsetAngle((floatValue * 360.0f + startAngle) % 360.0f);
        }
    }

    // Spins several full turns and stops with the given item at the top; resumes once the animation ends or is cancelled.
    public final Object spinToItem(int i, Continuation<? super Unit> continuation) {
        // Wraps the caller's continuation so the listeners below can resume it; the caller stays
        // suspended until then.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(CoroutineIntrinsics.probeCoroutineSuspended(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        ValueAnimator pendingAnimator = this.pendingAnimator;
        // Cancelling a still-running spin fires its cancel listener. That listener sets the old
        // spin's final angle and resumes its caller before offsetAngle is read below.
        if (pendingAnimator != null) {
            pendingAnimator.cancel();
        }
        float currentAngle = offsetAngle % 360.0f;
        // Centre of item i as onLayout places it: item 2 sits at 45 × 2 + 22.5 = 112.5 degrees.
        float angle = getAnglePerItem() * (float)i + (getAnglePerItem() / 2.0f);
        // Rotation that moves item i's centre to the top. From 30 degrees with item 2, 360 − 112.5
        // − 30 = 217.5, and 30 + 217.5 ends at 247.5, which carries 112.5 to 360.
        float targetAngle = 360.0f - angle - currentAngle;
        int extraTurns = RandomGenerator.Default.nextInt(6, 8);
        // Whole extra turns leave the landing angle unchanged modulo 360: with 7 turns and a 217.5
        // target, the total is 2737.5.
        float totalRotation = (float)extraTurns * 360.0f + targetAngle;
        // Each turn gets a duration drawn from the 375 to 425 ms range, so 400 ms with 7 turns
        // runs 2.8 seconds.
        long animationDuration = RandomGenerator.Default.nextLong(375L, 425L) * (long)extraTurns;
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                Object rawValue;
                Float floatValue;
                float progress;
                float f2;
                rawValue = valueAnimator.getAnimatedValue();
                if (rawValue instanceof Float) {
                    floatValue = (Float)rawValue;
                } else {
                    floatValue = null;
                }
                if (floatValue != null) {
                    progress = floatValue;
                    // Progress scales the whole rotation from the start angle: 2737.5 × 0.5 + 30 =
                    // 1398.75, which is 318.75 modulo 360.
                    f2 = (totalRotation * progress + currentAngle) % 360.0f;
                    TurntableView.applyOffsetAngle(TurntableView.this, f2);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator finishedAnimator) {
                // A cancelled spin still snaps to the same final angle a finished one reaches,
                // then resumes the caller and detaches this listener.
                float angle = (currentAngle + totalRotation) % 360.0f;
                TurntableView.applyOffsetAngle(TurntableView.this, angle);
                Unit unit = Unit.INSTANCE;
                cancellableContinuationImpl.resumeWith(unit);
                animator.removeListener(this);
            }

            @Override
            public final void onAnimationEnd(Animator finishedAnimator) {
                // Sets the exact target so the resting angle does not depend on the last animation
                // frame, then resumes the caller.
                float angle = (currentAngle + totalRotation) % 360.0f;
                TurntableView.applyOffsetAngle(TurntableView.this, angle);
                Unit unit = Unit.INSTANCE;
                cancellableContinuationImpl.resumeWith(unit);
                animator.removeListener(this);
            }

            @Override
            public final void onAnimationRepeat(Animator finishedAnimator) {
            }

            @Override
            public final void onAnimationStart(Animator finishedAnimator) {
            }
        });
        // Slow start and slow stop around a faster middle.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        spinAnimator = animator;
        this.pendingAnimator = animator;
        // Returns the suspension marker while the spin runs, and Unit only if the continuation was
        // already resumed.
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void setData(List<TurntableItemView.TurntableItem> list) {
        int index = 0;
        Iterator itemIterator = itemViews.iterator();
        while (itemIterator.hasNext()) {
            TurntableItemView itemView = (TurntableItemView)itemIterator.next();
            int currentIndex = index++;
            // The index goes negative only after int overflow. CoroutineIntrinsics.fail runs, and
            // if it returns, throw null raises a NullPointerException.
            if (currentIndex < 0) {
                CoroutineIntrinsics.fail();
                throw null;
            }
            // Item views are matched to list entries by position, with ListUtils.getOrNull picking
            // the entry for this index.
            TurntableItemView.TurntableItem item = (TurntableItemView.TurntableItem)ListUtils.getOrNull(currentIndex, list);
            itemView.setData(item);
        }
    }

    public final void setTurntableBackgroundResource(int backgroundRes) {
        backgroundImage.setImageResource(backgroundRes);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling fires each spin's cancel listener, so a suspended spinToItem caller resumes
        // instead of waiting after the view is gone.
        ValueAnimator spinAnimator = this.spinAnimator;
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
        ValueAnimator pendingAnimator = this.pendingAnimator;
        if (pendingAnimator != null) {
            pendingAnimator.cancel();
        }
    }

    // Places the items on a circle at two thirds of the half width, each rotated to face outwards.
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Half a slot offsets every item, so item 0 centres at 22.5 degrees rather than on the top
        // axis.
        float itemAngle = getAnglePerItem() / 2.0f;
        int width = r - l;
        // Two thirds of half the width: a 600-pixel-wide view gives radius 200.
        float radius = width / 2.0f * 2.0f / 3.0f;
        int position = 0;
        Iterator itemIterator = itemViews.iterator();
        while (itemIterator.hasNext()) {
            TurntableItemView itemView = (TurntableItemView)itemIterator.next();
            int index = position++;
            float itemRotation = getAnglePerItem() * (float)index + itemAngle;
            // Degrees to radians.
            double angleRad = itemRotation * 0.017453292519943295 * 1.0;
            int left = (int) (radius * Math.sin(angleRad));
            // Centring offsets, so the computed point becomes the item's centre relative to the
            // middle of the view.
            int horizontalPadding = (width - itemView.getMeasuredWidth()) / 2;
            int moveLeft = left + horizontalPadding;
            // x uses sine and y uses negative cosine, so 0 degrees is straight up and angles grow
            // clockwise on screen. Item 0 at 22.5 degrees and radius 200 sits 76 right and 184 up
            // from the centre.
            int top = (int)(radius * -Math.cos(angleRad));
            int verticalPadding = (b - t - itemView.getMeasuredHeight()) / 2;
            int moveTop = top + verticalPadding;
            itemView.layout(moveLeft, moveTop, moveLeft + itemView.getMeasuredWidth(), moveTop + itemView.getMeasuredHeight());
            // Tilts the item by its own angle so it faces outwards from the centre.
            itemView.setRotation(itemRotation);
        }
        // The background was added first and fills the full bounds under the items.
        backgroundImage.layout(0, 0, width, b - t);
    }

    public static final void applyOffsetAngle(TurntableView turntableView, float f) {
        // Static entry that the animator listeners use to set the rotation.
        turntableView.setOffsetAngle(f);
    }
}
