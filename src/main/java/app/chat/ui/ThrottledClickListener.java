/*
 * Click listener that turns off clicks on the view, runs the action, and then posts
 * ReEnableClickRunnable 600 ms later.
 */
package app.chat.ui;

import android.view.View;

import chat.beltevik.videocall.lib_commons.widget.button.DtGradientButton;

import kotlin.jvm.functions.Function0;

import app.chat.session3.ChatMessageFragment.SayHiReference;

public final class ThrottledClickListener implements View.OnClickListener {
   public ThrottledClickListener(
      DtGradientButton view,
      SayHiReference action) {
      super();
      this.view = view;
      this.action = action;
   }

   public final View view;
   public final Function0 action;

   @Override
   public final void onClick(View v) {
      View target = view;
      // Turned off before the action runs, so repeated taps are dropped until the posted runnable
      // executes.
      target.setClickable(false);
      action.invoke();
      target.postDelayed(new ReEnableClickRunnable(target), 600L);
   }
}
