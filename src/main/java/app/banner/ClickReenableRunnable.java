/*
 * Makes the held view clickable again when run; DebounceClickListener posts it 600 ms after
 * disabling the view on click.
 */
package app.banner;

import android.view.View;

/**
 * 点击重新启用的Runnable类
 * 用于在防抖延迟后重新启用视图的点击功能
 * 包含延迟启用点击功能
 */
public final class ClickReenableRunnable implements Runnable {
   public final View view;

   public ClickReenableRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
