/*
 * Debounces clicks on a view. A click disables the view, runs the close action, and passes the
 * config's link to the config's link handler when the link is non-null. It then posts a
 * ClickReenableRunnable that restores clickability 600 ms later.
 */
package app.banner;

import android.view.View;

import app.ui.animation.CloseAction;
import kotlin.jvm.functions.Function0;

public final class DebounceClickListener implements View.OnClickListener {
   public final View view;
   public final Function0 onClickAction;
   public final AfterCallActionData config;

   public DebounceClickListener(View view, CloseAction onClickAction, AfterCallActionData config) {
      this.view = view;
      this.onClickAction = onClickAction;
      this.config = config;
    }

   @Override
   public final void onClick(View clicked) {
      View target = this.view;
      target.setClickable(false);
      (this.onClickAction).invoke();
      String link = this.config.link;
      if (link != null) {
         (this.config.linkHandler).invoke(link);
      }

      // Until this runs the view stays unclickable, so taps during the 600 ms window do not
      // trigger the action again.
      target.postDelayed((Runnable)(new ClickReenableRunnable(target)), 600L);
   }
}
