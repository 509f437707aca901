/*
 * Glide target that takes a loaded Bitmap and shows it as the background of the GiftBannerView's
 * bannerBackground view. It builds a nine-patch drawable when the bitmap qualifies and a plain
 * BitmapDrawable otherwise. When Glide releases the load, it clears that background again.
 */
package app.gift.banner;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.diagnostics.AppUtilsKt;
import app.ninepatch.NinePatchUtils;

import chat.streammet.videocall.internal.widget.gift.GiftBannerView;

public final class GiftBannerTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final GiftBannerView banner;

    public GiftBannerTarget(GiftBannerView banner) {
        this.banner = banner;
    }

    /**
     * Glide may reuse or recycle the bitmap after this callback, so the view must stop drawing it
     * here.
     */
    @Override public final void onLoadCleared(Drawable placeholder) {
        banner.binding.bannerBackground.setBackground(null);
    }

    @Override public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition callback) {
        int i;
        Drawable drawable;
        // Marks the bitmap as 320 dpi, so the drawable built from it is scaled against the screen
        // density instead of being drawn at raw pixel size.
        resource.setDensity(320);
        byte[] chunk = resource.getNinePatchChunk();
        // && binds before ||, so a null chunk skips isNinePatchChunk and the test falls through to
        // NinePatchUtils.isNinePatchBitmap.
        if (chunk != null && NinePatch.isNinePatchChunk(chunk) || NinePatchUtils.isNinePatchBitmap(resource)) {
            drawable = NinePatchUtils.createNinePatchDrawable(banner.getContext(), resource);
        } else {
            Resources res = banner.getContext().getResources();
            drawable = new BitmapDrawable(res, resource);
        }
        banner.binding.bannerBackground.setBackground(drawable);
        i = AppUtilsKt.dpToPx(14);
        // Padding is set after setBackground because a background that reports its own padding
        // replaces the view's padding. The result is 14dp left and right, 0 top and 16dp bottom.
        banner.binding.bannerBackground.setPadding(i, 0, AppUtilsKt.dpToPx(14), AppUtilsKt.dpToPx(16));
    }
}
