package app.picture;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import chat.beltevik.videocall.R;

/**
 * The picture picker's prompt dialog: a centred window holding the given layout, whose views the
 * callers look up with findViewById.
 */
public class PictureBaseDialog extends Dialog {
    public PictureBaseDialog(Context context, int layoutRes) {
        super(context);
        setContentView(layoutRes);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
