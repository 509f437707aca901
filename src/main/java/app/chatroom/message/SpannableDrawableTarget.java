/*
 * Glide target that places a loaded drawable into a SpannableStringBuilder as a BitmapCenterSpan
 * over a fixed start-to-end range, then passes the builder to a TextSetter so the text can be
 * shown again. Each load and each clear is reported to a DrawableCache under a string key.
 */
package app.chatroom.message;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import app.span.BitmapCenterSpan;
import app.wrapper.DrawableCache;

public final class SpannableDrawableTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final DrawableCache<String> action;
    public final kotlin.jvm.functions.Function1<SpannableStringBuilder, kotlin.Unit> callback;
    public final SpannableStringBuilder builder;
    public final int end;
    public final int height;
    public final String key;
    public final int start;
    public final int width;

    public SpannableDrawableTarget(DrawableCache<String> action, String key, int width, int height, SpannableStringBuilder builder, int start, int end, TextSetter textSetter) {
        this.action = action;
        this.key = key;
        this.width = width;
        this.height = height;
        this.builder = builder;
        this.start = start;
        this.end = end;
        this.callback = textSetter;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Clearing only notifies the cache; a span already set on the builder stays.
        this.action.onCleared(this.key);
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        this.action.onLoaded(drawable, this.key);
        // Bounds fix the drawn size, e.g. width 40 and height 20 give a 40 by 20 drawable; start
        // and end must lie within the builder or setSpan throws.
        drawable.setBounds(0, 0, this.width, this.height);
        this.builder.setSpan(new BitmapCenterSpan(drawable), this.start, this.end, 33);
        // The callback runs last, after the span is attached, so it receives the finished builder.
        this.callback.invoke(this.builder);
    }
}
