package com.beltevik.lib.gartatia.model;

/**
 * The answer of submitting an APM feedback. The app reads none of its fields, so it declares none; Gson skips the JSON.
 */
public final class FeedbackEntry {
    @Override
    public String toString() {
        return "FeedbackEntry()";
    }
}
