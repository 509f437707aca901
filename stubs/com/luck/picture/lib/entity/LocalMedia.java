/*
 * Stand-in for PictureSelector's LocalMedia (the app calls the picker's members by their short
 * names, which the served library does not have). One picked image, video or audio file: its
 * paths (content path, real file path, original, compressed, cropped and the Android Q copy),
 * MIME type, size, duration, dimensions and the album (folder) it is in. Parcelable, as the picker
 * hands it between screens.
 */
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LocalMedia implements Parcelable {
    /** The media's index in the list it was picked from. */
    public int position;
    private String path;
    private String realPath;
    private String originalPath;
    private String compressPath;
    private String cutPath;
    private String androidQToPath;
    private String mimeType;
    private String parentFolderName;
    private long duration;
    private long size;
    private int width;
    private int height;
    private boolean compressed;
    private boolean cut;

    public LocalMedia() {
    }

    /** A media file at path (a file path) of the given MIME type and duration (ms). */
    public LocalMedia(long duration, String path, String mimeType) {
        this.duration = duration;
        this.path = path;
        this.realPath = path;
        this.mimeType = mimeType;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        realPath = in.readString();
        originalPath = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        androidQToPath = in.readString();
        mimeType = in.readString();
        parentFolderName = in.readString();
        duration = in.readLong();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        compressed = in.readByte() != 0;
        cut = in.readByte() != 0;
        position = in.readInt();
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    /** The path as the picker found it (a content URI on newer systems). */
    public String e8() {
        return path;
    }

    public void rI(String path) {
        this.path = path;
    }

    /** The file system path. */
    public String fA() {
        return realPath;
    }

    public void n7(String realPath) {
        this.realPath = realPath;
    }

    /** The path of the original file. */
    public String bz() {
        return originalPath;
    }

    public void sa(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The path of the compressed copy. */
    public String aM() {
        return compressPath;
    }

    public void nL(String compressPath) {
        this.compressPath = compressPath;
    }

    /** Whether a compressed copy was made. */
    public boolean j1() {
        return compressed && !TextUtils.isEmpty(compressPath);
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /** The path of the cropped copy. */
    public String a7() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /** Whether the media was cropped. */
    public boolean kt() {
        return cut && !TextUtils.isEmpty(cutPath);
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    /** The app-private copy made on Android Q and later, or null. */
    public String b5() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    /** The duration in ms (getDuration), as the video compressions pass it beside the size (ha). */
    public long bs() {
        return duration;
    }

    /** The MIME type, for example image/jpeg. */
    public String fn() {
        return mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void py(String mimeType) {
        this.mimeType = mimeType;
    }

    /** The name of the album (folder) the media is in. */
    public String eG() {
        return parentFolderName;
    }

    public void setParentFolderName(String parentFolderName) {
        this.parentFolderName = parentFolderName;
    }

    /** The size in bytes. */
    public long ha() {
        return size;
    }

    public long getSize() {
        return size;
    }

    public void tK(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void m4(long duration) {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(originalPath);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeString(androidQToPath);
        dest.writeString(mimeType);
        dest.writeString(parentFolderName);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (cut ? 1 : 0));
        dest.writeInt(position);
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", realPath=" + realPath + ", mimeType=" + mimeType
                + ", size=" + size + ", " + width + "x" + height + ", duration=" + duration + "}";
    }
}
