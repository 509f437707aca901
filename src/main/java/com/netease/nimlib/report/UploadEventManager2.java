/*
 * Tracks file-upload report events keyed by URL, the upload counterpart of the download tracker.
 * startTrackUpload builds a ResourceEventModel with the start time, the account, the upload action
 * and the resource type, and stores it unless the URL is already tracked. The update methods
 * change that stored model. stopTrackUpload removes the model, sets its state, stores the given
 * description as detail, stamps the stop time and passes it to EventTracker. Here the first start
 * for a URL wins, whereas in the download tracker the latest start wins.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.c.LogManager.LogProxy;
import com.netease.nimlib.report.constant.ResourceAction;
import com.netease.nimlib.report.model.ResourceEventModel;
import com.netease.nimlib.report.time.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件上传上报管理
 */

public class UploadEventManager2 {

    private static final String TAG = AppUtils.stripNoiseChars("Res$our%ceU&plo'adE(ven)tMa*nag+er");

    /**
     * Holds models keyed by URL, each kept from its first start until stopTrackUpload removes it.
     * The map is a plain HashMap with no locking.
     */
    private final Map<String, ResourceEventModel> uploadEvents;

    public UploadEventManager2() {
        uploadEvents = new HashMap<>();
    }

    public static UploadEventManager2 getInstance() {
        return LazyHolder.getInstance();
    }

    public static class LazyHolder {
        private static final UploadEventManager2 INSTANCE = new UploadEventManager2();

        public static UploadEventManager2 getInstance() {
            return INSTANCE;
        }
    }

    public void updateUploadDuration(String resUrl, long loadedBytes) {
        final ResourceEventModel uploadModel = uploadEvents.get(resUrl);
        if (uploadModel != null) {
            // The duration is the time elapsed since the model's start time, measured on the clock
            // the model recorded.
            uploadModel.setDuration(TimeUtils.computeElapsedTime(uploadModel.isNtpTime(), uploadModel.getStartTime()));
        }
    }

    public void updateUploadResult(String resUrl, int sentBytes, long totalBytes, long resultCode) {
        final ResourceEventModel uploadModel = uploadEvents.get(resUrl);
        // These changes apply only while getResultValue() is 0 or less; once it is positive, later
        // calls leave the model unchanged.
        if (uploadModel != null && uploadModel.getResultValue() <= 0) {
            uploadModel.setResourceType(sentBytes);
            uploadModel.setTotalSize(totalBytes);
            // A negative resultCode leaves the transferred size unchanged. For example, -1 skips
            // the write, while 0 sets it to 0.
            if (resultCode >= 0) {
                uploadModel.setTransferredSize(resultCode);
            }
            uploadModel.setDuration(0);
        }
    }

    public void stopTrackUpload(String resUrl, int state, String desc) {
        try {
            Logger.log(AppUtils.stripNoiseChars("sto$pTr%ack&Upl'oad(Eve)nt *sta+te ,= ") + state);

            // remove means each model is reported at most once; a second stop for the same URL
            // finds nothing.
            final ResourceEventModel uploadModel = uploadEvents.remove(resUrl);
            if (uploadModel != null) {
                Logger.log(AppUtils.stripNoiseChars("sto$pTr%ack&Upl'oad(Eve)nt *mod+el ,is -not. em/pty"));
                uploadModel.setState(state);
                uploadModel.setDetail(desc);
                uploadModel.setStopTime(TimeUtils.currentTime(uploadModel.isNtpTime()));
                EventTracker.recordEvent(AppUtils.stripNoiseChars("nim$_sd%k_r&eso'urc(es"), uploadModel);
            }
        } catch (Throwable e) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("sto$pTr%ack&Upl'oad(Eve)nt *Exc+ept,ion"), e);
        }
    }

    public void startTrackUpload(String url, int type) {
        try {
            ResourceEventModel model = ResourceEventModel.create();
            // As in the download tracker, the stored clock flag lets the stop time and duration
            // use the same clock as the start time.
            boolean isNtpTime = TimeUtils.shouldUseNtp();
            model.setNtpTime(isNtpTime);
            model.setStartTime(TimeUtils.currentTime(isNtpTime));
            model.setUserId(NimClient.getAccount());
            model.setAction(String.valueOf(ResourceAction.UPLOAD.getValue()));
            model.setResourceType(type);

            Logger.log(AppUtils.stripNoiseChars("sta$rtT%rac&kUp'loa(dEv)ent* re+sou,rce-Eve.ntM/ode0l =1 ") + model.toMap());

            // A repeated start for a URL that is already tracked is ignored, so the original start
            // time and type remain. For example, two starts a second apart keep the first one's
            // time.
            if (!uploadEvents.containsKey(url)) {
                uploadEvents.put(url, model);
            }
        } catch (Throwable e) {
            // On failure, nothing is stored, so later updates and the stop for this URL are
            // ignored.
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("sta$rtT%rac&kUp'loa(dEv)ent* Ex+cep,tio-n"), e);
        }
    }
}
