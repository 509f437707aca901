/*
 * Click listener whose handler only reads GiftPanelFragment.$stable and does nothing else.
 */
package app.chat.session3;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      int stable = GiftPanelFragment.$stable;
   }
}
