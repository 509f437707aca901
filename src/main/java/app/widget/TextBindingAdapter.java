package app.widget;

import android.widget.TextView;

import app.ui.adapters.BindingTextAdapter;

/** The text binding adapter under the name its bindings import; hands on to BindingTextAdapter. */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void bindText(TextView view, CharSequence text) {
        BindingTextAdapter.setText(view, text);
    }
}
