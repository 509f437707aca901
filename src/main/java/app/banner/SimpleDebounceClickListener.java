/*
 * Click listener that blocks rapid repeat clicks. It disables the view, runs the close action, and
 * posts a DebounceReenableRunnable that makes the view clickable again 600 ms later.
 */
package app.banner;

import android.view.View;

import app.ui.animation.CloseAction;
import kotlin.jvm.functions.Function0;

/**
 * 简单防抖点击监听器
 * 用于处理防抖点击事件
 * 包含点击防抖功能
 */
public final class SimpleDebounceClickListener implements View.OnClickListener {
   public final View view;
   public final Function0 onClickAction;

   public SimpleDebounceClickListener(View view, CloseAction onClickAction) {
      this.view = view;
      this.onClickAction = onClickAction;
   }

   @Override
   public final void onClick(View clicked) {
      this.view.setClickable(false);
      this.onClickAction.invoke();
      this.view.postDelayed((Runnable)(new DebounceReenableRunnable(this.view)), 600L);
   }
}
