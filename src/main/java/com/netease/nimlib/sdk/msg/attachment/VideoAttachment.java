/*
 * Reads a video's length in milliseconds and its frame width and height through
 * MediaMetadataRetriever when the attachment is built from a file. The values are then added to
 * the parent's JSON as dur, w and h. If reading fails, the values stay 0 and the object is still
 * built, and the retriever is released on every path.
 */
package com.netease.nimlib.sdk.msg.attachment;

import android.media.MediaMetadataRetriever;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A video file: besides the file it keeps its length (ms) and frame size, read from the file when made from one. */
public class VideoAttachment extends FileAttachment {
    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(File file, String displayName) {
        super(file, displayName);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // setDataSource throws an unchecked exception for a file it can't open. Catching
        // RuntimeException keeps the attachment, with the path, size and name the parent already
        // set.
        try {
            retriever.setDataSource(file.getAbsolutePath());
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Width and height arrive as decimal strings. They are parsed as long, then narrowed
            // to int.
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // not a readable video: length and size stay 0
        } finally {
            // release has its own try, so an exception during cleanup can't escape the
            // constructor.
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release of a retriever that never opened the file
            }
        }
    }

    /**
     * Converts a metadata string to a number. A missing key (null) or non-numeric text gives 0:
     * "12500" gives 12500, "abc" gives 0.
     */
    private static long parse(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected JSONObject toJsonObject(boolean send) throws JSONException {
        JSONObject json = super.toJsonObject(send);
        json.put("dur", duration);
        json.put("w", width);
        json.put("h", height);
        return json;
    }
}
