/*
 * Tracks file-download report events keyed by URL. startTrackDownload builds a ResourceEventModel
 * holding the start time, the account, the download action, the resource type and the URL, and
 * stores it in a map. The two update methods write transferred and total sizes into that stored
 * model. stopTrackDownload removes the model, stamps its state and stop time, and passes it to
 * EventTracker. Calls are expected in the order start, then any updates, then stop, all with the
 * same URL; an update or stop for a URL with no stored model does nothing. The map is a plain
 * HashMap with no locking.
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
 * 文件下载上报管理
 */

public class DownloadEventManager {

    private static final String TAG = AppUtils.stripNoiseChars("Res$our%ceD&own'loa(dEv)ent*Man+age,r");

    /**
     * Holds the models for downloads still being tracked, keyed by URL. An entry exists from
     * startTrackDownload until stopTrackDownload removes it. A second start for the same URL
     * replaces the earlier model, so that earlier model is never reported.
     */
    private final Map<String, ResourceEventModel> downloadEvents;

    public DownloadEventManager() {
        downloadEvents = new HashMap<>();
    }

    public static DownloadEventManager getInstance() {
        return LazyHolder.getInstance();
    }

    /**
     * Class initialisation creates INSTANCE exactly once, when the holder class is first used, so
     * every getInstance caller shares one tracker and one map.
     */
    public static class LazyHolder {
        private static final DownloadEventManager INSTANCE = new DownloadEventManager();

        public static DownloadEventManager getInstance() {
            return INSTANCE;
        }
    }

    public void startTrackDownload(String url, int type) {
        try {
            final ResourceEventModel model = ResourceEventModel.create();
            // The clock choice is fixed here and stored in the model. stopTrackDownload reads it
            // back, so the stop time comes from the same clock as the start time.
            final boolean isNtpTime = TimeUtils.shouldUseNtp();
            model.setNtpTime(isNtpTime);
            model.setStartTime(TimeUtils.currentTime(isNtpTime));
            model.setUserId(NimClient.getAccount());
            model.setAction(String.valueOf(ResourceAction.DOWNLOAD.getValue()));
            model.setResourceType(type);
            model.setDetail(url);

            Logger.log(AppUtils.stripNoiseChars("sta$rtT%rac&kDo'wnl(oad)Eve*nt +res,our-ceE.ven/tMo0del1 = ") + model.toMap());

            // put overwrites any model already stored under this URL.
            downloadEvents.put(url, model);
        } catch (Throwable e) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("sta$rtT%rac&kDo'wnl(oad)Eve*nt +Exc,ept-ion"), e);
        }
    }

    public void updateDownloadedBytes(String url, long loadedBytes) {
        ResourceEventModel downloadModel = downloadEvents.get(url);
        if (downloadModel != null) {
            // This overwrites the value rather than adding to it, so callers pass the cumulative
            // byte count.
            downloadModel.setTransferredSize(loadedBytes);
        }
    }

    public void updateDownloadProgress(String url, long loadedBytes, long totalBytes) {
        ResourceEventModel downloadModel = downloadEvents.get(url);
        if (downloadModel != null) {
            downloadModel.setTransferredSize(loadedBytes);
            downloadModel.setTotalSize(totalBytes);
        }
    }

    public void stopTrackDownload(String resUrl, int state) {
        try {
            Logger.log(AppUtils.stripNoiseChars("sto$pTr%ack&Nos'Dow(nlo)adE*ven+t s,tat-e =. ") + state);

            // remove, rather than get, means each model is reported at most once. A repeated stop
            // for the same URL finds nothing.
            ResourceEventModel downloadModel = downloadEvents.remove(resUrl);
            if (downloadModel != null) {
                Logger.log(AppUtils.stripNoiseChars("sto$pTr%ack&Nos'Dow(nlo)adE*ven+t m,ode-l i.s n/ot 0emp1ty"));
                downloadModel.setState(state);
                downloadModel.setStopTime(TimeUtils.currentTime(downloadModel.isNtpTime()));
                EventTracker.recordEvent(AppUtils.stripNoiseChars("nim$_sd%k_r&eso'urc(es"), downloadModel);
            }
        } catch (Throwable e) {
            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("sto$pTr%ack&Nos'Dow(nlo)adE*ven+t E,xce-pti.on"), e);
        }
    }
}
