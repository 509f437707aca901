package app.pay;

import app.text.AppUtils;

public final class PayRequest {

    public final PayOrderInfo info;
    public int count;
    public String label;
    public boolean selected;

    /** Every field at its default (mask 1 | 2 | 4). */
    public PayRequest() {
        this(null, 0, null, 7);
    }

    /** Info given, count and label at their defaults (mask 2 | 4). */
    public PayRequest(PayOrderInfo info) {
        this(info, 0, null, 6);
    }

    /** Info and count given, label at its default (mask 4). */
    public PayRequest(PayOrderInfo info, int count) {
        this(info, count, null, 4);
    }

    /**
     * mask bit 1 defaults info, bit 2 sets count to 0 and bit 4 defaults label. selected always
     * starts false.
     */
    public PayRequest(PayOrderInfo info, int count, String label, int mask) {
        info = (mask & 1) != 0 ? new PayOrderInfo(null, null, null, 31) : info;

        label = (mask & 4) != 0 ? AppUtils.stripNoiseChars("") : label;
        count = (mask & 2) != 0 ? 0 : count;

        this.info = info;
        this.count = count;
        this.label = label;
        this.selected = false;
    }

    /**
     * {@link #selected} under the name the pay product cache keys its cached lists by (the only
     * flag the request carries; the pay window and the coupon promotion set it).
     */
    public boolean getOddPayFunction() {
        return selected;
    }

    /**
     * {@link #info} (the order the request was built from, whose name the pay product cache
     * reports its fallback under) under the name the cache reads it by.
     */
    public PayOrderInfo getSource() {
        return info;
    }
}
