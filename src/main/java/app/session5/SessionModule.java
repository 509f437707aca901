/*
 * Builds the same three capture objects as ChannelModule and adds a VideoCaptureGraph, after
 * ModuleBase has read ConnectionInfo.EMPTY.
 */
package app.session5;

import app.capture.CaptureGraph;
import app.capture.CaptureSpec;
import app.capture.NullCapture;
import app.capture.VideoCaptureGraph;

public final class SessionModule extends ModuleBase {
    public SessionModule() {
        CaptureGraph captureGraph = new CaptureGraph();
        CaptureSpec captureSpec = new CaptureSpec();
        NullCapture nullCapture = new NullCapture();
        VideoCaptureGraph videoCaptureGraph = new VideoCaptureGraph();
    }
}
