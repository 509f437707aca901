/*
 * Turns touch events into drag and fling actions applied to target, which is cast to
 * uk.co.senab.photoview.u_2 and must be set before a drag or fling reaches it. A down event starts
 * a VelocityTracker and records the position. Moves become a drag once total travel reaches
 * touchSlop; after that each delta is passed to the target and the parent's interception is
 * adjusted. An up event during a drag computes velocity and, above minFlingVelocity, sets up a
 * fling task and posts it on the image view; up and cancel both recycle the tracker. Subclasses
 * must override getActiveX and getActiveY, which supply the coordinates.
 */
package app.gesture;

import analytics.params.ComposeMeasureHelper;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.content.Context;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

public class TouchGestureBase {
    /**
     * Set once movement passes touchSlop and kept until the next down event.
     */
    public boolean isDragging;
    public float lastX;
    public float lastY;
    /**
     * Scaled to screen density by ViewConfiguration, in pixels per second.
     */
    public final float minFlingVelocity;
    public GestureTarget target;
    /**
     * Scaled to screen density by ViewConfiguration, in pixels.
     */
    public final float touchSlop;
    public VelocityTracker velocityTracker;

    public TouchGestureBase(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = (float) configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) configuration.getScaledTouchSlop();
    }

    public float getActiveX(MotionEvent motionEvent) {
        // throw null raises a NullPointerException, so calling this base version fails and a
        // subclass must supply the coordinate.
        throw null;
    }

    public float getActiveY(MotionEvent motionEvent) {
        throw null;
    }

    public void onTouchEvent(MotionEvent motionEvent) {
        // The action is not masked, so pointer-indexed actions such as a second finger going down
        // fall to the default branch and are ignored here.
        switch (motionEvent.getAction()) {
            case 0:
                VelocityTracker obtain = VelocityTracker.obtain();
                this.velocityTracker = obtain;
                if (obtain != null) {
                    obtain.addMovement(motionEvent);
                } else {
                    Log.i(AppUtils.stripNoiseChars("Cup$cak%eGe&stu'reD(ete)cto*r"), AppUtils.stripNoiseChars("Vel$oci%ty &tra'cke(r i)s n*ull"));
                }
                this.lastX = getActiveX(motionEvent);
                this.lastY = getActiveY(motionEvent);
                this.isDragging = false;
                return;
            case 1:
                if (this.isDragging && this.velocityTracker != null) {
                    this.lastX = getActiveX(motionEvent);
                    this.lastY = getActiveY(motionEvent);
                    this.velocityTracker.addMovement(motionEvent);
                    // computeCurrentVelocity(1000) gives pixels per second, the same unit as
                    // minFlingVelocity: with vx -3000, vy 500 and a minimum of 150, the larger
                    // magnitude 3000 starts a fling.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        GestureTarget gestureTarget = this.target;
                        float x = this.lastX;
                        float y = this.lastY;
                        // The velocities are negated because the fling works in scroll offsets:
                        // startX is minus the content's left edge, so content moving right lowers
                        // the offset.
                        float vx = -xVelocity;
                        float vy = -yVelocity;
                        uk.co.senab.photoview.u_2 photoViewAttacher = (uk.co.senab.photoview.u_2) gestureTarget;
                        boolean sR = uk.co.senab.photoview.u_2.sR;
                        if (sR) {
                            Log.d(AppUtils.stripNoiseChars("Pho$toV%iew&Att'ach(er"), AppUtils.stripNoiseChars("onF$lin%g. &sX:' ") + x + AppUtils.stripNoiseChars(" sY$: ") + y + AppUtils.stripNoiseChars(" Vx$: ") + vx + AppUtils.stripNoiseChars(" Vy$: ") + vy);
                        }
                        ImageView imageView = photoViewAttacher.fP();
                        uk.co.senab.photoview.u_2.u_3 flingTask = photoViewAttacher.new u_3(imageView.getContext());
                        photoViewAttacher.nY = flingTask;
                        int viewWidth = uk.co.senab.photoview.u_2.bz(imageView);
                        int viewHeight = uk.co.senab.photoview.u_2.gh(imageView);
                        int velocityX = (int) vx;
                        int velocityY = (int) vy;
                        photoViewAttacher.aM();
                        RectF displayRect = photoViewAttacher.cY(photoViewAttacher.fn());
                        if (displayRect != null) {
                            // Example: view width 1000, content width 1500 and left -200 give
                            // startX 200, minX 0 and maxX 500; a content width of 800 gives minX =
                            // maxX = startX, so no horizontal travel.
                            int startX = Math.round(-displayRect.left);
                            int startY = Math.round(-displayRect.top);
                            int maxX = Math.round(((float) viewWidth) < displayRect.width() ? displayRect.width() - ((float) viewWidth) : (float) startX);
                            int maxY = Math.round(((float) viewHeight) < displayRect.height() ? displayRect.height() - ((float) viewHeight) : (float) startY);
                            // When the content fits inside the view, the range collapses to the start position.
                            int minX = ((float) viewWidth) < displayRect.width() ? 0 : maxX;
                            int minY = ((float) viewHeight) < displayRect.height() ? 0 : maxY;
                            flingTask.eG = startX;
                            flingTask.e8 = startY;
                            if (sR) {
                                String tag = AppUtils.stripNoiseChars("Pho$toV%iew&Att'ach(er");
                                StringBuilder builder = new StringBuilder();
                                ComposeMeasureHelper.appendTwoIntsTranslated("fli$ng.% St&art'X:", builder, startX, " St$art%Y:", startY);
                                Log.d(tag, ListLoopHelper.appendTwoIntsToString(" Ma$xX:", builder, maxX, " Ma$xY:", maxY));
                            }
                            // The fling is skipped when start already equals the maximum on both
                            // axes, yet the task is still posted below.
                            if (!(startX == maxX && startY == maxY)) {
                                flingTask.n.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        imageView.post(photoViewAttacher.nY);
                    }
                }
                // Recycled after every up, whether or not a fling started.
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                    return;
                }
                return;
            case 2:
                float activeX = getActiveX(motionEvent);
                float activeY = getActiveY(motionEvent);
                float dx = activeX - this.lastX;
                float dy = activeY - this.lastY;
                if (!this.isDragging) {
                    // Distance is Euclidean: dx 3 and dy 4 give 5, which is below a slop of 8.
                    // lastX and lastY are updated only while dragging, so until then the distance
                    // is measured from the down position.
                    this.isDragging = Math.sqrt((double) ((dx * dx) + (dy * dy))) >= ((double) this.touchSlop);
                }
                if (this.isDragging) {
                    GestureTarget gestureTarget2 = this.target;
                    uk.co.senab.photoview.u_2 photoViewAttacher2 = (uk.co.senab.photoview.u_2) gestureTarget2;
                    // During a scale gesture the delta is not applied, but lastX and lastY still
                    // advance below, so the skipped movement is not replayed later.
                    if (!photoViewAttacher2.fJ.scaleDetector.isInProgress()) {
                        if (uk.co.senab.photoview.u_2.sR) {
                            Log.d(AppUtils.stripNoiseChars("Pho$toV%iew&Att'ach(er"), String.format(AppUtils.stripNoiseChars("onD$rag%: d&x: '%.2(f. )dy:* %.+2f"), new Object[]{Float.valueOf(dx), Float.valueOf(dy)}));
                        }
                        View view = photoViewAttacher2.fP();
                        photoViewAttacher2.jM.postTranslate(dx, dy);
                        photoViewAttacher2.n();
                        ViewParent parent = view.getParent();
                        // When ha is set and neither a scale gesture nor jz applies, the parent
                        // may intercept again if py is 2, if py is 0 and dx is at least 1, or if
                        // py is 1 and dx is at most -1. If this outer test fails, the parent is
                        // told not to intercept.
                        if (photoViewAttacher2.ha && !photoViewAttacher2.fJ.scaleDetector.isInProgress() && !photoViewAttacher2.jz) {
                            int edge = photoViewAttacher2.py;
                            if ((edge == 2 || ((edge == 0 && dx >= 1.0f) || (edge == 1 && dx <= -1.0f))) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    this.lastX = activeX;
                    this.lastY = activeY;
                    VelocityTracker velocityTracker3 = this.velocityTracker;
                    if (velocityTracker3 != null) {
                        // The tracker receives moves only once dragging has begun.
                        velocityTracker3.addMovement(motionEvent);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Cancel recycles the tracker without any fling.
                VelocityTracker velocityTracker4 = this.velocityTracker;
                if (velocityTracker4 != null) {
                    velocityTracker4.recycle();
                    this.velocityTracker = null;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
