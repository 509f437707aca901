/*
 * Returning true marks every long click as handled, so no further long-click handling runs.
 */
package app.dialog;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
