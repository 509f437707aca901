/*
 * An alert dialog built in code, with no layout resource: a vertical column holding the title, the
 * message and a row of buttons aligned to the end. The setters fill in the texts and attach
 * listeners once the dialog is built. The buttons do not dismiss the dialog here, so a listener
 * that should close it has to call dismiss itself.
 */
package com.netease.nim.base.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A small alert: an optional title, a message, and OK and Cancel buttons. */
public class EasyAlertDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final Button okButton;
    private final Button cancelButton;

    public EasyAlertDialog(Context context) {
        super(context);
        // The 20dp padding is applied in full on three sides, with half of it at the bottom
        // because the buttons add their own space.
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        okButton = new Button(context);
        okButton.setText(android.R.string.ok);
        // Cancel is added first, so OK sits at the far end of the row.
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        root.addView(buttons);
        setContentView(root);
    }

    private static int dp(Context context, int value) {
        // The pixel value is truncated. For example, 20dp at density 2.75 gives 55px, and padding
        // / 2 then gives 27px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // A null or empty title hides the view, so the message moves up. Until setTitle is called,
        // the title view is visible but empty.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setOkListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }
}
