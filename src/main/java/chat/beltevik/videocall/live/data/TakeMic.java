/*
 * Maps a live-room mic-taking mode between Gson and Parcel, where 1 means free and 2 means apply,
 * matching the TAKE_MIC_WAY constants. getTakeMicWayText turns the mode into a resource string and
 * getTakeMicWayKey turns it into a fixed key. Any other mode falls back to the stripNoiseChars
 * default in both. Equality, hashing and parcelling use only takeMicWay, while the selected flag
 * is read by Gson but is neither parcelled nor compared.
 */
package chat.beltevik.videocall.live.data;

import ui.layout.CharAppender;

import text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

import com.google.gson.annotations.SerializedName;

public final class TakeMic extends BaseObservable implements Parcelable {
    public static final int $stable = 8;
    public static final int TAKE_MIC_WAY_APPLY = 2;
    public static final int TAKE_MIC_WAY_FREE = 1;
    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<TakeMic> CREATOR = new TakeMicCreator();

    /**
     * This field is not final and is not written to the parcel, so a TakeMic rebuilt by
     * TakeMicCreator starts with isSelect false.
     */
    @SerializedName("selected")
    private boolean isSelect;

    @SerializedName("take_mic_way")
    private final int takeMicWay;

    /**
     * Mode 0 matches neither constant, so a default instance yields the fallback text and key, and
     * isApplyWay returns false.
     */
    public TakeMic() {
        this(0);
    }

    public final String getTakeMicWayText() {
        String text;
        // The cases use the literals 1 and 2, the same values as TAKE_MIC_WAY_FREE and
        // TAKE_MIC_WAY_APPLY, so changing a constant means changing these cases and those in
        // getTakeMicWayKey.
        switch(this.takeMicWay) {
            case 1:
                text = ResourceUtils.getStringById(R.string.live_free);
                break;
            case 2:
                text = ResourceUtils.getStringById(R.string.live_consent_required);
                break;
            default:
                text = AppUtils.stripNoiseChars("");
        }

        return text;
    }

    public final String getTakeMicWayKey() {
        String key;
        switch(this.takeMicWay) {
            case 1:
                key = AppUtils.stripNoiseChars("fre$e");
                break;
            case 2:
                key = AppUtils.stripNoiseChars("app$ly");
                break;
            default:
                key = AppUtils.stripNoiseChars("");
        }

        return key;
    }

    public final int getTakeMicWay() {
        return this.takeMicWay;
    }

    public final boolean isApplyWay() {
        return this.takeMicWay == 2;
    }

    @Override
    public final String toString() {
        return CharAppender.appendIntAndClose(new StringBuilder().append(AppUtils.stripNoiseChars("Tak$eMi%c(t&ake'Mic(Way)=")), this.takeMicWay, ')');
    }

    public TakeMic(int takeMicWay) {
        this.takeMicWay = takeMicWay;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TakeMic)) {
            return false;
        } else {
            TakeMic mic = (TakeMic)other;
            return this.takeMicWay == mic.takeMicWay;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the mode itself, consistent with equals comparing only that field; two
        // objects that differ only in isSelect are equal.
        return this.takeMicWay;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.takeMicWay);
    }

    public static final class Companion {
    }

    public static final class TakeMicCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new TakeMic(in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TakeMic[size];
        }
    }
}
