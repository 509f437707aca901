/*
 * Stand-in for PictureSelector's entry point (the app calls PictureSelector.create(...)
 * .openGallery(...) and the selection model by their short names, which the served library does
 * not have): starts a selection from an activity.
 */
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class PictureSelector {
    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** A selection started from a fragment of the activity; the fragment itself is not kept. */
    public PictureSelector(Activity activity, Fragment fragment) {
        this(activity);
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

    /** {@link #openGallery} under the name the room cover editor picks its cover image by. */
    public PictureSelectionModel setMediaType(int chooseMode) {
        return openGallery(chooseMode);
    }

    /** {@link #openGallery} under the name the room cover controller picks its cover image by. */
    public PictureSelectionModel mediaType(int chooseMode) {
        return openGallery(chooseMode);
    }

    /** A capture with the camera of kind chooseMode, instead of a pick from the device's media. */
    public PictureSelectionModel openCamera(int chooseMode) {
        PictureSelectionModel model = new PictureSelectionModel(this, chooseMode);
        model.camera = true;
        return model;
    }

    /** The activity the selection starts from, or null once it is gone. */
    Activity getActivity() {
        return activity.get();
    }
}
