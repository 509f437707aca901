/*
 * Turns message codes sent from the wheel's scroll tasks into actions on the wheel view. These
 * messages are handled on the thread whose looper the handler was built on, not on the executor
 * thread that sends them.
 */
package app.wheelscroll;

import android.os.Handler;
import android.os.Message;

import chat.streammet.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    public WheelHandler(WheelView wv) {
        this.wheelView = wv;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1000 asks for a redraw after each step and 2000 starts smoothScroll with FLING once a
        // fling ends. 3000, sent when WheelItemTask stops, only calls getClass here.
        switch (msg.what) {
            case 1000:
                this.wheelView.invalidate();
                return;
            case 2000:
                this.wheelView.smoothScroll(WheelView.ActionType.FLING);
                return;
            case 3000:
                this.wheelView.getClass();
                return;
            default:
                return;
        }
    }
}
