/*
 * Scrolls the wheel by a fixed pixel offset in easing steps, each about a tenth of the distance
 * still left. Each run moves totalScrollY and then asks for a redraw through the wheel's handler.
 * It stops itself with cancelFuture when the offset is used up or a non-looping wheel reaches an
 * end.
 */
package app.wheelscroll;

import chat.streammet.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

import java.util.TimerTask;

public final class WheelItemTask extends TimerTask{

    public final int initialValue;
    public int remaining;
    public final WheelView wheelView;

    public int step;

    public WheelItemTask(WheelView wheelView, int itemCount) {
        this.wheelView = wheelView;
        this.initialValue = itemCount;
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public void run() {
        // Integer.MAX_VALUE marks the first run, so the given offset is only read once. An offset
        // that is itself Integer.MAX_VALUE would be read again on every run.
        if(remaining == Integer.MAX_VALUE){
            remaining = initialValue;
        }
        // The step is 10% of what is left, rounded toward zero, with a minimum of one pixel in the
        // direction of travel. From 50 the steps are 5, then 4 (from 45). From 7 the step is 0,
        // raised to 1; from -3 it becomes -1.
        step = (int) (remaining * 0.1f);
        if(step == 0){
            step = remaining < 0 ? -1 : 1;
        }
        // A remainder of -1, 0 or 1 ends the task without moving the wheel.
        if(Math.abs(remaining) <= 1){
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        }else{
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if(!this.wheelView.isLoop){
                float itemHeight = this.wheelView.getItemHeight();
                float top = (-this.wheelView.getInitPosition()) * itemHeight;
                // The limits are the scroll offsets of the first and last item measured from the
                // start item. With item height 40, start position 2 and 5 items, they are -80 and
                // 80. Reaching either limit undoes this step and stops the task.
                float bottom = ((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()) * itemHeight;
                if(this.wheelView.getTotalScrollY() <= top || this.wheelView.getTotalScrollY() >= bottom){
                    this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - step);
                    this.wheelView.cancelFuture();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            this.wheelView.getHandler().sendEmptyMessage(1000);
            remaining = remaining - step;
        }
    }
}
