package insets;

import android.view.View;

/** The soft keyboard controller the stylers make for the content view on API 30 and up. */
public final class KeyboardController {
    private KeyboardController() {
    }

    /** Holds the view whose window the soft keyboard belongs to. */
    public static final class Impl {
        public View view;

        public Impl(View view) {
            this.view = view;
        }
    }
}
