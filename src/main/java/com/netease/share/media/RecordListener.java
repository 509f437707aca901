package com.netease.share.media;

/** Hears how a recording ended by itself: 1 the length limit was reached, 2 an error. */
public interface RecordListener {
    void onInfo(int status, int durationLimit);
}
