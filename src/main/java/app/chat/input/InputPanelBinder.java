package app.chat.input;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import app.chat.ui2.CallButtonHolder;

import app.text.AppUtils;

/**
 * The view must be non-null, because the constructor calls findViewById on it.
 */
public final class InputPanelBinder {
    public final View rootView;
    public final CallButtonHolder callback;
    public final ConstraintLayout inputPanel;

    public InputPanelBinder(View view, CallButtonHolder callButtonHolder) {
        this.rootView = view;
        this.callback = callButtonHolder;
        this.inputPanel = (ConstraintLayout) view.findViewById(R.id.con_input_panel);
    }

    /** The input bar (con_input_panel) under the chat screen's name. */
    public final ConstraintLayout getBarView() {
        return inputPanel;
    }

    /** The input bar, where the chat screen adds its 50%-off badge beside the video button. */
    public final ConstraintLayout getButtonsLayout() {
        return inputPanel;
    }

    /** The call and rate bar, which the chat screen hides while the review flag is set. */
    public final CallButtonHolder getTipsBar() {
        return callback;
    }

    /** applyInputStyle under the name the chat screen calls. */
    public final void setup(Context context) {
        applyInputStyle(context);
    }

    public final void applyInputStyle(Context context) {
        int[] styles = {5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39};
        int i = 0;
        // the input is restyled only when style 12 is in the list
        while (i < 12) {
            if (12 != styles[i]) {
                i++;
                continue;
            }
            View findViewById;
            if (this.rootView != null) {
                findViewById = this.rootView.findViewById(R.id.inputDivider);
            } else {
                findViewById = null;
            }
            if (findViewById != null) {
                findViewById.setBackgroundColor(context.getColor(R.color.transparent));
            }
            EditText editText = this.rootView != null ? (EditText) this.rootView.findViewById(R.id.editTextMessage) : null;
            if (editText != null) {
                editText.setHintTextColor(Color.parseColor(AppUtils.decode("#63$FFF%FFF")));
            }
            EditText editText2 = this.rootView != null ? (EditText) this.rootView.findViewById(R.id.editTextMessage) : null;
            if (editText2 != null) {
                // -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
                editText2.setTextColor(-1);
            }
            break;
        }
    }
}
