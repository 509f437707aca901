package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/** Dialog whose window always uses left-to-right layout direction. */
public final class LtrDialog extends Dialog {
    public LtrDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        View decorView = window == null ? null : window.getDecorView();
        if (decorView != null) {
            // The direction is set before super.onCreate builds the content.
            decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        super.onCreate(savedInstanceState);
    }

    /** Dismisses the dialog, under the name the VIP card screen's rule dialog closes it by. */
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public final void show() {
        // Set again after show() so the shown window is LTR too.
        super.show();
        Window window = getWindow();
        View decorView = window == null ? null : window.getDecorView();
        if (decorView != null) {
            decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }
}
