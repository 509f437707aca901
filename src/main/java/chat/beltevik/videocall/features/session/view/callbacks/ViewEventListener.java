package chat.beltevik.videocall.features.session.view.callbacks;

/**
 * A listener type that CallbackHostActivity implements: its one callback is the touch event that
 * activity overrides.
 */
public interface ViewEventListener {
    void onTouchEvent(float x, int pointerId, long eventTime, float y, String action);
}
