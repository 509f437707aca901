package app.action;

/**
 * An action a click runs (app.ui4.ActionClickRouter's default kind performs it). No screen in the
 * tree hands one to that router yet.
 */
public interface ClickAction {
    void perform();
}
