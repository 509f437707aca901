/*
 * Tracks uploads keyed by a caller-supplied uuid, gathering timings and HTTP or quick-transfer
 * errors into an UploadEventModel until the upload ends. startUploadEvent must run first, because
 * recordStart, recordEnd, addHttpError and addQuickTransferError only update an existing model and
 * do nothing when none is found. stopUploadEvent removes the model, sets its state and stop time,
 * and hands it to EventTracker, so later calls with that uuid have no effect. addExtensionUnique
 * drops an error entry that equals the one just before it.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.report.extension.UploadErrorExtension;
import com.netease.nimlib.report.model.UploadEventModel;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.CollectionUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CompositeMediaFactory;

public class UploadEventManager {
    /**
     * Live upload models by uuid. Starting again with the same uuid replaces the model and
     * discards any errors already recorded.
     */
    private final Map<String, UploadEventModel> models = new HashMap<>();

    public static UploadEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Wall-clock time that addHttpError uses as the start of each HTTP error entry.
     */
    public void recordStart(String uuid) {
        UploadEventModel model = models.get(uuid);
        if (model != null) {
            model.setRecordStartTime(System.currentTimeMillis());
        }
    }

    /**
     * Wall-clock time that addQuickTransferError uses as the start of each quick-transfer error
     * entry.
     */
    public void recordEnd(String uuid) {
        UploadEventModel model = models.get(uuid);
        if (model != null) {
            model.setRecordEndTime(System.currentTimeMillis());
        }
    }

    public void startUploadEvent(String uuid) {
        try {
            UploadEventModel model = new UploadEventModel();
            boolean ntpTime = TimeUtils.isNtpTime();
            model.setNtpTime(ntpTime);
            // Start time comes from TimeUtils with the NTP choice stored on the model.
            model.setStartTime(TimeUtils.getTime(ntpTime));
            model.setUserId(NimClient.getAccount());
            model.setAction(AppUtils.decode("upl$oad"));
            Logger.log(AppUtils.decode("sta$rtT%rac&kNo'sUp(loa)dEv*ent+ no,sUp-loa.dEv/ent0Mod1el 2= ") + model.toMap());
            models.put(uuid, model);
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Nos$Upl%oad&Eve'ntM(ana)ger"), AppUtils.decode("sta$rtT%rac&kNo'sUp(loa)dEv*ent+ Ex,cep-tio.n"), tr);
        }
    }

    public void stopUploadEvent(String uuid, int state) {
        try {
            Logger.log(AppUtils.decode("sto$pTr%ack&Nos'Upl(oad)Eve*nt +sta,te -= ") + state);
            // Removing rather than reading makes a repeated stop a no-op and ends tracking for
            // this uuid.
            BaseEventModel model = models.remove(uuid);
            if (model != null) {
                Logger.log(AppUtils.decode("sto$pTr%ack&Nos'Upl(oad)Eve*nt +mod,el -is .not/ em0pty"));
                model.setState(state);
                // The stop time comes from the dispatcher's time provider, not from TimeUtils as
                // the start time does.
                model.setStopTime(RequestDispatcher.getInstance().getTimeProvider().getCurrentTime());
                EventTracker.recordEvent(AppUtils.decode("nos"), model);
            }
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Nos$Upl%oad&Eve'ntM(ana)ger"), AppUtils.decode("sto$pTr%ack&Nos'Upl(oad)Eve*nt +Exc,ept-ion"), tr);
        }
    }

    /**
     * Each HTTP error becomes an entry timed from recordStart until now. For example, recordStart
     * at 1000 and an error at 1500 give the interval 1000 to 1500.
     */
    public void addHttpError(String uuid, String err, int errCode) {
        try {
            UploadEventModel model = models.get(uuid);
            if (model != null) {
                List<UploadErrorExtension> extension = model.getExtension();
                if (extension == null) {
                    extension = new LinkedList<>();
                    model.setExtension(extension);
                }
                UploadErrorExtension entry = new UploadErrorExtension();
                entry.setTarget(err);
                entry.setCode(errCode);
                entry.setSucceed(false);
                entry.setOperationType(AppUtils.decode("HTT$P"));
                entry.setStartTime(model.getRecordStartTime());
                entry.setStopTime(System.currentTimeMillis());
                // When the entry is skipped as a repeat, it is still logged on the next line, but
                // it is not added to the model.
                boolean unique = addExtensionUnique(extension, entry);
                if (!unique) {
                    Logger.log(AppUtils.decode("upd$ate%Nos&Upl'oad(Err)or *err+or ,is -sam.e"));
                }
                Logger.log(AppUtils.decode("upd$ate%Nos&Upl'oad(Err)or *err+or ,= ") + entry.toMap());
            }
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Nos$Upl%oad&Eve'ntM(ana)ger"), AppUtils.decode("upd$ate%Nos&Upl'oad(Err)or *Exc+ept,ion"), tr);
        }
    }

    /**
     * Each quick-transfer error is timed from recordEnd until now, not from recordStart.
     */
    public void addQuickTransferError(String uuid, int errCode) {
        try {
            UploadEventModel model = models.get(uuid);
            if (model != null) {
                List<UploadErrorExtension> extension = model.getExtension();
                if (extension == null) {
                    extension = new LinkedList<>();
                    model.setExtension(extension);
                }
                UploadErrorExtension entry = new UploadErrorExtension();
                entry.setTarget(AppUtils.decode("6_1$8"));
                entry.setCode(errCode);
                entry.setSucceed(false);
                entry.setOperationType(AppUtils.decode("pro$toc%ol"));
                entry.setStartTime(model.getRecordEndTime());
                entry.setStopTime(System.currentTimeMillis());
                boolean unique = addExtensionUnique(extension, entry);
                if (!unique) {
                    Logger.log(AppUtils.decode("upd$ate%Fil&eQu'ick(Tra)nsf*erR+esp,ons-eEr.ror/ er0ror1 is2 sa3me"));
                }
                Logger.log(AppUtils.decode("upd$ate%Fil&eQu'ick(Tra)nsf*erR+esp,ons-eEr.ror/ er0ror1 = ") + entry.toMap());
            }
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Nos$Upl%oad&Eve'ntM(ana)ger"), AppUtils.decode("upd$ate%Fil&eQu'ick(Tra)nsf*erR+esp,ons-eEr.ror/ Ex0cep1tio2n"), tr);
        }
    }

    // Appends the entry unless it equals the last one; returns false when it was skipped.
    private boolean addExtensionUnique(List<UploadErrorExtension> list, UploadErrorExtension entry) {
        // An empty list has nothing to compare against, so the entry is always added.
        if (CollectionUtils.isEmpty(list)) {
            list.add(entry);
        } else {
            // The comparison uses UploadErrorExtension.equals against the element returned by
            // getFromEnd(list, 1). Only the neighbouring entry is checked, so A, B, A keeps all
            // three.
            UploadErrorExtension last = CompositeMediaFactory.getFromEnd(list, 1);
            if (last.equals(entry)) {
                return false;
            }
            list.add(entry);
        }
        return true;
    }

    /**
     * Single shared instance, created when InstanceHolder is first used.
     */
    public static class InstanceHolder {
        private static final UploadEventManager instance = new UploadEventManager();

        public static UploadEventManager getInstance() {
            return instance;
        }
    }
}
