package imaging;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

import app.context.AppContextHolder;

/**
 * The image-loading options under the name the audience avatar item loads its round picture by:
 * the app context the loader works in (the one NimBootstrap sets at start, read when this class is
 * first used) and the rounded-corner request options by radius mode.
 */
public final class ImageOptions {

    /** The application context, as AppContextHolder holds it when this class is first used. */
    public static Context appContext = AppContextHolder.appContext;

    private ImageOptions() {
    }

    /** How the corners are rounded: Round crops to a circle, None leaves the picture as it is. */
    public enum RadiusMode {
        None,
        Round
    }

    /** Glide's request options for the radius mode: a circle crop for Round, plain options otherwise. */
    public static RequestOptions rounded(RadiusMode mode) {
        return mode == RadiusMode.Round ? RequestOptions.circleCropTransform() : new RequestOptions();
    }
}
