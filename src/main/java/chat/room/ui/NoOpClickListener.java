/*
 * Click handler whose onClick only reads WantGiftFragment.DEFAULT_VALUE into a local, so a click
 * has no effect.
 */
package chat.room.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = WantGiftFragment.DEFAULT_VALUE;
    }
}
