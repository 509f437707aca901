package app.pay;

import app.text.AppUtils;

public final class PayOrderInfo {

    public String productId;
    public String name;
    public String description;
    public String extra;
    public String payType;
    public String price;

    /** {@link #extra} (the order id, as the payment page stores it) under the name the half pay dialog sets it by. */
    public String getOrderId() {
        return extra;
    }

    public void setOrderId(String orderId) {
        extra = orderId;
    }

    /** Every value at its default (mask 31). */
    public PayOrderInfo() {
        this(null, null, null, 31);
    }

    /** The three leading values given, extra and payType at their defaults (mask 8 | 16). */
    public PayOrderInfo(String productId, String name, String description) {
        this(productId, name, description, 24);
    }

    /** The two leading values given, the rest at their defaults (mask 4 | 8 | 16). */
    public PayOrderInfo(String productId, String name) {
        this(productId, name, null, 28);
    }

    /**
     * mask bits 1, 2 and 4 replace productId, name and description with the stripNoiseChars
     * default. Bit 8 sets extra, and bit 16 sets payType; each is otherwise null. A mask of 31
     * applies all five.
     */
    public PayOrderInfo(
            String productId,
            String name,
            String description,
            int mask) {

        productId = (mask & 1) != 0 ? AppUtils.stripNoiseChars("") : productId;
        name = (mask & 2) != 0 ? AppUtils.stripNoiseChars("") : name;
        description = (mask & 4) != 0 ? AppUtils.stripNoiseChars("") : description;
        String extra = (mask & 8) != 0 ? AppUtils.stripNoiseChars("") : null;
        String payType = (mask & 16) != 0 ? AppUtils.stripNoiseChars("typ$e_c%oin") : null;

        this.productId = productId;
        this.name = name;
        this.description = description;
        this.extra = extra;
        this.payType = payType;
    }

}
