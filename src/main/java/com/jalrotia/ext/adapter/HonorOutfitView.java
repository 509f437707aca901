/*
 * Shows an image in a flat card. The constructor builds a CardView with no elevation, a fixed
 * background colour and 8dp rounded corners, and adds one centred 42dp-square ImageViewWrapper
 * with an 8dp margin on each side. setImgUrl later passes a URL to ImageLoader to fill that same
 * child.
 */
package com.jalrotia.ext.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.diagnostics.AppUtilsKt;

import app.imageload.ImageLoader;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;

import kotlin.Lazy;
import kotlin.Unit;

public final class HonorOutfitView extends CardView
{
	public final ImageViewWrapper imageView;

    public HonorOutfitView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        this.imageView = new ImageViewWrapper(context);
        this.setCardElevation(0.0f);
        this.setCardBackgroundColor(context.getColor(R.color.color_FFF5EA));
        this.setRadius(AppUtilsKt.dpToPxFloat(8));
        // With a 42dp square and an 8dp margin on each side, the image takes up 58dp of the card
        // along each axis.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AppUtilsKt.dpToPx(42), AppUtilsKt.dpToPx(42));
        layoutParams.gravity = Gravity.CENTER;
        int margin = AppUtilsKt.dpToPx(8);
        layoutParams.setMargins(margin, margin, margin, margin);
        Unit unit = Unit.INSTANCE;
        this.addView(imageView, layoutParams);
    }

    public final void setImgUrl(String imgUrl)
    {
        Lazy lazy = ImageLoader.lazyImpl;
        // Each call loads into the single child built in the constructor. The four null arguments
        // and the final 120 are passed through unchanged.
        ImageLoader.loadImage(this.getContext(), this.imageView, imgUrl, null, null, null, null, 120);
    }
}
