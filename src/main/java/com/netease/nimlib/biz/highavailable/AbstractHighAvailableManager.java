/*
 * Base for a file upload and download manager that gates every operation on an account-specific
 * availability check. Each public entry point creates or accepts a task and then checks
 * isEnabledForAccount. When that check fails, it calls initialize and performs the operation
 * inside initialize's callback; otherwise it calls the abstract operation directly. In both paths
 * the task is returned at once, so callers get a handle before the work starts.
 * createUploadCallback adapts the transport's upload callback to the caller's ResponseCallback and
 * reports progress and outcome to UploadEventManager2. Subclasses supply the transport, the
 * initialization and the cancellation.
 */
package com.netease.nimlib.biz.highavailable;

import Appenders.TextAppender;

import format.StringFormatter;

import StringDecoder.AppUtils;

import com.netease.nim.highavailable.FCSUploadCallback;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.callback.ResultCallback;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.log.b.LogDesensitizationHelper;
import com.netease.nimlib.net.download.DownloadListener;
import com.netease.nimlib.net.download.DownloadRequest;
import com.netease.nimlib.net.cache.NosUploadManager;
import com.netease.nimlib.net.cache.ResponseCallback;
import com.netease.nimlib.net.a.b.upload.UploadTask;
import com.netease.nimlib.report.event.UploadChannel;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.UploadEventManager2;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;

public abstract class AbstractHighAvailableManager {
    abstract public void applyConfig();

    /**
     * startUpload calls this with a fixed timeout of 30 and an adapter built by
     * createUploadCallback.
     */
    abstract public void upload(String filePath, String mimeType, String extension, int timeoutSeconds, String loadUrl, boolean forceUpload,
                                FCSUploadCallback callback, HighAvailableUploadTask task);

    abstract public void cancelUpload2(HighAvailableUploadTask task);

    abstract public HAvailableFCSUploadPluginTag getUploadPluginTag();

    abstract public void stopCurrentUpload();

    abstract public boolean isEnabledForAccount();

    abstract public void download(HAvailableFCSDownloadType fcsDownloadType, int width, int height, DownloadTask task);

    abstract public void cancelDownload(DownloadTask task);

    /**
     * The entry points call this when isEnabledForAccount is false. The Boolean it delivers is
     * passed to the deferred helpers.
     */
    abstract public void initialize(ResultCallback<Boolean> callback);

    /**
     * Requires both global flags to be true and logs each of them. The entry points in this class
     * do not use it; they check isEnabledForAccount instead.
     */
    public boolean isEnabled() {
        boolean storeEnabled = NetworkRecord.isStoreEnabled();
        boolean fcsOptionEnabled = NimClient.isFcsEnabled();
        boolean enabled = storeEnabled && fcsOptionEnabled;
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), StringFormatter.formatFlags("cur$ren%t m&ix 'sto(re )ena*ble+ = ", new StringBuilder(), storeEnabled, ",en$abl%eFc&s o'pti(on )= ", fcsOptionEnabled));
        return enabled;
    }

    /**
     * The returned DownloadTask doubles as the DownloadRequest handle. In the deferred path it is
     * returned before any download has been issued.
     */
    public DownloadRequest downloadVideoCover(String filePartUrl, String localPath, int width, int height, DownloadListener listener) {
        final DownloadTask task = new DownloadTask(filePartUrl, localPath, listener);
        final HAvailableFCSDownloadType fcsDownloadType = HAvailableFCSDownloadType.kVideoCover;
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_DO%WNL&OAD' do(wnl)oad*Vid+eoC,ove-r"));
        if (!isEnabledForAccount()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"),
                    AppUtils.stripNoiseChars(
                            "FCS$_DO%WNL&OAD' do(wnl)oad*Vid+eoC,ove-r h.igh/ava0ila1ble2 is3 no4t i5nit6 "
                    )
            );
            // The download goes ahead as soon as initialize calls back, whether result is true or
            // false. The deferral only ensures that initialize runs before download.
            initialize((result) ->
                    deferVideoCoverDownload(fcsDownloadType, width, height, task, result)
            );
        } else {
            download(fcsDownloadType, width, height, task);
        }
        return task;

    }

    /**
     * result is not read; download is issued with the same arguments as the direct path.
     */
    private void deferVideoCoverDownload(HAvailableFCSDownloadType fcsDownloadType, int width, int height, DownloadTask task, Boolean result) {
        download(fcsDownloadType, width, height, task);
    }

    public DownloadRequest downloadSource(String url, String path, DownloadListener listener) {
        final DownloadTask task = new DownloadTask(url, path, listener);
        final HAvailableFCSDownloadType fcsDownloadType = HAvailableFCSDownloadType.kSource;
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_DO%WNL&OAD' do(wnl)oad*Sou+rce"));
        if (!isEnabledForAccount()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_DO%WNL&OAD' do(wnl)oad*Sou+rce, hi-gha.vai/lab0le 1is 2not3 in4it "));
            initialize((result) -> {
                deferSourceDownload(fcsDownloadType, task, result);
            });
        } else {
            // Source downloads always pass 0 for width and height, in both the direct and the
            // deferred path.
            download(fcsDownloadType, 0, 0, task);
        }
        return task;

    }

    private void deferSourceDownload(HAvailableFCSDownloadType fcsDownloadType, DownloadTask task, Boolean result) {
        download(fcsDownloadType, 0, 0, task);
    }

    /**
     * Unlike the download entry points, this does not call initialize. When the account check
     * fails it only logs, and a request that is not a DownloadTask is ignored without any log.
     */
    public void cancelDownload(DownloadRequest request) {
        if (!isEnabledForAccount()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_DO%WNL&OAD' ca(nce)lDo*wnl+oad, hi-gha.vai/lab0le 1is 2not3 in4it "));
        } else if (request instanceof DownloadTask) {
            this.cancelDownload((DownloadTask) request);
        }
    }

    public DownloadRequest downloadThumbnail(String thumbUrl, String thumbPath, int width, int height, DownloadListener listener) {
        final DownloadTask task = new DownloadTask(thumbUrl, thumbPath, listener);
        final HAvailableFCSDownloadType fcsDownloadType = HAvailableFCSDownloadType.kThumbnail;
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_DO%WNL&OAD' do(wnl)oad*Thu+mbn,ail"));
        if (!isEnabledForAccount()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_DO%WNL&OAD' do(wnl)oad*Thu+mbn,ail- hi.gha/vai0lab1le 2is 3not4 in5it "));
            initialize((result) ->
                    deferThumbnailDownload(fcsDownloadType, width, height, task, result)
            );
        } else {
            download(fcsDownloadType, width, height, task);
        }
        return task;

    }

    private void deferThumbnailDownload(HAvailableFCSDownloadType fcsDownloadType, int width, int height, DownloadTask task,
                                        Boolean result) {
        download(fcsDownloadType, width, height, task);
    }

    /**
     * 取消上传任务
     *
     * @param task 上传任务
     */
    public void cancelUpload(HighAvailableUploadTask task) {
        // As with cancelDownload, a failed account check only logs and never triggers initialize.
        // The cancellation itself is delegated to the subclass through cancelUpload2.
        if (!isEnabledForAccount()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_UP%LOA&D c'anc(elU)plo*ad + hi,gha-vai.lab/le 0is 1not2 in3it "));
        } else {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_UP%LOA&D c'anc(elU)plo*ad +sto,pUp-loa.d"));
            cancelUpload2(task);
        }
    }

    /**
     * 上传文件
     *
     * @param filePath    文件
     * @param mimeType    文件类型
     * @param extension   上传参数
     * @param loadUrl     上传参数
     * @param fileParam   回调时带回的文件参数
     * @param forceUpload 是否强制上传
     * @param webURL      上传回调
     * @return 上传任务
     */
    public UploadTask upload(String filePath, String mimeType, String extension, String loadUrl, Object fileParam,
                             boolean forceUpload, ResponseCallback<Object> webURL) {
        // fileParam and webURL are stored in the task as well, so HighAvailableUploadTask.cancel
        // can report onCancel to the same caller.
        final HighAvailableUploadTask task = new HighAvailableUploadTask(fileParam, webURL);
        if (!isEnabledForAccount()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_UP%LOA&D u'plo(ad ) hi*gha+vai,lab-le .is /not0 in1it "));
            initialize((result) ->
                    uploadDeferred(filePath, mimeType, extension, loadUrl, fileParam, forceUpload, webURL, task,
                            result));
        } else {
            startUpload(filePath, mimeType, extension, loadUrl, fileParam, forceUpload, webURL, task);
        }
        return task;
    }

    private void uploadDeferred(String filePath, String mimeType, String extension, String loadUrl, Object fileParam,
                                boolean forceUpload, ResponseCallback<Object> webURL, HighAvailableUploadTask task, Boolean
                                        result) {
        startUpload(filePath, mimeType, extension, loadUrl, fileParam, forceUpload, webURL, task);
    }

    /**
     * Logs the path, extension, force flag and mime type at warn level, then hands the work to the
     * abstract upload. It returns the same task it was given, and the callers here ignore that
     * return value.
     */
    private UploadTask startUpload(String filePath, String mimeType, String extension, String loadUrl, Object fileParam,
                                   boolean forceUpload, ResponseCallback<Object> webURL, HighAvailableUploadTask task) {
        String tag = AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce");
        StringBuilder builder = new StringBuilder();
        TextAppender.appendFields("FCS$_UP%LOA&D u'plo(ad )fil*ePa+th ,= ", builder, filePath, ",sc$ene%Key& = ", extension);
        LogProxy.logWarn(tag, builder.append(AppUtils.stripNoiseChars(",fo$rce%Upl&oad' = ")).append(forceUpload)
                .append(AppUtils.stripNoiseChars(",mi$meT%ype& = ")).append(mimeType).toString());

        // 30 fills the timeoutSeconds slot. A new adapter is built for every upload, so adapters
        // never share state.
        upload(filePath, mimeType, extension, 30, loadUrl,
                forceUpload, createUploadCallback(loadUrl, extension, fileParam, webURL),
                task);
        LogProxy.logWarn(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), AppUtils.stripNoiseChars("FCS$_UP%LOA&D u'plo(adT)ask* = + ") + task);
        return task;
    }

    /**
     * Static, so it holds no manager state and captures everything it needs from its parameters.
     * uploadKey is computed once when the adapter is created, so the progress, result and resume
     * events of one upload are all reported under the same key.
     */
    public static FCSUploadCallback createUploadCallback(String loadUrl, String extension, Object fileParam,
                                                         ResponseCallback<Object> webURL) {
        return new FCSUploadCallback() {
            final String uploadKey = NosUploadManager.buildUploadKey(loadUrl, extension);

            @Override
            public void onUploadSpeed(long length) {
            }

            @Override
            public void onUploadProgress(long currentSize, long fileSize) {
                // 每次回调更新一次耗时
                UploadEventManager2.getInstance().updateUploadDuration(uploadKey, currentSize);
                // Duration tracking is updated on every progress call, but webURL hears about
                // progress only when fileSize is positive. For example, currentSize 100 with
                // fileSize 0 updates the tracking and sends no onProgress.
                if (webURL != null && fileSize > 0) {
                    webURL.onProgress(fileParam, currentSize, fileSize);
                }
            }

            @Override
            public void onUploadResult(HAvailableFCSErrorCode resultCode, int httpStatusCode, String url) {
                LogDesensitizationConfig logDesensitizationConfig = NimClient.getOptions().logDesensitizationConfig;
                // The URL is masked by LogDesensitizationHelper under the configured options
                // before it is logged.
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), String.format(AppUtils.stripNoiseChars("%s $onU%plo&adR'esu(lt )res*ult+Cod,e =- %s.,ht/tpC0ode1 = 2%s,3url4 = 5%s"), AppUtils.stripNoiseChars("FCS$_UP%LOA&D"), resultCode.getValue(), httpStatusCode, LogDesensitizationHelper.maskDownloadUrl(url, logDesensitizationConfig)));
                // Tracking is stopped for every result code, before the caller is notified, using
                // a state code derived from resultCode.
                UploadEventManager2.getInstance().stopTrackUpload(uploadKey, EventState.fromErrorCode(resultCode).getCode(), url);
                // Only kOK, kError and kCancel reach webURL. Any other code ends tracking without
                // notifying anyone, and a null webURL only gets the tracking update.
                if (resultCode == HAvailableFCSErrorCode.kOK) {
                    if (webURL != null) {
                        webURL.onSuccess(fileParam, url);
                    }
                } else if (resultCode == HAvailableFCSErrorCode.kError) {
                    if (webURL != null) {
                        // The failure carries the HTTP status received from the transport, which
                        // HighAvailableManagerImpl sets to 0 when no plugin exists.
                        webURL.onFailure(fileParam, httpStatusCode, AppUtils.stripNoiseChars(""));
                    }
                } else if (resultCode == HAvailableFCSErrorCode.kCancel) {
                    if (webURL != null) {
                        webURL.onCancel(fileParam);
                    }
                }
            }

            @Override
            public void onUploadResume(long currentSize, long fileSize, HAvailableFCSUploadPluginTag onUploadPluginTag) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), String.format(
                        AppUtils.stripNoiseChars(
                                "%s $onU%plo&adR'esu(me )tra*nsf+err,ed -= %.s, /fil0eSi1ze 2= %3s, 4upl5oad6Plu7gin8Tag9 = :%s"),
                        AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eMa(nag)erI*nte+rfa,ce"), currentSize, fileSize, onUploadPluginTag));
                // Records the channel derived from the plugin tag together with the sizes under
                // the same uploadKey used for progress.
                UploadEventManager2.getInstance().updateUploadResult(uploadKey, UploadChannel.fromPluginTag(onUploadPluginTag).getCode(), fileSize, currentSize);
            }
        };
    }
}
