/*
 * Receives an image loaded by Glide and turns it into a centered image span on a shared
 * SpannableStringBuilder. It also caches the drawable by key in the caller's map. The callback
 * then receives the updated builder so the caller can show the text again.
 */
package app.util3;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import app.span.BitmapCenterSpan;

import java.util.LinkedHashMap;

public final class DrawableSpanTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final SpannableStringBuilder builder;
    public final int height;
    public final kotlin.jvm.functions.Function1<SpannableStringBuilder, kotlin.Unit> callback;
    public final java.util.Map<String, Drawable> drawableCache;
    public final int end;
    public final String key;
    public final int start;
    public final int width;

    public DrawableSpanTarget(LinkedHashMap linkedHashMap, String key, int width, int height, SpannableStringBuilder spannableStringBuilder, int start, int end, kotlin.jvm.functions.Function1 callback) {
        this.drawableCache = linkedHashMap;
        this.key = key;
        this.width = width;
        this.height = height;
        this.builder = spannableStringBuilder;
        this.start = start;
        this.end = end;
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) obj;
        // The caller's map gets the loaded drawable under key, overwriting any earlier entry for
        // the same key.
        java.util.Map<String, Drawable> map = this.drawableCache;
        String str = this.key;
        map.put(str, drawable);
        drawable.setBounds(0, 0, this.width, this.height);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end stays outside the
        // span.
        this.builder.setSpan(new BitmapCenterSpan(drawable), this.start, this.end, 33);
        this.callback.invoke(this.builder);
    }
}
