/*
 * Runnable that sets a view's background when run. An alpha of -1 acts as a sentinel that selects
 * the stored color; any other alpha selects black at that alpha.
 */
package app.engine;

import android.graphics.Color;
import android.view.View;

/**
 * 视图背景色设置任务
 */
public final class BackgroundColorTask implements Runnable {
    public final int alpha;
    public final View view;
    public final int color;

    public BackgroundColorTask(View view, int alpha, int color) {
        this.alpha = alpha;
        this.view = view;
        this.color = color;
    }

    @Override
    public final void run() {
        int alpha = this.alpha;
        View view = this.view;
        
        // 透明度为 -1 时直接使用指定颜色，否则使用该透明度的黑色
        if (alpha == -1) {
            int color = this.color;
            view.setBackgroundColor(color);
        } else {
            // Example: an alpha of 128 gives 0x80000000, half-transparent black. The color field
            // is not used on this path.
            int newColor = Color.argb(alpha, 0, 0, 0);
            view.setBackgroundColor(newColor);
        }
    }
}
