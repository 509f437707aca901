/*
 * Stand-in for PictureSelector's entry point (the app calls PictureSelector.create(...)
 * .openGallery(...) and the selection model by their short names, which the served library does
 * not have): starts a selection from an activity.
 */
package com.luck.picture.lib;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class PictureSelector {
    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** A selection from the device's media of kind chooseMode (0 all, 1 images, 2 videos, 3 audio). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /** {@link #openGallery} under the names the profile and album screens call. */
    public PictureSelectionModel open(int chooseMode) {
        return openGallery(chooseMode);
    }

    public PictureSelectionModel forSelection(int chooseMode) {
        return openGallery(chooseMode);
    }

    /** The activity the selection starts from, or null once it is gone. */
    Activity getActivity() {
        return activity.get();
    }
}
