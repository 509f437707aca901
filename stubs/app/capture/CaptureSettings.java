/*
 * Stand-in for CameraX's capture request settings under a shrunk name (an older CameraX's
 * CaptureConfig builder, whose members the merged camera steps set as fields): the builder hands
 * everything on to the served androidx.camera.core.impl.CaptureConfig.Builder when built.
 * Touched members only (app.dispatch2.CallbackTask kind 0, the AE precapture trigger).
 */
package app.capture;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CaptureConfig;

import java.util.ArrayList;
import java.util.List;

public final class CaptureSettings {
    private CaptureSettings() {
    }

    public static final class Builder {
        /** The camera2 request template (CameraDevice.TEMPLATE_*). */
        public int template = -1;
        /** Whether the request goes to the repeating request's surfaces. */
        public boolean repeating;

        private final List<CaptureRequestOptions> options = new ArrayList<>();
        private final List<CameraCaptureCallback> callbacks = new ArrayList<>();

        public void addOptions(CaptureRequestOptions requestOptions) {
            options.add(requestOptions);
        }

        public void addCallback(CameraCaptureCallback callback) {
            callbacks.add(callback);
        }

        public CaptureConfig build() {
            CaptureConfig.Builder builder = new CaptureConfig.Builder();
            builder.setTemplateType(template);
            builder.setUseRepeatingSurface(repeating);
            for (CaptureRequestOptions requestOptions : options) {
                builder.addImplementationOptions(requestOptions.getConfig());
            }
            for (CameraCaptureCallback callback : callbacks) {
                builder.addCameraCaptureCallback(callback);
            }
            return builder.build();
        }
    }
}
