package chat.streammet.videocall.lib_commons.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;

public final class GiftStreamerView extends ImageViewWrapper {

    public CountDownTimer countDownTimer;
    /**
     * Starts true and changes here only through setIdle.
     */
    public boolean idle = true;

    public GiftStreamerView(Context context) {
        this(context, null, 0);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling before detach stops the timer from ticking once the view leaves the window.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public GiftStreamerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }

}
