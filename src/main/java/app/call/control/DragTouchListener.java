/*
 * Touch handler whose behavior is chosen by requestCode. For 0 it drags the view within screen
 * insets and treats a short tap as a dismiss, storing drag state in VideoCallFragment fields. For
 * any other value it closes an input panel on touch-down. The drag path returns true so the view
 * gets the whole gesture; the panel path returns false so the touch continues to the view.
 */
package app.call.control;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.anim.DisplayInfo;

import app.call.pay.CallPresenter;

import app.chat.input.InputPanel;

import app.eventbus.EventBus;

import app.live.model.GameEvent;

public final class DragTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int requestCode;

    public DragTouchListener(Object target, int requestCode) {

        this.requestCode = requestCode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (requestCode) {
            case 0:
                VideoCallFragment fragment = (VideoCallFragment) target;
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw start points go into touchStartX and faceDetectTimes. The finger's
                        // offset inside previewView goes into maxFaceCount and faceDetectEnabled;
                        // moves later subtract that offset from raw positions.
                        fragment.touchStartX = rawX;
                        fragment.faceDetectTimes = rawY;
                        // The location stays {0,0} when previewView is null, so the stored offset
                        // then equals the raw coordinates.
                        int[] location = new int[2];
                        View sv = fragment.previewView;
                        if (sv != null) {
                            sv.getLocationOnScreen(location);
                        }
                        fragment.maxFaceCount = (rawX - location[0]);
                        fragment.faceDetectEnabled = (rawY - location[1]);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveX = Math.abs(fragment.touchStartX - rawX);
                        int moveY = Math.abs(fragment.faceDetectTimes - rawY);
                        // Movement below maxTrackedFaces pixels on both axes is ignored, so a
                        // small jitter never moves the view.
                        if (Math.max(moveX, moveY) < fragment.maxTrackedFaces) {
                            break;
                        }
                        if (fragment.previewRect == null) {
                            // Insets are built once in left, top, right, bottom order as 10, 20,
                            // 10 and 70 dp.
                            fragment.previewRect = new Rect(
                                    DisplayInfo.dpToPx(10.0F),
                                    DisplayInfo.dpToPx(20.0F),
                                    DisplayInfo.dpToPx(10.0F),
                                    DisplayInfo.dpToPx(70.0F)
                            );
                        }

                        // Keep the view within the screen, inset by previewRect
                        int sx = (rawX - fragment.maxFaceCount);
                        int vx;
                        // Placement uses rightMargin. Example: screen 1080, both side insets 30,
                        // width 300. sx 10 gives 1080-30-30-300 = 720. sx 500 gives a right edge
                        // of 800, which is below 1050, so the margin is 1080-800 = 280.
                        if (sx <= fragment.previewRect.left) {
                            int rpx = DisplayInfo.screenWidth - fragment.previewRect.left - fragment.previewRect.right;
                            vx = rpx - view.getWidth();
                        } else {
                            int right = (sx + view.getWidth());
                            vx = fragment.previewRect.right;
                            if (right < DisplayInfo.screenWidth - vx) {
                                vx = DisplayInfo.screenWidth - right;
                            }
                        }

                        int sy = (rawY - fragment.faceDetectEnabled);
                        int vy = fragment.previewRect.top;
                        // A y at or above the top inset keeps the inset. Example: screen 2000,
                        // bottom inset 210, height 400, sy 1500: 1900 ≥ 1790, so vy = 1390.
                        if (sy > vy) {
                            if ((view.getHeight() + sy) >= DisplayInfo.screenHeight - fragment.previewRect.bottom) {
                                vy = DisplayInfo.screenHeight - view.getHeight() - fragment.previewRect.bottom;
                            } else {
                                vy = rawY - fragment.faceDetectEnabled;
                            }
                        }

                        // The cast requires the dragged view's parent to be a ConstraintLayout.
                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.rightMargin = vx;
                        layoutParams.topMargin = vy;
                        view.setLayoutParams(layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        int upX = Math.abs(fragment.touchStartX - rawX);
                        int upY = Math.abs(fragment.faceDetectTimes - rawY);
                        // Any lift more than 5 pixels from the start counts as the end of a drag
                        // rather than a tap.
                        if (Math.max(upX, upY) > 5) {
                            break;
                        }

                        // A tap only dismisses the presenter while dragEnabled is set.
                        if (!fragment.dragEnabled.get()) {
                            break;
                        }

                        CallPresenter callPresenter = fragment.callPresenter;
                        if (callPresenter != null) {
                            callPresenter.dismiss();
                        }
                        break;
                }
                return true;
            default:
                InputPanel inputPanel = (InputPanel) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only touch-down reacts: the panel is closed and a GameEvent with code 32771
                    // is posted before the touch is passed on.
                    inputPanel.onPanelDestroyed();
                    EventBus instance = EventBus.INSTANCE;
                    EventBus.postMessage(new GameEvent(32771, null));
                }

                return false;
        }
    }

}
