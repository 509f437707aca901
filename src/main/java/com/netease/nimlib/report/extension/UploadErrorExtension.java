package com.netease.nimlib.report.extension;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Objects;

/** A failed try within a NOS upload: the HTTP error or the quick-transfer answer. */
public class UploadErrorExtension extends BaseEventExtension {

    private String operationType;

    public UploadErrorExtension() {
    }

    protected UploadErrorExtension(Parcel in) {
        super(in);
        operationType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(operationType);
    }

    public static final Parcelable.Creator<UploadErrorExtension> CREATOR = new Parcelable.Creator<UploadErrorExtension>() {
        @Override
        public UploadErrorExtension createFromParcel(Parcel in) {
            return new UploadErrorExtension(in);
        }

        @Override
        public UploadErrorExtension[] newArray(int size) {
            return new UploadErrorExtension[size];
        }
    };

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (operationType != null) {
            map.put("operation_type", operationType);
        }
        return map;
    }

    /** Same try: same target, code, result and operation; the times are not compared. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadErrorExtension)) {
            return false;
        }
        UploadErrorExtension that = (UploadErrorExtension) obj;
        return Objects.equals(getTarget(), that.getTarget())
                && Objects.equals(getCode(), that.getCode())
                && isSucceed() == that.isSucceed()
                && Objects.equals(operationType, that.operationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTarget(), getCode(), isSucceed(), operationType);
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
