/*
 * Glide target that sets a loaded bitmap as one view's background, turning it into a drawable with
 * NinePatchUtils.fromBitmap and the application instance as context; clearing the load leaves the
 * current background in place.
 */
package app.ui;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.context2.MainApplication;
import app.ninepatch.NinePatchUtils;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final View view;

    public BitmapBackgroundTarget(View view) {
        this.view = view;
    }

    public final void onLoadCleared(Drawable placeholder) {
    }

    /**
     * Glide passes the resource untyped, so the cast expects a request that decodes to a Bitmap;
     * any other resource type throws a ClassCastException here.
     */
    public final void onResourceReady(Object resource, Transition callback) {
        Application context;
        Bitmap bitmap = (Bitmap) resource;
        // When MainApplication.instance is unset, null is passed on as the context.
        Application application = MainApplication.instance;
        View view = this.view;
        if (application == null) {
            context = null;
        } else {
            context = application;
        }
        view.setBackground(NinePatchUtils.fromBitmap(context, bitmap));
    }
}
