/*
 * Keeps this image view's selected state in step with touches and hands each event to an optional
 * state listener, which is called by casting it to TouchEventHandler. Events arrive through
 * onTouchEvent or through the wrapper that setOnTouchListener puts around a caller's listener.
 * Both paths call setState first and then offer the event to stateListener, which consumes it when
 * one is set.
 */
package chat.beltevik.videocall.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import touch.TouchEventHandler;

public class TouchStateImageView extends PackageImageLayoutInflaterWrapper.ImageViewWrapper {

    /**
     * Down selects the view and up or cancel clears it. Every other action, including move and any
     * pointer action whose value carries pointer-index bits, leaves selection as it is.
     */
    private void setState(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return;
            }
        } else {
            setSelected(true);
            return;
        }
        setSelected(false);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        setState(motionEvent);
        // Read once into a local so the null check and the call see the same value. A listener
        // that is not also a TouchEventHandler fails here with ClassCastException.
        TouchStateListener stateListener = this.stateListener;
        if (stateListener != null) {
            ((TouchEventHandler) stateListener).handleTouch(motionEvent);
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Declares no methods; a listener is reached only through the TouchEventHandler cast, so an
     * implementation must implement both types.
     */
    public interface TouchStateListener {
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        // Null removes the listener outright instead of wrapping it, so selection then tracks
        // touches only through onTouchEvent.
        if (onTouchListener == null) {
            super.setOnTouchListener(null);
            return;
        }
        super.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                TouchStateImageView touchStateImageView = TouchStateImageView.this;
                // Selection is synced here because Android skips onTouchEvent once a touch
                // listener returns true. If the caller's listener returns false and stateListener
                // is null, onTouchEvent still runs and calls setState again with the same result.
                TouchStateImageView.syncState(touchStateImageView, motionEvent);
                // The wrapper is only installed for a non-null listener, so the call below is safe.
                boolean onTouch = onTouchListener.onTouch(view, motionEvent);
                if (!onTouch) {
                    TouchStateListener listener = touchStateImageView.stateListener;
                    if (listener != null) {
                        ((TouchEventHandler) listener).handleTouch(motionEvent);
                        onTouch = true;
                    }
                }
                return onTouch;
            }
        });
    }

    public TouchStateImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static void syncState(TouchStateImageView touchStateImageView, MotionEvent motionEvent) {
        touchStateImageView.setState(motionEvent);
    }

    public TouchStateListener stateListener;

    public void setOnTouchStateListener(TouchStateListener touchStateListener) {
        stateListener = touchStateListener;
    }
}
