package app.billing2;

import java.util.ArrayList;

/**
 * Base listener whose callbacks all do nothing. Subclasses override only the events they need.
 */
public class BillingEventListener {
    public String tag;

    public void onErrorReported(GameManager manager, String message, boolean flag) {
    }

    public void onProductsUpdated(String type, ArrayList products, boolean flag) {
    }

    public void onPurchaseEvent(String sku, String detail, boolean flag) {
    }

    public void onReset() {
    }

    public void onStateChanged(GameManager manager, int state, boolean flag) {
    }
}
