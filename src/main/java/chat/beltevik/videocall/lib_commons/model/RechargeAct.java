/*
 * Holds three ints from recharge_act_cd, recharge_act_ui and act_type; any key missing from the
 * JSON leaves its field at 0, the value the class comment gives for no activity type. Equality,
 * hash and text cover all three fields.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The running recharge activity: its code, UI style and type (0 for none).
 */
public final class RechargeAct {
    @SerializedName("recharge_act_cd")
    private int rechargeActCd;
    @SerializedName("recharge_act_ui")
    private int rechargeActUi;
    @SerializedName("act_type")
    private int actType;

    public RechargeAct() {
    }

    public int getRechargeActCd() {
        return rechargeActCd;
    }

    public void setRechargeActCd(int rechargeActCd) {
        this.rechargeActCd = rechargeActCd;
    }

    public int getRechargeActUi() {
        return rechargeActUi;
    }

    public void setRechargeActUi(int rechargeActUi) {
        this.rechargeActUi = rechargeActUi;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RechargeAct)) return false;
        RechargeAct that = (RechargeAct) o;
        // Plain int comparisons of code, UI and type; two activities match only when all three
        // agree, so two default instances, all zeros, are equal.
        return rechargeActCd == that.rechargeActCd
                && rechargeActUi == that.rechargeActUi
                && actType == that.actType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rechargeActCd, rechargeActUi, actType);
    }

    @Override
    public String toString() {
        return "RechargeAct(rechargeActCd=" + rechargeActCd + ", rechargeActUi=" + rechargeActUi + ", actType=" + actType + ")";
    }
}
