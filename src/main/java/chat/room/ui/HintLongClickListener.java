/*
 * Long-press handler that sets the pressed view's tooltip text to a decoded string. It returns
 * true, so the long press counts as consumed.
 */
package chat.room.ui;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import app.strings.StringDecoder;

public final class HintLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        TooltipCompat.setTooltipText(view, StringDecoder.decode(""));
        return true;
    }
}
