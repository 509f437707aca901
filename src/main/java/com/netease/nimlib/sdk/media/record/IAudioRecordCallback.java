package com.netease.nimlib.sdk.media.record;

import java.io.File;

/** Hears a voice recording: ready, started, finished, failed, cancelled, or at its length limit. */
public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
