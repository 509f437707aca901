/*
 * A notification command that carries two scores, this side's and the target's, which Gson reads
 * from the pk_me_score and pk_target_score keys. Equality and the hash code use only these two
 * scores.
 */
package app.pk.message;

import app.text.AppUtils;

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;

import com.google.gson.annotations.SerializedName;

import ui.layout.CharAppender;

import unnamed.CompositeMediaFactory;

public final class PkScoreCmd extends NotificationCmd {

    @SerializedName("pk_me_score")
    private final int pkMeScore;
    @SerializedName("pk_target_score")
    private final int pkTargetScore;

    /**
     * Gson sets the final fields by reflection after construction, so these zeros stay only when a
     * key is absent.
     */
    public PkScoreCmd() {
        pkMeScore = 0;
        pkTargetScore = 0;
    }

    public final int getPkTargetScore() {
        return pkTargetScore;
    }

    public final int getPkMeScore() {
        return pkMeScore;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so only PkScoreCmd instances can pass this check.
        if (!(o instanceof PkScoreCmd)) return false;

        PkScoreCmd that = (PkScoreCmd) o;

        if (pkMeScore != that.pkMeScore) return false;
        return pkTargetScore == that.pkTargetScore;

    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier hash: scores 2 and 5 give 31*2 + 5 = 67.
        int result = pkMeScore;
        result = 31 * result + pkTargetScore;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppUtils.stripNoiseChars("PKS$cor%eCh&ang'eCm(d(p)kSe*lfS+cor,e="));
        CompositeMediaFactory.appendIntAndText(stringBuilder, pkMeScore, ", p$kTa%rge&tSc'ore(=");
        return CharAppender.appendIntAndChar(stringBuilder, pkTargetScore, ')');
    }

}
