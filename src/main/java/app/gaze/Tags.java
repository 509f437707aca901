package app.gaze;

import app.task3.GazeManager;

/** The log tag of the gaze code: the gaze manager's own tag. */
public final class Tags {
    public static final String TAG = GazeManager.tag;

    private Tags() {
    }
}
