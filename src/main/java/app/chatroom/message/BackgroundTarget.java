/*
 * Glide target that turns a loaded bitmap into a nine-patch drawable, built with the application
 * instance through NinePatchUtils, and installs it as the background of the view it was created
 * for.
 */
package app.chatroom.message;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import app.context2.MainApplication;
import app.ninepatch.NinePatchUtils;

public final class BackgroundTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final View view;

    public BackgroundTarget(View view2) {
        this.view = view2;
    }

    /**
     * Clearing does nothing, so whatever background is already set stays on the view.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The cast requires the request to load a Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        Application application = MainApplication.instance;
        NinePatchDrawable drawable = NinePatchUtils.createNinePatchDrawable(application, bitmap);
        this.view.setBackground(drawable);
    }
}
