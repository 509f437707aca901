/*
 * Maps one order record from the m_order_id and order_status keys. Those two fields are all that
 * equals, hashCode and toString look at, so two records with the same id but a different status
 * are unequal.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A transfer order of a coin seller: its id and status (0 not activated yet).
 */
public final class TraderCmdModel {
    @SerializedName("m_order_id")
    private String mOrderId;
    /**
     * An absent order_status key leaves 0, the same value the class comment gives for an order not
     * yet activated.
     */
    @SerializedName("order_status")
    private int orderStatus;

    public TraderCmdModel() {
    }

    /**
     * The accessor pair keeps the field's m prefix, as getMOrderId and setMOrderId.
     */
    public String getMOrderId() {
        return mOrderId;
    }

    public void setMOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TraderCmdModel)) return false;
        TraderCmdModel that = (TraderCmdModel) o;
        return Objects.equals(mOrderId, that.mOrderId)
                && orderStatus == that.orderStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mOrderId, orderStatus);
    }

    @Override
    public String toString() {
        return "TraderCmdModel(mOrderId=" + mOrderId + ", orderStatus=" + orderStatus + ")";
    }
}
