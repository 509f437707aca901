package app.call2;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;

import app.util3.AppLogger;

import app.text.StringDecoder.AppUtils;

import chat.streammet.videocall.lib_commons.services.live.MediaProjectionService;

/**
 * Releases the service's virtual display when the projection stops.
 */
public final class ProjectionCallback extends MediaProjection.Callback {

    public final MediaProjectionService service;

    public ProjectionCallback(MediaProjectionService mediaProjectionService) {
        this.service = mediaProjectionService;
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.INSTANCE.d(AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Ser)vic*e"), AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(.Ca)llb*ack+ on,Sto-ppe.d"));
        // Read once into a local, so the null check and release use the same reference. The
        // service field is not cleared here.
        VirtualDisplay virtualDisplay = this.service.virtualDisplay;
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
    }
}
