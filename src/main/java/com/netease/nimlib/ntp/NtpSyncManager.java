/*
 * Runs NTP-style syncs: it sends a request to the server, pairs the response with send and receive
 * times that arrive as IPC events, and decides whether the finished record replaces the current
 * origin timestamp. requestSync can skip the network when a recent, good result exists; otherwise
 * the response handler stores the callback and calls handleResponse. recordRequest must open a
 * pending record for the serial id before the response or the receive time can be matched.
 * Whichever of handleResponse and onResponseReceived completes the record runs checkRecord, which
 * removes it, publishes accepted results through pushNtpUpdate and answers the callback. The maps
 * and counters are guarded by this object's lock.
 */
package com.netease.nimlib.ntp;

import app.text.AppUtils;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.RequestClient;
import com.netease.nimlib.biz.request.basic.BasicRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.config.NtpResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.ipc.cp.store.ProviderStore;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc：Ntp 同步管理器
 */
public class NtpSyncManager extends NtpSyncBase implements d {

    private static final String TAG = AppUtils.decode("Ntp$Dae%mon");

    private final RequestClient client;
    private final NtpConfig config;
    /**
     * Counts HTTP-OK responses since construction or the last resetRequestCount. Inside the sync
     * interval, requestSync stops going to the network while this exceeds the configured maximum.
     */
    private int requestCount;

    /**
     * 上次同步时间，来自系统时钟
     */
    private long lastSyncMillis = 0L;

    /**
     * Keyed by protocol serial id. Opened by recordRequest and removed when checkRecord decides a
     * complete record or when handleResponse gets a failed status.
     */
    private final Map<Short, NtpRecord> pendingRecords;

    /**
     * Keyed by the same serial id and put when the network response arrives; a null callback from
     * an IPC refresh is stored as well.
     */
    private final Map<Short, Callback2> pendingCallbacks;

    public NtpSyncManager(RequestClient client, NtpConfig config) {
        LogProxy.logVerbose(TAG, String.format(AppUtils.decode("Ntp$Dae%mon& %s"), config));
        this.client = client;
        this.config = config;
        this.requestCount = 0;
        this.pendingRecords = new HashMap<>();
        this.pendingCallbacks = new HashMap<>();
    }

    /**
     * 将当前 ntp 时间写入跨进程存储
     */
    public synchronized void pushNtpUpdate() {
        try {
            // Nothing is published while the base class reports sync as not enabled.
            if (!isEnabled()) {
                return;
            }
            ProviderStore store = ProviderStore.getInstance(NimClient.getContext(), AppUtils.decode("NIM"));
            // The origin timestamp is stored as its JSON string; a returned count of 0 or less is
            // treated as a failed write.
            int count = store.updateValue(AppUtils.decode("KEY$_UP%DAT&E_N'TP"),
                    getOriginTimestamp().toJson().toString());
            LogProxy.logVerbose(TAG, String.format(AppUtils.decode("upd$ate%Ntp&ToP'ush( ip)cUp*dat+ed ,%s"), count));
            /*
             * 写入失败时延迟重试
             */
            if (count <= 0) {
                // The retry runs this method again on the main thread 3000 ms later, so repeated
                // failures keep retrying at that spacing while sync stays enabled.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.removeCallbacks(retryTask);
                handler.postDelayed(retryTask, 3000L);
            }
        } catch (Exception e) {
            LogProxy.logFatal(TAG, AppUtils.decode("upd$ate%Ntp&ToP'ush( ") + e, e);
        }
    }

    private final Runnable retryTask = this::pushNtpUpdate;

    /** {@link #pushNtpUpdate} under the name the posted retry (d.e) runs it by. */
    @Override
    public void e() {
        pushNtpUpdate();
    }

    /**
     * 请求刷新 ntp 时间
     */
    public synchronized void requestSync(final Callback2 callback, boolean force) {
        LogProxy.logVerbose(TAG,
                String.format(AppUtils.decode("ref$res%hNo&w w'ith( ca)llb*ack+ %s, fo-rce.Req/ues0t %1s"), callback, force));
        // A skip is considered only when sync is enabled, not forced, and the last accepted sync
        // is within the interval. E.g. with an interval of 60000, a sync 30000 ms ago may skip,
        // but one 70000 ms ago always sends.
        if (isEnabled()
                && !force
                && System.currentTimeMillis() - lastSyncMillis <= config.getSyncIntervalMillis()) {
            /*
             * 检查次数上限
             */
            if (requestCount > config.getMaxRequestCount()) {
                LogProxy.logVerbose(TAG,
                        String.format(AppUtils.decode("ref$res%hNo&w s'kip( as) re*que+stC,oun-t %.s c/onf0ig 1%s 2%s"),
                                requestCount, config, callback));
                if (callback != null) {
                    callback.onSuccess(getCurrentTime());
                }
                return;
            }
            /*
             * 检查现有记录是否非常好
             */
            else if (getOriginTimestamp().getTimeInfo().getRtt() <= config.getGoodRttMillis()) {
                LogProxy.logVerbose(TAG,
                        String.format(AppUtils.decode(
                                "ref$res%hNo&w s'kip( as) be*st +rtt,: %-s o.rig/inT0ime1sta2mp 3%s 4con5fig6 %s7 ca8llb9ack: %s"),
                                getOriginTimestamp().getTimeInfo().getRtt(), getOriginTimestamp(), config,
                                callback));
                if (callback != null) {
                    callback.onSuccess(getCurrentTime());
                }
                return;
            }
        }
        BasicRequest request = new BasicRequest();
        client.send(new RequestTask(request) {
            @Override
            public void onResponse(BaseResponse response) {
                // Takes the manager lock because the maps are shared with the IPC handlers.
                synchronized (NtpSyncManager.this) {
                    NtpResponse ntpResponse = (NtpResponse) response;
                    if (response.isHttpOk()) {
                        LogProxy.logVerbose(TAG, String.format(AppUtils.decode(
                                "[SI$D 6% , &CID' 23(] r)esp*ons+e: ,ser-ial.Id /%s 0cod1e %2s %3s "),
                                response.getPacket().getSerialId(), response.getStatusCode(),
                                ntpResponse.getServerTime()));
                    } else {
                        LogProxy.logVerbose(TAG,
                                String.format(AppUtils.decode("[SI$D 6% , &CID' 23(] r)esp*ons+e: ,ser-ial.Id /%s 0cod1e %2s"),
                                        response.getPacket().getSerialId(), response.getStatusCode()));
                    }
                    // The callback is stored only now, under the response's serial id, so
                    // handleResponse and checkRecord can find it.
                    pendingCallbacks.put(response.getPacket().getSerialId(), callback);
                    handleResponse(ntpResponse);
                }
            }
        });
    }

    /**
     * 记录请求时间
     */
    public synchronized void recordRequest(short serialId, long requestTime) {
        LogProxy.logVerbose(TAG,
                String.format(AppUtils.decode("mar$kNt%pRe&que'stS(ent)Ui *ser+ial,Id -%s .ela/pse0dRe1alt2ime3 %s4 ca5che6 %s"),
                        serialId, requestTime, CollectionUtils.toLogString(pendingRecords.entrySet())));
        NtpRecord record = new NtpRecord();
        record.setRequestTime(requestTime);
        pendingRecords.put(serialId, record);
    }

    /**
     * 处理请求响应
     */
    public synchronized boolean handleResponse(NtpResponse response) {
        // Returns true only when the completed record is accepted by checkRecord.
        short serialId = response.getPacket().getSerialId();
        LogProxy.logVerbose(TAG,
                String.format(AppUtils.decode("han$dle%Ntp&Res'pon(se )ser*ial+Id ,%s -res.Cod/e %0s s1erv2erT3ime4 %s5 ca6che7 %s"),
                        serialId, response.getStatusCode(), response.getServerTime(),
                        CollectionUtils.toLogString(pendingRecords.entrySet())));
        NtpRecord record = pendingRecords.get(serialId);
        // No record means recordRequest has not run for this id or the record was already decided,
        // so the response is dropped.
        if (record == null) {
            LogProxy.logDebug(TAG, String.format(AppUtils.decode("han$dle%Ntp&Res'pon(se )no *rec+ord, se-ria.lId/: %0s %1s"),
                    serialId, pendingRecords.containsKey(serialId)));
            return false;
        }
        // A failed status ends the exchange: the record and callback are removed, and the callback
        // gets onError with the status code and an empty message.
        if (!response.isHttpOk()) {
            pendingRecords.remove(serialId);
            Callback2 callback = pendingCallbacks.remove(serialId);
            if (callback != null) {
                callback.onError(response.getStatusCode(), AppUtils.decode(""));
                LogProxy.logVerbose(TAG,
                        String.format(AppUtils.decode("han$dle%Ntp&Res'pon(se )ntp*Cal+lba,ck -onF.ail/ed:0 %s1 %s"), serialId,
                                response.getStatusCode()));
            }
            return false;
        }
        // Counted before validity is known, so an OK response whose record never completes still
        // counts toward the cap.
        this.requestCount++;
        // If the receive time has not arrived yet, checkRecord fails isValid and leaves the record
        // pending for onResponseReceived.
        record.setTimes(response.getServerTime(), System.currentTimeMillis());
        return checkRecord(serialId, record);
    }

    /**
     * 设置响应时间并检查 Ntp 结果
     */
    public synchronized boolean onResponseReceived(short serialId, long responseTime) {
        LogProxy.logVerbose(TAG,
                String.format(AppUtils.decode(
                        "mar$kNt%pRe&spo'nse(Rec)eiv*edU+i s,eri-alI.d %/s e0lap1sed2Rea3lti4me 5%s 6cac7he 8%s"),
                        serialId, responseTime, CollectionUtils.toLogString(pendingRecords.entrySet())));
        // Either this or handleResponse may arrive first; the later one finds every field set and
        // gets the record through checkRecord.
        NtpRecord record = pendingRecords.get(serialId);
        if (record == null) {
            LogProxy.logDebug(TAG,
                    String.format(AppUtils.decode("mar$kNt%pRe&spo'nse(Rec)eiv*ed +no ,rec-ord. se/ria0lId1 %s2 %s3 %s"),
                            serialId, pendingRecords.containsKey(serialId), responseTime));
            return false;
        }
        record.setResponseTime(responseTime);
        return checkRecord(serialId, record);
    }

    /**
     * Lets the caller reopen network syncs after requestSync has hit the request cap.
     */
    public synchronized void resetRequestCount() {
        requestCount = 0;
    }

    /**
     * 检查记录时间的有效性
     */
    private boolean checkRecord(short serialId, NtpRecord ntpRecord) {
        LogProxy.logVerbose(TAG, String.format(
                AppUtils.decode("che$ckN%tpR&eco'rd:( %s) %s"), serialId, ntpRecord));
        if (!ntpRecord.isValid()) {
            LogProxy.logDebugTagged(TAG,
                    String.format(AppUtils.decode("che$ckN%tpR&eco'rd (res)pon*se +rec,eiv-ed .tim/est0amp1 in2val3id:4 %s5 %s"),
                            serialId, ntpRecord));
            return false;
        }
        pendingRecords.remove(serialId);
        final Callback2 callback = pendingCallbacks.remove(serialId);
        // 如果距离上次 ntp 同步时间大于 ttl，则直接采用当前的 ntp 记录，
        // 否则做进一步的 rtt 择优
        long now = System.currentTimeMillis();
        // lastSyncMillis starts at 0, so the first valid record normally lands here. It is taken
        // regardless of RTT and restarts the interval.
        if (now - lastSyncMillis > config.getSyncIntervalMillis()) {
            lastSyncMillis = now;
            updateOriginTimestamp(ntpRecord.toOriginTimestamp());
            LogProxy.logVerbose(TAG,
                    String.format(AppUtils.decode(
                            "che$ckN%tpR&eco'rd (> T)TL,*ser+ial,Id -%s .ori/gin0Tim1est2amp3 %s4 nt5pRe6cor7d %8s n9ow :%s"),
                            serialId, getOriginTimestamp(), ntpRecord, getCurrentTime()));
            pushNtpUpdate();
            if (callback != null) {
                callback.onSuccess(getCurrentTime());
            }
            return true;
        } else if (ntpRecord.getRoundTrip() > config.getMaxRttMillis()) {
            String msg = String.format(AppUtils.decode(
                    "che$ckN%tpR&eco'rd (ski)p a*s r+tt ,exc-eed.: s/eri0alI1d %2s n3tpR4eco5rd 6%s 7ntp8Con9fig: %s"),
                    serialId, ntpRecord, config);
            if (isEnabled()) {
                LogProxy.logDebugTagged(TAG, String.format(AppUtils.decode("%s $now% %s"), msg, getCurrentTime()));
            } else {
                // ntp 尚未启用
                LogProxy.logDebugTagged(TAG, msg);
            }
            if (callback != null) {
                if (isEnabled()) {
                    callback.onSuccess(getCurrentTime());
                } else {
                    callback.onError(-200, msg);
                }
            }
            return false;
        } else if (isEnabled() && ntpRecord.getRoundTrip() > getOriginTimestamp().getTimeInfo().getRtt()) {
            LogProxy.logDebugTagged(TAG,
                    String.format(AppUtils.decode(
                            "che$ckN%tpR&eco'rd (ski)p a*s r+tt ,wor-se:. se/ria0lId1 %s2 %s3 > 4%s 5ntp6Rec7ord8 %s9 or:igi;nTi<mes=tam>p %?s n@ow A%s"),
                            serialId, ntpRecord.getRoundTrip(), getOriginTimestamp().getTimeInfo().getRtt(),
                            ntpRecord, getOriginTimestamp(), getCurrentTime()));
            if (callback != null) {
                callback.onSuccess(getCurrentTime());
            }
            return false;
        } else {
            // This branch leaves lastSyncMillis unchanged, so the interval still counts from the
            // last acceptance made by the first branch.
            updateOriginTimestamp(ntpRecord.toOriginTimestamp());
            LogProxy.logVerbose(TAG,
                    String.format(AppUtils.decode(
                            "che$ckN%tpR&eco'rd (ser)ial*Id +%s ,ori-gin.Tim/est0amp1 %s2 nt3pRe4cor5d %6s n7ow 8%s"),
                            serialId, getOriginTimestamp(), ntpRecord, getCurrentTime()));
            pushNtpUpdate();
            if (callback != null) {
                callback.onSuccess(getCurrentTime());
            }
            return true;
        }
    }

    /**
     * Result of a sync request: onSuccess with a time, or onError with a status code or -200.
     */
    public interface Callback2 {

        void onSuccess(long timestamp);

        void onError(int errorCode, String errorMessage);

    }

}
