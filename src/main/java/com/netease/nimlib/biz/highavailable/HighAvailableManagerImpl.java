/*
 * Concrete manager that sends uploads, downloads and the availability query to the fusion plugin,
 * fetched from PluginManager on every call, and caches the availability answer for each account.
 * isEnabledForAccount and initialize read the cache under the instance lock. A cached true
 * short-circuits initialize, while a cached false or a missing entry triggers a new query.
 * Download cancellation and stopCurrentUpload go to DownloadManager2 rather than to the plugin.
 */
package com.netease.nimlib.biz.highavailable;

import StringDecoder.AppUtils;

import com.netease.nim.highavailable.FCSUploadCallback;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.callback.ResultCallback;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.download.DownloadManager2;
import com.netease.nimlib.plugin.PluginManager;

import java.util.HashMap;
import java.util.Map;

public class HighAvailableManagerImpl extends AbstractHighAvailableManager {
    /**
     * Keyed by the account id from NimClient.getAccount. Only non-null query results are stored,
     * and no code here removes entries.
     */
    private final Map<String, Boolean> accountStatusCache = new HashMap<>();

    @Override
    public synchronized boolean isEnabledForAccount() {
        return isCachedEnabled(NimClient.getAccount());
    }

    @Override
    public void stopCurrentUpload() {
        final DownloadManager2 downloadmanager = DownloadManager2.getInstance();
        downloadmanager.cancelAll();
    }

    @Override
    public HAvailableFCSUploadPluginTag getUploadPluginTag() {
        return HAvailableFCSUploadPluginTag.kUploadPluginTagFCSNext;
    }

    private synchronized boolean isCachedEnabled(String accountId) {
        final Boolean cachedEnabled = accountStatusCache.get(accountId);
        // A missing entry counts as disabled, the same as a cached false.
        return cachedEnabled != null && cachedEnabled;
    }

    @Override
    public void cancelUpload2(HighAvailableUploadTask task) {
        BizManager fusionPlugin = PluginManager.getInstance().getFusionPlugin();
        if (fusionPlugin != null) {
            fusionPlugin.cancelUpload(task);
        }
    }

    @Override
    public synchronized void initialize(ResultCallback<Boolean> callback) {
        final String accountId = NimClient.getAccount();
        // Only a cached true answers without the plugin; a cached false is queried again on every
        // call.
        if (isCachedEnabled(accountId)) {
            callback.onCallback(true);
            return;
        }

        BizManager fusionPlugin = PluginManager.getInstance().getFusionPlugin();
        if (fusionPlugin == null) {
            // Without a plugin, the callback runs synchronously with false and nothing is cached.
            callback.onCallback(false);
        } else {
            fusionPlugin.queryEnabled(
                    new ResultCallback<Boolean>() {
                        @Override
                        public void onCallback(Boolean result) {
                            // A null answer is reported as false and is not cached, so the next
                            // call queries again.
                            if (result != null) {
                                accountStatusCache.put(accountId, result);
                                callback.onCallback(result);
                            } else {
                                callback.onCallback(false);
                            }
                        }
                    },
                    accountId);
        }
    }

    @Override
    public void upload(String filePath, String mimeType, String extension, int timeout, String bizType, boolean forceUpload, FCSUploadCallback callback, HighAvailableUploadTask task) {
        BizManager fusionPlugin = PluginManager.getInstance().getFusionPlugin();
        if (fusionPlugin == null) {
            LogProxy.logDebugTagged(AppUtils.stripNoiseChars("FCS$Nex%tMa&nag'er"), String.format(AppUtils.stripNoiseChars("upl$oad% wi&tho'ut (fcs)Plu*gin+: f,ile-Pat.h %/s, 0mim1eTy2pe 3%s,4 sc5ene6Key7 %s8, t9ime:Out; %s<, m=d5 >%s,? fo@rceAUplBoadC %sD, cEallFbacGk %Hs"),
                    filePath,
                    mimeType,
                    extension,
                    timeout,
                    bizType,
                    forceUpload,
                    callback
            ));
            // The caller's callback receives kError with HTTP status 0 before the task id is set
            // to -1, so code running inside that callback still sees the previous id.
            callback.onUploadResult(HAvailableFCSErrorCode.kError, 0, AppUtils.stripNoiseChars(""));
            task.setTaskId(-1);
            return;
        }

        fusionPlugin.upload(filePath, mimeType, extension, timeout, bizType, forceUpload, callback, task);
    }

    @Override
    public void download(HAvailableFCSDownloadType downloadType, int width, int height, DownloadTask task) {
        BizManager fusionPlugin = PluginManager.getInstance().getFusionPlugin();
        // Without a plugin nothing is started here, and the task's listener is not called.
        if (fusionPlugin != null) {
            fusionPlugin.download(downloadType, width, height, task);
        }
    }

    @Override
    public void cancelDownload(DownloadTask task) {
        DownloadManager2 downloadManager = DownloadManager2.getInstance();
        downloadManager.cancelRequest(task);
    }

    @Override
    public void applyConfig() {
    }
}
