package preview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The picture preview's top bar: its back button goes back through backListener, the preview screen
 * that shows it (the sign-in click handler's default branch, app.signin2.ClickHandler, calls the
 * PicturePreviewActivity's onBackPressed; a null listener does nothing).
 */
public class PreviewTopBar extends FrameLayout {
    /** The screen the bar's back button goes back from. */
    public interface OnBackListener {
    }

    public OnBackListener backListener;

    public PreviewTopBar(Context context) {
        super(context);
    }
}
