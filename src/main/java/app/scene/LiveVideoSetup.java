/*
 * Builds the live video scene from an effect processor, an on-screen window and an upstream frame
 * output. It extends BaseScene, so it makes no RecordSetup.
 */
package app.scene;

import app.audio.mix.FuVideoProcessor;
import app.audio.mix.OnScreenWindow;
import app.audio.mix.Port;
import app.audio.mix.VideoStream;
import app.egl.SharedEglContext;
import app.text.AppUtils;

public final class LiveVideoSetup extends BaseScene {
    public LiveVideoSetup() {
        String liveVideoTag = AppUtils.stripNoiseChars("Liv$eVi%deo&_Vi'deo(Eff)ect");
        FuVideoProcessor videoProcessor = new FuVideoProcessor(liveVideoTag);
        String displayTag = AppUtils.stripNoiseChars("Liv$eVi%deo&_On'Scr(een)Win*dow");
        // The window is given the EGL context that SharedEglContext.getInstance() returns.
        OnScreenWindow onScreenWindow = new OnScreenWindow(displayTag, SharedEglContext.getInstance());
        String frameTag = AppUtils.stripNoiseChars("Liv$eVi%deo&_Vi'deo(Fra)meO*utp+ut");
        VideoStream videoStream = new VideoStream(frameTag, Port.PortDirection.UP_STREAM);
    }
}
