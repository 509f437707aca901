package app.capture;

/** A button of the picture selector's camera screen (back, close) was pressed. */
public interface AfterCallAction {
    void onClick();
}
