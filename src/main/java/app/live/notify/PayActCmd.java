/*
 * Carries three integer settings that Gson reads from act_type, recharge_act_cd and
 * recharge_act_ui when NotificationParser picks this class for the PayActUpdate scene. Each field
 * starts at 0, so absent keys stay 0.
 */
package app.live.notify;

import ui.layout.CharAppender;
import app.text.StringDecoder;
import unnamed.CompositeMediaFactory;

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;

import com.google.gson.annotations.SerializedName;

/**
 * Payment activity update command.
 */
public final class PayActCmd extends NotificationCmd {
    @SerializedName("act_type")
    private int actType = 0;
    @SerializedName("recharge_act_cd")
    private int rechargeActCd = 0;
    @SerializedName("recharge_act_ui")
    private int rechargeActUi = 0;

    public int getRechargeActUi() { return rechargeActUi; }

    public int getActType() { return actType; }
    public int getRechargeActCd() { return rechargeActCd; }

    /**
     * Only the three fields declared here are compared. State inherited from NotificationCmd is
     * not part of equality.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true; if (!(o instanceof PayActCmd)) return false;
        PayActCmd p = (PayActCmd)o;
        return actType == p.actType && rechargeActCd == p.rechargeActCd && rechargeActUi == p.rechargeActUi;
    }
    /**
     * Example: actType 1, rechargeActCd 2 and rechargeActUi 3 give (31 + 2) * 31 + 3 = 1026.
     */
    @Override public int hashCode() { return (actType*31 + rechargeActCd)*31 + rechargeActUi; }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.stripNoiseChars("Pay$Act%Cmd&(re'cha(rge)Act*Typ+e="));
        CompositeMediaFactory.appendIntAndText(sb, actType, ", r$ech%arg&eAc'tCd(=");
        CompositeMediaFactory.appendIntAndText(sb, rechargeActCd, ", r$ech%arg&eAc'tUi(=");
        return CharAppender.appendIntAndChar(sb, rechargeActUi, ')');
    }
}
