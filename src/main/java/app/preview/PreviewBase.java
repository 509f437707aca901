package app.preview;

import app.connect.ConnectionInfo;

/**
 * Abstract root, so every preview constructor passes through this one first.
 */
public abstract class  PreviewBase {

    public PreviewBase() {
        // Touches ConnectionInfo so that its static state is initialized
        ConnectionInfo status = ConnectionInfo.EMPTY;
    }

}
