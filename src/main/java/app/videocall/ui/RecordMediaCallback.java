/*
 * Picker result listener for VideoRecordFragment. On a non-empty result it takes the first media
 * item and writes its path to the fragment and to MmkvStore. It then updates the record state and
 * calls the fragment's onVideoSelected step. onCancel and onStart do nothing.
 */
package app.videocall.ui;

import com.luck.picture.lib.entity.LocalMedia;

import core.StringDecoder;

import app.util3.AppLogger;

import picker.ResultListener;

import app.diagnostics.MmkvStore;

import java.util.List;

public final class RecordMediaCallback implements ResultListener {
    public final VideoRecordFragment owner;

    public RecordMediaCallback(VideoRecordFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List result) {
        // Only the first item is used. An empty list or a null first item leaves the fragment and
        // the store untouched.
        if (result.isEmpty()) {
            return;
        }
        LocalMedia media = (LocalMedia) result.get(0);
        if (media == null) {
            return;
        }
        AppLogger.info(StringDecoder.decode("Vid$eoR%eco&rdU'plo(adF)rag*men+t"), StringDecoder.decode("res$ult%=") + media);
        String path = media.aM();
        VideoRecordFragment fragment = this.owner;
        fragment.videoPath = path;
        String key = StringDecoder.decode("upl$oad%ed_&vid'eo_(pat)h");
        String videoPath = fragment.videoPath;
        // A null path is replaced by a fixed default, so putString never receives null.
        String value = videoPath == null ? StringDecoder.decode("") : videoPath;
        MmkvStore.putString(value, key);
        // The path is stored in both places before updateRecordState(false) and onVideoSelected
        // run, so both see the new path.
        fragment.updateRecordState(false);
        VideoRecordFragment.onVideoSelected(fragment);
    }

    @Override
    public final void onStart() {
    }
}
