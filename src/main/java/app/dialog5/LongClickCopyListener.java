/*
 * Handles a long press by setting the view's tooltip text to a string from
 * StringDecoder.stripNoiseChars. It returns true, which marks the long click as consumed.
 */
package app.dialog5;

import android.view.View;

import text.StringDecoder;

public final class LongClickCopyListener implements View.OnLongClickListener {
    public LongClickCopyListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = PlayGameRewardDialog.INITIAL_INDEX;
        androidx.appcompat.widget.TooltipCompat.setTooltipText(view, StringDecoder.stripNoiseChars(""));
        return true;
    }
}
