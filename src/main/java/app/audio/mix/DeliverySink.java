package app.audio.mix;

import app.egl.SharedEglContext;
import app.lifecycle3.Anchor;
import app.pin.InputPin;
import video.VideoProfile;

/**
 * Stand-in for the native frame-buffer stage (draws each video frame into an offscreen frame
 * buffer of the output size on the shared EGL context) that the tree lacks, as the transcode
 * builds it ('VideoTranscodeFrameBufferObject'): keeps the output size, the context and the scale
 * mode it is given, and passes the frames through (PassThroughProcessor, as OnScreenWindow).
 */
public class DeliverySink extends PassThroughProcessor {
    public final int width;
    public final int height;
    public final SharedEglContext eglContext;
    /** The input port, as the pin type the transcode reads it by. */
    public final InputPin inputPin;
    /** How the input picture is fitted into width x height; null until set. */
    public Anchor scaleMode;
    /** The input picture size the scale mode was set for. */
    public VideoProfile sourceSize;

    /** Built without a direction: an upstream stage, as OnScreenWindow. */
    public DeliverySink(String name, int width, int height, SharedEglContext eglContext) {
        super(name, PortDirection.UP_STREAM);
        this.width = width;
        this.height = height;
        this.eglContext = eglContext;
        this.inputPin = (InputPin) getAccountInfoDao;
    }

    @Override
    public Port.PortInput createEvent() {
        return new InputPin(this, 0);
    }

    /** Sets how an input picture of the given size is fitted into the output size. */
    public void setScaleMode(Anchor mode, VideoProfile size) {
        this.scaleMode = mode;
        this.sourceSize = size == null ? null : new VideoProfile(size);
    }
}
