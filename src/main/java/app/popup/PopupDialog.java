package app.popup;

/**
 * A popup that can be closed (app.ui4.SwitchClickListener's default kind dismisses one). No screen
 * in the tree hands one to that listener yet.
 */
public interface PopupDialog {
    void dismiss();
}
