package navigation;

/** A back step: told when the user goes back from the screen or bar that holds it. */
public interface BackListener {
    void onBack();
}
