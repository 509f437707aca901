/*
 * Stand-in for PictureSelector's PictureSelectionConfig (the app sets its fields by the names
 * below and reads the static listener, which the served library does not have in this form).
 * The settings of one selection: what may be picked (chooseMode: 0 images and videos, 1 images,
 * 2 videos, 3 audio), how many, and the size, duration, camera and compression options the
 * callers set. The selection being shown is the current one (getInstance); its listener hears
 * the result.
 */
package com.luck.picture.lib.config;

import picker.ResultListener;

public final class PictureSelectionConfig {

    /** Hears the result of the selection being shown. */
    public static ResultListener listener;

    private static PictureSelectionConfig current = new PictureSelectionConfig();

    public int chooseMode;
    /** Media per page of an album (the library's default, 60). */
    public int pageSize = 60;
    /** Columns of the picker's grid. */
    public int imageSpanCount = 4;
    /** Spacing between the grid's cells, in dp (the room cover editor gives 4). GUESS at the second number's meaning. */
    public int gridSpacing;
    /** 1 picks one item, 2 several (up to maxSelectNum). */
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    /** With the maximum picked, the other items are shown masked (the moment publish screen sets it). */
    public boolean isMaxSelectEnabledMask;
    public boolean isCamera = true;
    public boolean isUseCustomCamera;
    public int buttonFeatures;
    public boolean isCameraAroundState;
    public boolean isQuickCapture;
    public boolean isGif = true;
    public boolean enPreviewVideo;
    public boolean enableCrop;
    public boolean freeStyleCropEnabled;
    public boolean rotateEnabled = true;
    public boolean isCompress;
    public int compressQuality = 80;
    /** The crop's width-to-height ratio (0 for free), its frame and a round crop. */
    public int aspectRatioX;
    public int aspectRatioY;
    public boolean showCropFrame = true;
    public boolean circleDimmedLayer;
    public int videoQuality = 1;
    /** Whether the selector offers sending the original (uncompressed) file. */
    public boolean isOriginalControl;
    /** Largest file offered, in bytes; 0 for no limit. */
    public float filterFileSize;
    /** Largest capture, in bytes; 0 for no limit. */
    public long sizeLimit;
    /** Longest recording in seconds; 0 for no limit. */
    public int recordVideoSecond;
    /** Shortest and longest video offered, in milliseconds; 0 for no limit. */
    public int videoMinSecond;
    public int videoMaxSecond;
    public boolean isAndroidQChangeWH;
    public boolean isAndroidQChangeVideoWH;
    /** Where the last capture was written (a content URI or a file path). */
    public String cameraPath;

    /** The grid's columns and cell spacing, as the room cover editor sets them. */
    public void setGrid(int spanCount, int spacing) {
        imageSpanCount = spanCount;
        gridSpacing = spacing;
    }

    public PictureSelectionConfig() {
    }

    public PictureSelectionConfig(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    /** The settings of the selection being shown (the last one started). */
    public static PictureSelectionConfig getInstance() {
        return current;
    }

    /** Makes these settings and this listener the ones the selector screens use. */
    public static void start(PictureSelectionConfig config, ResultListener resultListener) {
        current = config;
        listener = resultListener;
    }

    /** Whether a file of this size (bytes) and duration (ms) may be picked. */
    public boolean accepts(long size, long durationMs) {
        if (filterFileSize > 0 && size > filterFileSize) {
            return false;
        }
        if (videoMinSecond > 0 && durationMs > 0 && durationMs < videoMinSecond) {
            return false;
        }
        return videoMaxSecond <= 0 || durationMs <= videoMaxSecond;
    }
}
