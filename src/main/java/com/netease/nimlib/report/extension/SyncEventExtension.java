package com.netease.nimlib.report.extension;

import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.report.constant.SyncPacketType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The packets of one sync kind received during a sync trace. */
public class SyncEventExtension extends com.netease.nimlib.apm.model.BaseEventExtension {

    private int code;
    private String description;
    private List<SyncEventItem> items;

    public SyncEventExtension() {
    }

    protected SyncEventExtension(Parcel in) {
        readFromParcel(in);
        code = in.readInt();
        description = in.readString();
        items = in.createTypedArrayList(SyncEventItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(code);
        dest.writeString(description);
        dest.writeTypedList(items);
    }

    public static final Parcelable.Creator<SyncEventExtension> CREATOR = new Parcelable.Creator<SyncEventExtension>() {
        @Override
        public SyncEventExtension createFromParcel(Parcel in) {
            return new SyncEventExtension(in);
        }

        @Override
        public SyncEventExtension[] newArray(int size) {
            return new SyncEventExtension[size];
        }
    };

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("code", code);
        if (description != null) {
            map.put("description", description);
        }
        if (items != null) {
            JSONArray array = new JSONArray();
            for (SyncEventItem item : items) {
                JSONObject json = new JSONObject();
                try {
                    json.put("code", item.getCode());
                    json.put("server_time", item.getServerTime());
                    json.put("start_time", item.getStartTime());
                    json.put("end_time", item.getEndTime());
                } catch (Exception ignored) {
                    // keys are plain strings and values numbers: put does not fail
                }
                array.put(json);
            }
            map.put("items", array);
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        SyncEventExtension that = (SyncEventExtension) obj;
        return code == that.code && Objects.equals(description, that.description) && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), code, description, items);
    }

    /** The sync kind; its code identifies this extension within a trace. */
    public void setType(SyncPacketType type) {
        this.code = type == null ? 0 : type.getCode();
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SyncEventItem> getItems() {
        return items;
    }

    public void addItem(SyncEventItem item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    @Override
    public String toString() {
        return "SyncEventExtension{code=" + code + ", description=" + description + ", items=" + items + "}";
    }
}
