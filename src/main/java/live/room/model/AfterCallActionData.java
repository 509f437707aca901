package live.room.model;

import ui.layout.CharAppender;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

import unnamed.StringBuilderExt;

import java.io.Serializable;

/**
 * Gson payload. Fields keep their 0 defaults when the JSON lacks their key, since the implicit
 * no-arg constructor runs the initializers.
 */
public final class AfterCallActionData implements Serializable {
    @SerializedName("duration_sec")
    private int   durationSec  = 0;
    @SerializedName("gift_specie")
    private int   giftSpecie   = 0;
    @SerializedName("specie")
    private int   specie       = 0;
    @SerializedName("viewer_cnt")
    private int   viewerCount  = 0;

    public final int getViewerCount() {
        return viewerCount;
    }

    public final int getGiftSpecie() {
        return giftSpecie;
    }

    public final int getDurationSec() {
        return durationSec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AfterCallActionData)) {
            return false;
        }
        AfterCallActionData other = (AfterCallActionData) o;
        if (durationSec != other.durationSec) {
            return false;
        }
        if (giftSpecie != other.giftSpecie) {
            return false;
        }
        if (specie != other.specie) {
            return false;
        }
        return viewerCount == other.viewerCount;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike. Int overflow simply
        // wraps.
        return ((durationSec * 31 + giftSpecie) * 31 + specie) * 31 + viewerCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("Pus$hLi%veE&ndE'nti(ty()dur*ati+onS,ec="));
        StringBuilderExt.appendIntAndText(builder, durationSec, ", g$ift%Spe&cie'=");
        StringBuilderExt.appendIntAndText(builder, giftSpecie, ", s$pec%ie=");
        StringBuilderExt.appendIntAndText(builder, specie, ", v$iew%erC&oun't=");
        return CharAppender.appendAndBuild(builder, viewerCount, ')');
    }
}
