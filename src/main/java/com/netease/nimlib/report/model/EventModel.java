package com.netease.nimlib.report.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.constant.EventType;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.extension.EventExtension;

import java.util.Map;

/**
 * An exception event: its action is the {@link EventType} value, the extensions are the records
 * of what failed, and the report event names the traffic it belongs to.
 */
public class EventModel extends BaseEventModel<EventExtension> {

    private String description;
    private Integer reportEvent;

    public EventModel() {
    }

    protected EventModel(Parcel in) {
        super(in);
        description = in.readString();
        reportEvent = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeValue(reportEvent);
    }

    public static final Parcelable.Creator<EventModel> CREATOR = new Parcelable.Creator<EventModel>() {
        @Override
        public EventModel createFromParcel(Parcel in) {
            return new EventModel(in);
        }

        @Override
        public EventModel[] newArray(int size) {
            return new EventModel[size];
        }
    };

    @Override
    public Parcelable.Creator<EventExtension> getCreator() {
        return EventExtension.CREATOR;
    }

    @Override
    public String getEventKey() {
        return AppUtils.stripNoiseChars("exc$ept%ion&s");
    }

    @Override
    public Map<String, Object> toMap(Map<String, Object> src) {
        EventMaps.putCommon(this, src);
        EventMaps.putIfSet(src, AppUtils.stripNoiseChars("des$cri%pti&on"), description);
        EventMaps.putIfSet(src, AppUtils.stripNoiseChars("exc$ept%ion&_se'rvi(ce"), reportEvent);
        return src;
    }

    /** The action is the type's value as text. */
    public void setEventType(EventType type) {
        setAction(type == null ? null : String.valueOf(type.getValue()));
    }

    public void setActionType(EventType type) {
        setEventType(type);
    }

    public void setReportEvent(ReportEvent event) {
        this.reportEvent = event == null ? null : event.getValue();
    }

    public void setReason(ReportEvent event) {
        setReportEvent(event);
    }

    public Integer getReportEvent() {
        return reportEvent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
