/*
 * Click handler that reads an EditText, trims the text and parses it as an integer. When the value
 * lies within min..max inclusive, it passes the value's decimal string to the callback and
 * dismisses the dialog; otherwise nothing happens and the dialog stays open.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import strings.IntParser;
import strings.StringUtils;
import app.ui2.LtrDialog;

public final class RangeInputClickListener implements View.OnClickListener {
    public RangeInputClickListener(EditText input, int min, int max, kotlin.jvm.functions.Function1 callback, LtrDialog dialog) {
        this.input = input;
        this.min = min;
        this.max = max;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Integer parsed = IntParser.parseOrNull(StringUtils.trim(this.input.getText().toString()).toString());
        int value;
        if (parsed != null) {
            value = parsed;
        } else {
            value = 0;
        }
        if (value >= this.min && value <= this.max) {
            this.callback.invoke(String.valueOf(value));
            this.dialog.dismiss();
        }
    }

    public final EditText input;

    public final int min;

    public final int max;

    public final kotlin.jvm.functions.Function1 callback;

    public final Dialog dialog;
}
