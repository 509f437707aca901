/*
 * Stand-in for CameraX's CameraView (gone from the served camera-view library), with the members
 * the picture selector's camera screen calls under their short names: the capture mode, jk (switch
 * between back and front camera) and fA, the recording state (bs_3 is set while a video is being
 * recorded, e8 is that recording). There is no camera device here: the view shows no preview and
 * records nothing; captures go through the system camera.
 */
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.camera2.VideoRecorder;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraView extends FrameLayout {

    public enum CaptureMode {
        IMAGE,
        VIDEO,
        MIXED
    }

    /** The recording state: whether a video is being recorded, and that recording. */
    public static final class Recording {
        public final AtomicBoolean bs_3 = new AtomicBoolean(false);
        public VideoRecorder e8;
    }

    public final Recording fA = new Recording();

    private final CaptureMode captureMode = CaptureMode.IMAGE;

    /** True while the front camera is the one chosen. */
    private boolean frontCamera;

    public CameraView(Context context) {
        super(context);
    }

    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    /** Switches between the back and the front camera. */
    public void jk() {
        frontCamera = !frontCamera;
    }
}
