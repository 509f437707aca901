/*
 * Shows the time elapsed since base, read on the SystemClock.elapsedRealtime clock, as text such
 * as 01:03, refreshed about once a second. The visible flag says whether ticking is wanted and
 * started says whether it runs. updateRunning reconciles the two, either starting the
 * self-reposting TickHandler message chain or removing pending messages. Window visibility changes
 * and detach call updateRunning, but setVisible does not, so a caller that changes the flag
 * directly must call updateRunning to apply it. Each refresh also notifies the optional tick
 * listener.
 */
package chat.beltevik.videocall.thirdlib.agora_ui.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

public class MyChronometer extends TextViewWrapper {
    public interface OnChronometerTickListener {
        void onChronometerTick(MyChronometer chronometer);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Start time in elapsedRealtime milliseconds; it must come from that clock, because updateText
     * subtracts it from SystemClock.elapsedRealtime.
     */
    public long base;
    // Whether ticking is wanted; cleared when detached from the window.
    public boolean visible;
    // Whether the tick handler is currently running.
    public boolean started;
    public OnChronometerTickListener tickListener;
    public final Object[] formatArgs = new Object[1];
    /**
     * Reused by DateUtils.formatElapsedTime on every tick instead of allocating a new buffer.
     */
    public final StringBuilder timeBuilder = new StringBuilder(8);
    private static final int TICK_WHAT = 2;
    /**
     * Whole seconds elapsed as of the last updateText; read through getSecond.
     */
    public long second;

    /**
     * Integer division drops the fraction: base 10000 and now 73500 give 63 seconds, shown as
     * 01:03.
     */
    public final synchronized void updateText(long now) {
        second = (now - base) / 1000L;
        String text = DateUtils.formatElapsedTime(timeBuilder, second);
        setText(text);
    }

    /**
     * Does nothing unless visible and started differ, so repeated calls never post a second tick
     * chain. Starting refreshes the text and the listener at once and schedules the next tick one
     * second later.
     */
    public final void updateRunning() {
        boolean running = visible;
        if (running != started) {
            TickHandler handler = tickHandler;
            if (running) {
                updateText(SystemClock.elapsedRealtime());
                OnChronometerTickListener listener = tickListener;
                if (listener != null) {
                    listener.onChronometerTick(this);
                }

                // What code 2 equals TICK_WHAT, the code that handleMessage reposts and
                // removeMessages clears.
                handler.sendMessageDelayed(Message.obtain(handler, 2), 1000L);
            } else {
                handler.removeMessages(2);
            }

            started = running;
        }

    }

    public final TickHandler tickHandler = new TickHandler();

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view stops ticking; it restarts only after visible is set again and
        // updateRunning runs.
        this.visible = false;
        this.updateRunning();
    }

    @SuppressLint("NewApi")
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(MyChronometer.class.getName());
    }

    @SuppressLint({"NewApi"})
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(MyChronometer.class.getName());
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The visibility argument is ignored; only the visible flag decides whether ticking runs.
        this.updateRunning();
    }

    /**
     * Refreshes the text and notifies the listener immediately, and leaves the tick schedule as it
     * is.
     */
    public void setBase(long base) {
        this.base = base;
        this.updateText(SystemClock.elapsedRealtime());
        OnChronometerTickListener listener = this.tickListener;
        if (listener != null) {
            listener.onChronometerTick(this);
        }

    }

    public long getBase() {
        return base;
    }

    public long getSecond() {
        return second;
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        this.tickListener = listener;
    }

    public OnChronometerTickListener getOnChronometerTickListener() {
        return tickListener;
    }

    /** Whether the timer counts as shown; updateRunning ticks only while it does. */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Each tick re-reads the clock, so a late message delays the text but never makes it wrong.
     * The chain stops once started is false, because no next message is then posted.
     */
    private final class TickHandler extends Handler {

        @Override
        public final void handleMessage(Message msg) {
            if (started) {
                updateText(SystemClock.elapsedRealtime());
                if (tickListener != null) {
                    tickListener.onChronometerTick(MyChronometer.this);
                }
                sendMessageDelayed(Message.obtain(this, TICK_WHAT), 1000L);
            }
        }
    }

}
