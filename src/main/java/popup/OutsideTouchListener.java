/*
 * Touch interceptor that PopupBase installs when outside touches are off. It consumes, and writes
 * a debug log line for, a press landing outside the popup's recorded width and height, and also
 * any ACTION_OUTSIDE event. Every other touch goes on to the window as usual.
 */
package popup;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.text.AppUtils;
import util.StringBuilderUtils;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final PopupBase owner;

    public OutsideTouchListener(PopupBase popup) {
        this.owner = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        
        // Coordinates are relative to the popup's view, so with width 300, x = 300 or x = -1
        // counts as outside while x = 299 is inside; only ACTION_DOWN is checked this way.
        if (event.getAction() == MotionEvent.ACTION_DOWN && 
            (x < 0 || x >= owner.width || y < 0 || y >= owner.height)) {
            String tag = AppUtils.stripNoiseChars("Eas$yPo%pup");
            StringBuilder builder = new StringBuilder()
                      .append(AppUtils.stripNoiseChars("onT$ouc%h o&uts'ide(:mW)idt*h="));
            StringBuilderUtils.appendValue(builder, owner.width, ",mH$eig%ht=");
            Log.d(tag, builder.append(owner.height).toString());
            return true;
        }
        
        // This catches outside events that carry no in-bounds coordinates to test.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            String tag = AppUtils.stripNoiseChars("Eas$yPo%pup");
            StringBuilder builder = new StringBuilder()
                      .append(AppUtils.stripNoiseChars("onT$ouc%h o&uts'ide( ev)ent*:mW+idt,h="));
            StringBuilderUtils.appendValue(builder, owner.width, ",mH$eig%ht=");
            Log.d(tag, builder.append(owner.height).toString());
            return true;
        }
        
        // Moves, ups and presses inside return false so the window handles them.
        return false;
    }
}
