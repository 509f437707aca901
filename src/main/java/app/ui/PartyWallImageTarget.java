/*
 * Glide target that sizes a party wall image view to the loaded drawable's aspect ratio at the
 * view's current height. It records that width on the item info, then shows the drawable. Any
 * throwable in that block is wrapped as a Kotlin Result failure; when j21.e8_2.b5 returns a
 * throwable for the result, its message is logged instead of propagating.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.util3.AppLogger;
import app.misc.ViewUtils;
import app.room.RoomInfo2;
import text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.PartyWallItemInfo;

import java.util.HashMap;

public final class PartyWallImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final ImageView imageView;
    public final PartyWallItemInfo info;

    public PartyWallImageTarget(ImageView imageView, PartyWallItemInfo info) {
        this.imageView = imageView;
        this.info = info;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        ImageView imageView = this.imageView;
        PartyWallItemInfo partyWallItemInfo = this.info;
        Object result;
        try {
            float intrinsicWidth = (float) drawable.getIntrinsicWidth();
            // Example: a 200×100 drawable in a 60 px tall view gives (200 / 100) × 60 = 120 px of
            // width; the int cast truncates any fraction.
            int imageWidth = (int) ((intrinsicWidth / ((float) drawable.getIntrinsicHeight())) * ((float) imageView.getHeight()));
            partyWallItemInfo.setTagWidth(imageWidth);
            ViewUtils.setWidth(imageWidth, imageView);
            imageView.setImageDrawable(drawable);
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        Throwable th2 = j21.e8_2.b5(result);
        if (th2 != null) {
            AppLogger logger = AppLogger.INSTANCE;
            HashMap<RoomInfo2, Boolean> roomFlags = PartyWallAdapter.roomFlags;
            String message = th2.getMessage();
            // A throwable without a message is logged with the stripNoiseChars output in its
            // place.
            logger.e("u", message == null ? StringDecoder.stripNoiseChars("") : message);
        }
    }
}
