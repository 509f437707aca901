/*
 * Stand-in for PictureSelector's custom camera screen (the app calls its members by their short
 * names, which the served library does not have). The camera itself is the device's: the screen
 * opens the system camera app for a photo (or a video when the selection is for videos), writing
 * into a new media store entry, and hands the capture to PictureSelectionConfig.listener as a
 * LocalMedia. Without a capture (cancelled, or no camera app) the listener hears onCancel and the
 * entry is removed.
 */
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.chat.media.CallBizInfo;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import picker.ResultListener;

public class PictureCustomCameraActivity extends CallBizInfo {
    private static final String TAG = "PictureCustomCamera";
    /** Request code of the system camera. */
    public static final int m4 = 909;
    private static final String KEY_OUTPUT = "cameraOutput";

    /** Set when the user was sent to the app's settings; the capture is tried again on return. */
    public boolean jV;
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString(KEY_OUTPUT);
            output = saved != null ? Uri.parse(saved) : null;
            return;
        }
        ResultListener listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onStart();
        }
        onCameraAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (jV) {
            jV = false;
            onCameraAction();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (output != null) {
            outState.putString(KEY_OUTPUT, output.toString());
        }
    }

    @Override
    public void onCameraAction() {
        boolean video = CameraCapture.isVideo(n);
        output = CameraCapture.newOutput(this, video);
        if (output == null) {
            cancel();
            return;
        }
        n.cameraPath = output.toString();
        try {
            startActivityForResult(CameraCapture.intent(output, video, n), m4);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "can't open the camera app", e);
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != m4) {
            return;
        }
        LocalMedia media = resultCode == RESULT_OK ? LocalMediaReader.read(this, output) : null;
        if (media == null) {
            cancel();
            return;
        }
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        ResultListener listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onResult(result);
        }
        setResult(RESULT_OK);
        vU();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    /** Drops the unused capture entry, tells the listener and closes. */
    private void cancel() {
        CameraCapture.discard(this, output);
        output = null;
        ResultListener listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onCancel();
        }
        vU();
    }
}
