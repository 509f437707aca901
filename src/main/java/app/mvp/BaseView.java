package app.mvp;

/**
 * A pay screen's presenter, released with its screen: onDestroy is called when the screen goes.
 */
public interface BaseView {
    void onDestroy();
}
