/*
 * Shows a fixed set of code points as text cells in an 8-column grid inside a scroll view. The
 * constructor adds only the empty grid, and the first show call creates the cells. Each cell's
 * click reads the listener field at tap time, so the listener from the latest show receives every
 * pick.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** A grid of emoji to pick from; the listener hears the emoji picked. */
public class EmoticonPickerView extends ScrollView {
    private static final int COLUMNS = 8;
    /**
     * There are 70 code points, so the grid holds 8 full rows and a ninth row of 6 cells.
     */
    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F60E, 0x1F618, 0x1F617, 0x1F619, 0x1F61A, 0x1F642, 0x1F917, 0x1F914, 0x1F610,
            0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F910, 0x1F62F, 0x1F62A,
            0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614, 0x1F615,
            0x1F643, 0x1F632, 0x1F641, 0x1F616, 0x1F61E, 0x1F61F, 0x1F624, 0x1F622, 0x1F62D, 0x1F626,
            0x1F627, 0x1F628, 0x1F629, 0x1F62C, 0x1F630, 0x1F631, 0x1F633, 0x1F635, 0x1F621, 0x1F620,
            0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F44B, 0x2764, 0x1F494, 0x1F339, 0x1F389
    };

    private final GridLayout grid;
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        addView(grid);
    }

    /** Fills the grid on first show and sends picks to the listener. */
    public void show(IEmoticonSelectedListener selectedListener) {
        listener = selectedListener;
        // Later calls only swap the listener, so cells are never added twice.
        if (grid.getChildCount() > 0) {
            return;
        }
        // Converts 40 dp to pixels for this display; at density 2.0 each cell is 80 x 80 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        for (int codePoint : EMOJI) {
            // Character.toChars gives two chars for a code point above U+FFFF, so the string holds
            // the whole character.
            final String emoji = new String(Character.toChars(codePoint));
            TextView cell = new TextView(getContext());
            cell.setText(emoji);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is null until show is called, and show may be passed null;
                    // either way taps then do nothing.
                    if (listener != null) {
                        listener.onEmojiSelected(emoji);
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            grid.addView(cell, params);
        }
    }
}
