/*
 * Adds a duration to the file attachment. toJsonObject lets the parent build its fields first,
 * then writes the length under dur in that same object.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** An audio file with its duration in milliseconds. */
public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment() {
    }

    public AudioAttachment(File file, long duration) {
        // A null display name makes the parent fall back to file.getName(), so an audio file is
        // always listed under its own file name.
        super(file, null);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected JSONObject toJsonObject(boolean send) throws JSONException {
        JSONObject json = super.toJsonObject(send);
        json.put("dur", duration);
        return json;
    }
}
