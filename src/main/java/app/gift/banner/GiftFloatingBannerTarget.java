/*
 * Glide target that puts a loaded Bitmap behind the bannerBackground view of a floating gift
 * banner binding. It reads the Context from the group view and builds a nine-patch drawable when
 * the bitmap qualifies, otherwise a plain BitmapDrawable. When the load is cleared, it removes the
 * background.
 */
package app.gift.banner;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.diagnostics.AppUtilsKt;
import app.ninepatch.NinePatchUtils;
import app.ui.binding.GiftPanelFloatingBannerBaseBinding;

import chat.streammet.videocall.internal.widget.gift.GiftFloatingBannerGroupView;

public final class GiftFloatingBannerTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    /**
     * Used only for its Context, which supplies NinePatchUtils and the Resources of the plain
     * BitmapDrawable.
     */
    public final GiftFloatingBannerGroupView groupView;
    /**
     * Holds the bannerBackground view that receives the drawable and padding.
     */
    public final GiftPanelFloatingBannerBaseBinding binding;

    public GiftFloatingBannerTarget(GiftPanelFloatingBannerBaseBinding binding, GiftFloatingBannerGroupView groupView) {
        this.binding = binding;
        this.groupView = groupView;
    }

    /**
     * Drops the drawable so the view no longer draws a bitmap that Glide may now recycle.
     */
    @Override public final void onLoadCleared(Drawable placeholder) {
        this.binding.bannerBackground.setBackground(null);
    }

    @Override public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition callback) {
        Bitmap bitmap = resource;
        // A 320 dpi density makes the drawable scale the image relative to the screen density
        // rather than by raw pixels.
        bitmap.setDensity(320);
        byte[] chunk = bitmap.getNinePatchChunk();
        View viewBg = binding.bannerBackground;
        Drawable drawable;
        // With a null chunk the && part is false without calling isNinePatchChunk, so
        // NinePatchUtils.isNinePatchBitmap decides on its own.
        if (chunk != null && NinePatch.isNinePatchChunk(chunk) || NinePatchUtils.isNinePatchBitmap(bitmap)) {
            drawable = NinePatchUtils.createNinePatchDrawable(groupView.getContext(), bitmap);
        } else {
            Resources res = groupView.getContext().getResources();
            drawable = new BitmapDrawable(res, bitmap);
        }
        viewBg.setBackground(drawable);
        int i = AppUtilsKt.dpToPx(14);
        // Runs after setBackground, whose drawable padding would otherwise replace the view's
        // padding. The right side gets 62dp against 14dp on the left, with no top or bottom
        // padding.
        binding.bannerBackground.setPadding(i, 0, AppUtilsKt.dpToPx(62), 0);
    }
}
