package handle;

import android.view.View;

/**
 * The floating-window library's handle on one live overlay (the library is not served), as the
 * overlay registry keeps it by tag.
 */
public interface OverlayHandle extends Cancelable {
    void show();

    void hide();

    void dismiss();

    boolean isShowing();

    /** The window's view, or null while it has none. */
    View view();
}
