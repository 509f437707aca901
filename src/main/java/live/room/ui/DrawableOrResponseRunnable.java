/*
 * Runs one of two deferred tasks, chosen by the action code given at construction. Action 0
 * finishes a gallery image swap. It clears the gallery's fade animator, puts the new drawable into
 * the main image, hides the extra image view and schedules a retry. Any other action delivers a
 * network result to the request's callback, logs any exception, and rethrows it only when
 * TranService reports that it is initialized.
 */
package live.room.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.net2.ApiRequest;
import app.net2.ResponseCallback;
import app.support.Logger;
import app.text.AppUtils;

import okhttp3.Response;

import pay.core.TranService;

public final class DrawableOrResponseRunnable implements Runnable {
    /**
     * What target, value and extra hold depends on action: for 0 they are the gallery, the
     * drawable and the image view; otherwise they are the request, the value for the callback and
     * the response.
     */
    public final Object target;
    public final int action;
    public final Object value;
    public final Object extra;

    public DrawableOrResponseRunnable(final Object target, final int action, final Object value, final Object extra) {
        this.action = action;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final Object extra = this.extra;
        final Object value = this.value;
        final Object target = this.target;
        // The fields are untyped, so each branch casts them, and a payload that does not match its
        // action fails with ClassCastException.
        switch (action) {
            case 0: {
                final LiveGalleryController gallery = (LiveGalleryController) target;
                final Drawable drawable = (Drawable) value;
                final View view = (ImageView) extra;
                gallery.fadeAnimator = null;
                final ImageView mainImage = gallery.mainImage;
                if (mainImage != null) {
                    mainImage.setImageDrawable(drawable);
                }
                view.setAlpha(0.0f);
                gallery.scheduleRetry();
                return;
            }
            default: {
                final ApiRequest apiRequest = (ApiRequest) target;
                final Response response = (Response) extra;
                try {
                    final ResponseCallback callback = apiRequest.callback;
                    response.cacheResponse();
                    callback.onSuccess(value);
                }
                catch (Exception ex) {
                    Logger.error(ApiRequest.logger, AppUtils.stripNoiseChars("net$wor%k r&esp'ons(e e)xce*pti+on=") + ex.getMessage());
                    ex.printStackTrace();
                    if (TranService.INSTANCE.initialized) {
                        // When TranService is not initialized, the exception is swallowed after
                        // logging, so a failing callback does not propagate to the caller of run.
                        throw ex;
                    }
                }
                return;
            }
        }
    }
}
