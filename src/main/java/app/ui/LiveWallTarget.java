/*
 * Receives a drawable from Glide and sizes an ImageView to the drawable's aspect ratio at the
 * view's current height, records that width on the LiveWallItemInfo and shows the drawable. Any
 * throwable in that step is caught and logged rather than rethrown. Clearing the load does
 * nothing, so the last drawable stays on the view.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util3.AppLogger;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import common.Result2;
import kotlin.Unit;
import app.misc.ViewUtils;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.LiveWallItemInfo;

public final class LiveWallTarget extends CustomTarget<Drawable> {

    public final ImageView view;
    public final LiveWallItemInfo info;

    public LiveWallTarget(ImageView view, LiveWallItemInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {}

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        Object resultWithComplications;

        ImageView imageView = view;
        LiveWallItemInfo liveWallItemInfo = info;
        try {
            // Scale the width so the tag keeps its aspect ratio at the view's height
            float intrinsicWidth = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            // The variable named height holds the new width. A 90x30 drawable in a view 24 pixels
            // high gives a ratio of 3.0 and a width of 72. A view not yet laid out has height 0,
            // which gives width 0.
            int height = (int) (intrinsicWidth * imageView.getHeight());
            liveWallItemInfo.setTagWidth(height);
            ViewUtils.setWidth(height, imageView);
            imageView.setImageDrawable(drawable);
            resultWithComplications = Unit.INSTANCE;
        } catch (Throwable th) {
            resultWithComplications = new Result2.Failure(th);
        }
        // Only the Failure built in the catch carries a throwable, so successful loads log
        // nothing. A message-less throwable is logged with the decoder's output for an empty
        // input.
        Throwable throwableExceptionOrNull = Result2.exceptionOrNull(resultWithComplications);
        if (throwableExceptionOrNull != null) {
            AppLogger logger = AppLogger.instance;
            String stripNoiseChars = StringDecoder.stripNoiseChars("xhs$-Li%veW&all'Ada(pte)r");
            String message = throwableExceptionOrNull.getMessage();
            if (message == null) {
                message = StringDecoder.stripNoiseChars("");
            }
            logger.error(stripNoiseChars, message);
        }
    }
}
