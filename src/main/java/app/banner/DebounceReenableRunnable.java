/*
 * Makes the held view clickable again when run; SimpleDebounceClickListener posts it 600 ms after
 * the view is disabled on click.
 */
package app.banner;

import android.view.View;

/**
 * 防抖重新启用的Runnable类
 * 用于在防抖延迟后重新启用视图的点击功能
 * 包含延迟启用点击功能
 */
public final class DebounceReenableRunnable implements Runnable {
   public final View view;

   public DebounceReenableRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
