/*
 * Builds a capture graph, a capture spec and a NullCapture, after ModuleBase has read
 * ConnectionInfo.EMPTY.
 */
package app.session5;

import app.capture.CaptureGraph;
import app.capture.CaptureSpec;
import app.capture.NullCapture;

public final class ChannelModule extends ModuleBase {
    public ChannelModule() {
        CaptureGraph captureGraph = new CaptureGraph();
        CaptureSpec captureSpec = new CaptureSpec();
        NullCapture nullCapture = new NullCapture();
    }
}
