package chat.beltevik.videocall.lib_commons.model;

import chat.beltevik.videocall.lib_commons.model.pay.PayMethod;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The low-price first recharge activity: its type, whether it is active (1), the pay methods it
 * applies to and when it ends. The server sends effectiveSec as seconds left; updateSec turns it
 * into the end time in epoch milliseconds once, and secUpdated records that it did.
 */
public final class LowPayAct {
    @SerializedName("act_type")
    private int actType;
    @SerializedName("act_active")
    private int actActive;
    @SerializedName("pay_methods")
    private List<PayMethod> payMethods;
    @SerializedName("effective_sec")
    private long effectiveSec;
    private int secUpdated;

    public LowPayAct() {
    }

    public LowPayAct(int actType, int actActive, List<PayMethod> payMethods, long effectiveSec, int secUpdated) {
        this.actType = actType;
        this.actActive = actActive;
        this.payMethods = payMethods;
        this.effectiveSec = effectiveSec;
        this.secUpdated = secUpdated;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public int getActActive() {
        return actActive;
    }

    public void setActActive(int actActive) {
        this.actActive = actActive;
    }

    public List<PayMethod> getPayMethods() {
        return payMethods;
    }

    public void setPayMethods(List<PayMethod> payMethods) {
        this.payMethods = payMethods;
    }

    public long getEffectiveSec() {
        return effectiveSec;
    }

    public int getSecUpdated() {
        return secUpdated;
    }

    public void setSecUpdated(int secUpdated) {
        this.secUpdated = secUpdated;
    }

    /**
     * For Java callers that pass Kotlin's default-argument mask: each set bit of mask (bit 0 for the
     * first parameter) takes that parameter's default instead of the value given.
     */
    public LowPayAct(int actType, int actActive, List<PayMethod> payMethods, long effectiveSec, int secUpdated, int mask, Object marker) {
        this((mask & 1) != 0 ? 0 : actType, (mask & 2) != 0 ? 0 : actActive, (mask & 4) != 0 ? null : payMethods,
                (mask & 8) != 0 ? 0L : effectiveSec, (mask & 16) != 0 ? 0 : secUpdated);
    }

    /** Sets the seconds left; the next updateSec turns them into the end time. */
    public void setEffectiveSec(long effectiveSec) {
        this.effectiveSec = effectiveSec;
        this.secUpdated = 0;
    }

    /** Turns the seconds left into the end time, counted from now; done once per value. */
    public void updateSec() {
        if (secUpdated == 0 && effectiveSec > 0) {
            effectiveSec = System.currentTimeMillis() + effectiveSec * 1000L;
        }
        secUpdated = 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LowPayAct)) return false;
        LowPayAct that = (LowPayAct) o;
        return actType == that.actType
                && actActive == that.actActive
                && Objects.equals(payMethods, that.payMethods)
                && effectiveSec == that.effectiveSec
                && secUpdated == that.secUpdated;
    }

    @Override
    public int hashCode() {
        return Objects.hash(actType, actActive, payMethods, effectiveSec, secUpdated);
    }

    @Override
    public String toString() {
        return "LowPayAct(actType=" + actType + ", actActive=" + actActive + ", payMethods=" + payMethods + ", effectiveSec=" + effectiveSec + ", secUpdated=" + secUpdated + ")";
    }
}
