package com.google.android.exoplayer2.video;

import android.view.Display;

import java.lang.reflect.Method;

/**
 * Stand-in for what the app's merged listener class (app.call.ui.CallbackDispatcher) reaches in
 * ExoPlayer's VideoFrameReleaseHelper, which the served jar keeps private: the display helper's
 * listener interface (DisplayHelper.Listener) and the helper's method reference it is given
 * (updateDefaultDisplayRefreshRateParams, under the shrunk name b5). b5 calls that private method
 * by reflection; the served class offers no public form of it.
 */
public final class VideoFrameReleaseAccess {
    private VideoFrameReleaseAccess() {
    }

    /** The default display changed (DisplayHelper.Listener). */
    public interface Listener {
        void onDefaultDisplayChanged(Display display);
    }

    /** helper.updateDefaultDisplayRefreshRateParams(display): the refresh rate of the new display. */
    public static void b5(VideoFrameReleaseHelper helper, Display display) {
        try {
            Method method = VideoFrameReleaseHelper.class.getDeclaredMethod("updateDefaultDisplayRefreshRateParams", Display.class);
            method.setAccessible(true);
            method.invoke(helper, display);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
