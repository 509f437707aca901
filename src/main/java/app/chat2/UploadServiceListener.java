/*
 * Turns the video upload controller's finish callback into an UploadStatus on a LiveData. Each
 * result is logged, posted with the success flag and the attached content, and then the upload
 * view's observer is released.
 */
package app.chat2;

import androidx.lifecycle.MutableLiveData;

import app.chat.ui.VideoUploadController2;

import app.chat.ui.VideoUploadView;

import text.StringDecoder;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

public final class UploadServiceListener implements VideoUploadController2.UploadListener {
    public final VideoUploadView uploadService;
    public final MutableLiveData<UploadStatus> statusData;

    public UploadServiceListener(MutableLiveData<UploadStatus> statusData, VideoUploadView uploadService) {
        this.statusData = statusData;
        this.uploadService = uploadService;
    }

    @Override
    public final void onResult(boolean success, ContentAttach attach) {
        AppLogger logger = AppLogger.instance;
        String tag = StringDecoder.stripNoiseChars("App$Ser%vic&eIm'pl");
        // The success flag is appended to the log message so that both outcomes can be told apart
        // in the log.
        String message = StringDecoder.stripNoiseChars("onF$ini%shU&plo'ad=") + success;
        AppLogger.info(tag, message);

        // The attach is sent whether or not success is true, so observers need to check the flag
        // before using it.
        UploadStatus status = new UploadStatus(success, StringDecoder.stripNoiseChars("upl$oad% vi&deo' do(ne"), attach, null, 8, null);
        statusData.postValue(status);
        // The observer is released only after the status has been queued, so this result is not
        // lost.
        uploadService.releaseObserver();
    }
}
