/*
 * Text watcher that shows the current length as a count-over-limit label and enables the submit
 * button only once the text reaches 20 characters. Only afterTextChanged does any work.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.text.StringDecoder;

public final class CharCountWatcher implements TextWatcher {
    public final TextView counter;
    public final TextView submitButton;

    public CharCountWatcher(TextView textView, TextView textView2) {
        this.counter = textView;
        this.submitButton = textView2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable != null ? editable.toString() : null;
        if (text == null) {
            // A null editable falls back to the decoded string, so length() below never sees null.
            text = StringDecoder.stripNoiseChars("");
        }
        String str = text;
        this.counter.setText(str.length() + StringDecoder.stripNoiseChars("/20$0"));
        // The button is enabled at 20 or more characters. For example, 19 characters keeps it
        // disabled and 20 enables it.
        this.submitButton.setEnabled(str.length() >= 20);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
