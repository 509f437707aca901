/*
 * Stand-in for CameraX camera2's capture request options under a shrunk name (served as
 * androidx.camera.camera2.impl.Camera2ImplConfig, final, whose option factory for a request key is
 * hidden): the camera2 request options of a config, and optionFor, the config option a
 * CaptureRequest key is stored under (taken from the served builder, which makes it).
 */
package app.captureoptions;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

public final class RequestOptions extends CaptureRequestOptions {
    public RequestOptions(Config config) {
        super(config);
    }

    @SuppressWarnings("unchecked")
    public static Config.Option<Object> optionFor(CaptureRequest.Key<?> key) {
        Camera2ImplConfig.Builder builder = new Camera2ImplConfig.Builder();
        builder.setCaptureRequestOption((CaptureRequest.Key<Object>) key, null);
        return (Config.Option<Object>) builder.getMutableConfig().listOptions().iterator().next();
    }
}
