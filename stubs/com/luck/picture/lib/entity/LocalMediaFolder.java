/*
 * Stand-in for PictureSelector's LocalMediaFolder (the app calls its members by their short
 * names, which the served library does not have): one album of the device's media, with its
 * bucket id (b5), the number of files in it (cY), its name and first image.
 */
package com.luck.picture.lib.entity;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder {
    private long bucketId = -1L;
    private String name;
    private String firstImagePath;
    private int imageNum;
    private final List<LocalMedia> data = new ArrayList<>();

    public long b5() {
        return bucketId;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    /** The number of files in the folder. */
    public int cY() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public List<LocalMedia> getData() {
        return data;
    }
}
