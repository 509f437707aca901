/*
 * Stand-in for PictureSelector's selection model (the app calls its members by their short names,
 * which the served library does not have): the settings of one selection (b5), set by the
 * caller, and forResult, which opens the selector screen and has the listener hear the result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureSelectionConfig;

import picker.ResultListener;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    public PictureSelectionConfig b5;
    /** {@link #b5} (the same settings, kept with it) under the name the feedback screen's pick sets them by. */
    public PictureSelectionConfig config;
    /** Set by openCamera: forResult opens the camera screen rather than the selector. */
    boolean camera;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.b5 = new PictureSelectionConfig(chooseMode);
        this.config = this.b5;
    }

    /** Starts the settings over from the defaults, keeping what may be picked. */
    public PictureSelectionModel aM() {
        b5 = new PictureSelectionConfig(b5.chooseMode);
        config = b5;
        return this;
    }

    /** aM, under the names the profile and account screens call. */
    public PictureSelectionModel reset() {
        return aM();
    }

    public PictureSelectionModel applyDefaults() {
        return aM();
    }

    /** aM, under the name the room cover controller calls. */
    public PictureSelectionModel applyDefaultConfig() {
        return aM();
    }

    public PictureSelectionModel prepare() {
        return aM();
    }

    /** aM, under the name the chat's video upload calls. */
    public PictureSelectionModel prepareSelection() {
        return aM();
    }

    /** The settings (b5), as the profile screens read them. */
    public PictureSelectionConfig getConfig() {
        return b5;
    }

    public PictureSelectionConfig getSelectionConfig() {
        return b5;
    }

    public PictureSelectionConfig getSelectorConfig() {
        return b5;
    }

    /** The crop's width-to-height ratio. */
    public PictureSelectionModel withAspectRatio(int x, int y) {
        b5.aspectRatioX = x;
        b5.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel setAspectRatio(int x, int y) {
        return withAspectRatio(x, y);
    }

    /** {@link #withAspectRatio} under the name the room cover controller sets its square crop by. */
    public PictureSelectionModel aspectRatio(int x, int y) {
        return withAspectRatio(x, y);
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        b5.showCropFrame = show;
        return this;
    }

    public PictureSelectionModel setCropCircle(boolean circle) {
        b5.circleDimmedLayer = circle;
        return this;
    }

    /** Whether the selector offers the camera. */
    public PictureSelectionModel a7(boolean enable) {
        b5.isCamera = enable;
        return this;
    }

    /** a7, under the name the feedback screen's pick calls. */
    public PictureSelectionModel setCameraEnabled(boolean enable) {
        return a7(enable);
    }

    /** a7, under the name the chat's video upload calls. */
    public PictureSelectionModel setCamera(boolean enable) {
        return a7(enable);
    }

    /** Whether the selector offers sending the original (uncompressed) file. */
    public PictureSelectionModel setOriginalEnabled(boolean enable) {
        b5.isOriginalControl = enable;
        return this;
    }

    /** {@link #forResult} under the name the feedback screen's pick opens the selector by. */
    public void start(ResultListener listener) {
        forResult(listener);
    }

    /** {@link #forResult} under the name the room cover editor opens the selector by. */
    public void setCallback(ResultListener listener) {
        forResult(listener);
    }

    /** {@link #forResult} under the name the room cover controller opens the selector by. */
    public void callback(ResultListener listener) {
        forResult(listener);
    }

    /** {@link #forResult} under the name the video record screen's avatar pick opens the selector by. */
    public void setResultCallback(ResultListener listener) {
        forResult(listener);
    }

    /** Opens the selector; listener hears what was picked, or onCancel. */
    public void forResult(ResultListener listener) {
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        PictureSelectionConfig.start(b5, listener);
        activity.startActivity(new Intent(activity, camera ? PictureCustomCameraActivity.class : PictureSelectorActivity.class));
    }
}
