/*
 * Animation holder that also keeps its own reference to the view it passes to the base
 * constructor.
 */
package app.banner;

import android.view.View;

import app.ui.animation.AnimationHolder;

public final class ViewHolder extends AnimationHolder {
   public final View view;

   public ViewHolder(View view) {
      super(view);
      this.view = view;
   }
}
