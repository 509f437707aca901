/*
 * Times LBS HTTP lookups and link connection attempts, and turns each outcome into a
 * LinkEventExtension that is sent over IPC. startLbsTrack and startLinkTrack each record a start
 * time, plus whether NTP time was used, into their own pair of fields. stopLbsTrack,
 * sendLinkFailure and sendLinkSuccess read those fields, so the matching start call must come
 * first or they return null. Both link reports pass through applyNetworkType. It keeps a failed
 * primary-link event in LoginReportManager and attaches it to the next backup or fallback report.
 * The report methods return null when reporting is disabled or when an exception is caught and
 * logged.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.net.link.LinkContext;
import com.netease.nimlib.report.extension.LinkEventExtension;
import com.netease.nimlib.report.extension.LinkFailure;
import com.netease.nimlib.report.time.TimeUtils;

public class PushEventSender {

    /**
     * LBS start time in the clock chosen by startLbsTrack. A value of 0 means no LBS track was
     * started, and stopLbsTrack then returns null; nothing resets it after a stop.
     */
    private long startTime = 0L;
    /**
     * Clock choice made at start and reused for the stop time, so both ends of the interval come
     * from the same clock.
     */
    private boolean ntpEnabled = false;

    /**
     * Link start time, shared by sendLinkFailure and sendLinkSuccess as their fallback interval
     * start. A value of 0 makes both return null.
     */
    private long linkStartTime = 0L;
    private boolean linkNtpEnabled = false;

    public static PushEventSender getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Calling this again overwrites the start time, so a later stopLbsTrack measures from the most
     * recent call.
     */
    public void startLbsTrack() {
        if (ClientStatus.isReportDisabled()) {
            return;
        }
        ntpEnabled = TimeUtils.isNtpTime();
        startTime = TimeUtils.getTime(ntpEnabled);
        Logger.log(AppUtils.decode("sta$rtT%rac&kLB'S t(ime) = ") + startTime);
    }

    public void startLinkTrack() {
        if (ClientStatus.isReportDisabled()) {
            return;
        }
        linkNtpEnabled = TimeUtils.isNtpTime();
        linkStartTime = TimeUtils.getTime(linkNtpEnabled);
        Logger.log(AppUtils.decode("sta$rtT%rac&kLi'nk (tim)e =* ") + linkStartTime);
    }

    /**
     * Only code 200 counts as success. For example, code 404 gives succeed false and a description
     * that ends with the error body.
     */
    public LinkEventExtension stopLbsTrack(int code, String url, String error) {
        if (ClientStatus.isReportDisabled()) {
            return null;
        }
        if (startTime == 0L) {
            return null;
        }
        LinkEventExtension entity = null;
        try {
            entity = LinkEventExtension.create();
            entity.setStartTime(startTime);
            entity.setStopTime(TimeUtils.getTime(ntpEnabled));
            entity.setCode(code);
            boolean success = (code == 200);
            entity.setSucceed(success);
            entity.setDescription((success) ? AppUtils.decode("lbs$ su%cce&ss") : AppUtils.decode("lbs$ er%ror&, b'ody(: ") + error);
            entity.setOperationType(AppUtils.decode("HTT$P"));
            entity.setTarget(url);
            IpcSender.send(entity);
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Pus$hEv%ent&Sen'der"), AppUtils.decode("sto$pTr%ack&LBS'Ext(ens)ion* Ex+cep,tio-n"), tr);
            return null;
        }
        return entity;
    }

    // Sets the link protocol; a failed primary link is kept and attached to the next backup link.
    private static void applyNetworkType(ServerAddress address, LinkEventExtension extension, String error) {
        if (address == null || address.getLinkType() == null) {
            extension.setOperationType(AppUtils.decode("TCP"));
        } else {
            extension.setOperationType(address.getLinkType().getProtocol());
        }
        // A failed primary report is stored, replacing any earlier one; a successful primary
        // leaves the stored failure untouched. For example, primary fails with code 408, then a
        // backup report copies that description and code plus its own error, and clears the store
        // so the failure is attached once.
        if (address == null || address.getLinkType() == null || address.getLinkType() == ServerAddress.LinkType.PRIMARY) {
            if (!extension.isSucceed()) {
                LoginReportManager.getInstance().setExtension(extension);
            }
        } else {
            // Link types other than primary, backup and fallback neither store nor consume a
            // pending failure.
            if (address.getLinkType() == ServerAddress.LinkType.BACKUP || address.getLinkType() == ServerAddress.LinkType.FALLBACK) {
                LinkFailure reportExtension = LoginReportManager.getInstance().getExtension();
                if (reportExtension != null) {
                    extension.setPreviousFailure(reportExtension.getDescription(), reportExtension.getCode(), error);
                    LoginReportManager.getInstance().setExtension(null);
                }
            }
        }
    }

    public LinkEventExtension sendLinkFailure(String error, ServerAddress server, LinkContext type) {
        if (ClientStatus.isReportDisabled()) {
            return null;
        }
        if (linkStartTime == 0L) {
            return null;
        }
        LinkEventExtension entity = null;
        try {
            entity = LinkEventExtension.create();
            entity.setSucceed(false);
            // Prefers the server's own measured connect window when its duration is positive. For
            // example, a connect from 1000 to 1300 reports those converted times. Otherwise the
            // interval is linkStartTime to now.
            if (server != null && server.hasConnectTiming() && server.getConnectDuration() > 0L) {
                entity.setStartTime(TimeUtils.convertTime(linkNtpEnabled, server.getConnectStartTime()));
                entity.setStopTime(TimeUtils.convertTime(linkNtpEnabled, server.getConnectEndTime()));
            } else {
                entity.setStartTime(linkStartTime);
                entity.setStopTime(TimeUtils.getTime(linkNtpEnabled));
            }
            applyNetworkType(server, entity, error);
            entity.setDescription(error);
            if (server != null) {
                entity.setTarget(server.toString());
                entity.setExtraInfo(server.getExtraInfo());
                if (server.getProxy() != null) {
                    entity.setProxyInfo(server.getProxyInfo());
                }
            }
            if (server != null && server.hasConnectTiming()) {
                entity.setConnectTimed(true);
            }
            IpcSender.send(entity);
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Pus$hEv%ent&Sen'der"), AppUtils.decode("sen$dLi%nkE&xce'pti(on )Exc*ept+ion"), tr);
            return null;
        }
        return entity;
    }

    public LinkEventExtension sendLinkSuccess(ServerAddress server, LinkContext type) {
        if (ClientStatus.isReportDisabled()) {
            return null;
        }
        if (linkStartTime == 0L) {
            return null;
        }
        LinkEventExtension entity = null;
        try {
            entity = LinkEventExtension.create();
            entity.setSucceed(true);
            if (server != null && server.hasConnectTiming() && server.getConnectDuration() > 0L) {
                entity.setStartTime(TimeUtils.convertTime(linkNtpEnabled, server.getConnectStartTime()));
                entity.setStopTime(TimeUtils.convertTime(linkNtpEnabled, server.getConnectEndTime()));
            } else {
                entity.setStartTime(linkStartTime);
                entity.setStopTime(TimeUtils.getTime(linkNtpEnabled));
            }
            // The success text is passed to applyNetworkType as the third argument. A backup
            // success that follows a stored primary failure therefore records this text next to
            // the old failure.
            String error = AppUtils.decode("lin$k s%ucc&ess");
            entity.setDescription(error);
            applyNetworkType(server, entity, error);
            if (server != null) {
                entity.setTarget(server.toString());
                entity.setExtraInfo(server.getExtraInfo());
                if (server.getProxy() != null) {
                    entity.setProxyInfo(server.getProxyInfo());
                }
            }
            if (server != null && server.hasConnectTiming()) {
                entity.setConnectTimed(true);
            }
            IpcSender.send(entity);
        } catch (Throwable tr) {
            LogManager.LogProxy.logFatal(AppUtils.decode("Pus$hEv%ent&Sen'der"), AppUtils.decode("sen$dLi%nkS&ucc'ess( Ex)cep*tio+n"), tr);
            return null;
        }
        return entity;
    }

    /**
     * The instance is created once, when InstanceHolder is first used.
     */
    public static class InstanceHolder {
        private static final PushEventSender instance = new PushEventSender();

        public static PushEventSender getInstance() {
            return instance;
        }
    }
}
