package com.netease.nimlib.report.model;

import app.text.AppUtils;

import com.netease.nimlib.session.TimeConsumingStatistics;

import java.util.Map;

/**
 * A received message: when it was noticed and parsed, the sender's time statistics, the clock
 * correction and whether the app was in the foreground. Times measured across a switch to the
 * background are not reliable.
 */
public class ReceiveEventModel extends MessageEventModel {

    private String receiverAccount;
    private long noticeTime;
    private int noticeStarted;
    private long parseTime;
    private boolean skipped;
    private TimeConsumingStatistics timeConsumingStatistics;
    private long timeCorrection;
    private boolean foreground;
    private long foregroundSwitchTime;
    private long backgroundSwitchTime;
    private long finishTime;

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("msg$Rec%eiv&e");
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        super.toMap(src);
        EventMaps.putIfSet(src, "receiver_account", receiverAccount);
        src.put("notice_time", noticeTime);
        src.put("notice_started", noticeStarted);
        src.put("parse_time", parseTime);
        src.put("skipped", skipped);
        if (timeConsumingStatistics != null) {
            src.put("send_statistics", timeConsumingStatistics.toJson());
        }
        src.put("time_correction", timeCorrection);
        src.put("foreground", foreground);
        src.put("finish_time", finishTime);
        return src;
    }

    /** Reliable when the app was in the foreground since before the message was noticed. */
    public boolean isValid() {
        return foreground && foregroundSwitchTime <= noticeTime;
    }

    /** The last foreground/background switch; which of the two it was follows {@link #setForeground}. */
    public void setLastSwitchTime(long time) {
        if (foreground) {
            foregroundSwitchTime = time;
        } else {
            backgroundSwitchTime = time;
        }
    }

    public long getForegroundSwitchTime() {
        return foregroundSwitchTime;
    }

    public long getBackgroundSwitchTime() {
        return backgroundSwitchTime;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public long getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(long noticeTime) {
        this.noticeTime = noticeTime;
    }

    public int getNoticeStarted() {
        return noticeStarted;
    }

    public void setNoticeStarted(int noticeStarted) {
        this.noticeStarted = noticeStarted;
    }

    public long getParseTime() {
        return parseTime;
    }

    public void setParseTime(long parseTime) {
        this.parseTime = parseTime;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public TimeConsumingStatistics getTimeConsumingStatistics() {
        return timeConsumingStatistics;
    }

    public void setTimeConsumingStatistics(TimeConsumingStatistics timeConsumingStatistics) {
        this.timeConsumingStatistics = timeConsumingStatistics;
    }

    public long getTimeCorrection() {
        return timeCorrection;
    }

    public void setTimeCorrection(long timeCorrection) {
        this.timeCorrection = timeCorrection;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
        setStopTime(finishTime);
    }
}
