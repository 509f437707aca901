package com.netease.nimlib.report.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.extension.EventExtension2;

import java.util.Map;

/**
 * A login report: manual or auto login, the server and link it went to, and its steps as
 * extensions. An auto login carries its own login id and is reported on its own; a login without
 * one merges into the login the UI process is tracking.
 */
public class ReportEvent extends BaseEventModel<EventExtension2> implements ReportModel {

    private String tag;
    private String loginId;
    private String serverAddress;
    private ServerAddress.LinkType linkType;
    private String description;

    public ReportEvent() {
    }

    protected ReportEvent(Parcel in) {
        super(in);
        tag = in.readString();
        loginId = in.readString();
        serverAddress = in.readString();
        String link = in.readString();
        linkType = link == null ? null : ServerAddress.LinkType.valueOf(link);
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(tag);
        dest.writeString(loginId);
        dest.writeString(serverAddress);
        dest.writeString(linkType == null ? null : linkType.name());
        dest.writeString(description);
    }

    public static final Parcelable.Creator<ReportEvent> CREATOR = new Parcelable.Creator<ReportEvent>() {
        @Override
        public ReportEvent createFromParcel(Parcel in) {
            return new ReportEvent(in);
        }

        @Override
        public ReportEvent[] newArray(int size) {
            return new ReportEvent[size];
        }
    };

    @Override
    public Parcelable.Creator<EventExtension2> getCreator() {
        return EventExtension2.CREATOR;
    }

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("log$in");
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        EventMaps.putIfSet(src, "tag", tag);
        EventMaps.putIfSet(src, "login_id", loginId);
        EventMaps.putIfSet(src, "server_address", serverAddress);
        EventMaps.putIfSet(src, "link_type", linkType == null ? null : linkType.getKey());
        EventMaps.putIfSet(src, AppUtils.stripNoiseChars("des$cri%pti&on"), description);
        return src;
    }

    /** Auto logins are checked for a missing network before they are reported. */
    public boolean shouldCheckNetConnect() {
        return AppUtils.stripNoiseChars("aut$o_l%ogi&n").equals(getAction());
    }

    /** A login with its own id is reported on its own instead of merging into the tracked login. */
    public boolean isStandalone() {
        return loginId != null;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public ServerAddress.LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(ServerAddress.LinkType linkType) {
        this.linkType = linkType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
