/*
 * Glide target that, once a drawable arrives, appends it to a lucky-gift text as an image span
 * sized from 24 and 20 scaled by density, colors the text after the attachment's nickname with
 * color_ffd22d, and writes the builder into a TextView. A failed or cleared load leaves the
 * TextView untouched.
 */
package app.chatroom.message;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.diagnostics.AppUtilsKt;
import app.span.DrawableAlignSpan;
import app.text.AppUtils;
import app.util3.ResourceUtils;

import chat.attachment.LuckyGiftAttachment;
import chat.beltevik.videocall.R;

public final class SpannableImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final SpannableStringBuilder builder;
    public final LuckyGiftAttachment attachment;
    public final TextView view;

    public SpannableImageTarget(SpannableStringBuilder spannableStringBuilder, LuckyGiftAttachment luckyGiftAttachment, TextView textView) {
        this.builder = spannableStringBuilder;
        this.attachment = luckyGiftAttachment;
        this.view = textView;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        // Width is 24 and height 20 before scaling, so the image is not square.
        int scaleByDensity = (int) AppUtilsKt.scaleByDensity(24);
        int scaleByDensity2 = (int) AppUtilsKt.scaleByDensity(20);
        drawable.setBounds(0, 0, scaleByDensity, scaleByDensity2);
        DrawableAlignSpan drawableAlignSpan = new DrawableAlignSpan(drawable);
        SpannableStringBuilder spannableStringBuilder = this.builder;
        spannableStringBuilder.append(AppUtils.stripNoiseChars("a"));
        // Measured after the append, the range length - 1 to length puts the image span on the
        // builder's last character.
        spannableStringBuilder.setSpan(drawableAlignSpan, this.builder.length() - 1, this.builder.length(), 33);
        // The color span starts two past the nickname's length, or at 2 for a null nickname; with
        // a nickname of length 5 it runs from index 7 to the end, image character included.
        this.builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColorById(R.color.color_ffd22d)), (this.attachment.getNickName() != null ? this.attachment.getNickName().length() : 0) + 2, this.builder.length(), 33);
        this.view.setText((CharSequence) this.builder);

    }
}
