package com.beltevik.lib.gartatia.model;

/**
 * The answer of uploading an APM file. The app reads none of its fields, so it declares none; Gson skips the JSON.
 */
public final class UploadData {
    @Override
    public String toString() {
        return "UploadData()";
    }
}
