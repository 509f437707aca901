/*
 * Base listener with empty callbacks for errors, product updates, purchase events, resets and
 * state changes, plus a tag string; subclasses override the callbacks they need. The final methods
 * below route alternate callback names onto those five and expose the tag under several getter
 * names. Callers using either naming therefore reach the same override.
 */
package app.billing2;

import java.util.ArrayList;

public class BillingEventListener {
    /**
     * Single name field behind getActivityTag, getActivityName, getOwnerName and setActivityName;
     * a write through the setter is seen by every getter.
     */
    public String tag;

    public void onErrorReported(Operation manager, String message, boolean flag) {
    }

    public void onProductsUpdated(String type, ArrayList products, boolean flag) {
    }

    public void onPurchaseEvent(String sku, String detail, boolean flag) {
    }

    public void onReset() {
    }

    public void onStateChanged(Operation manager, int state, boolean flag) {
    }

    // The same callbacks and tag under the names BillingManager calls them by.
    public final String getActivityTag() {
        return tag;
    }

    public final String getActivityName() {
        return tag;
    }

    public final void setActivityName(String activityName) {
        tag = activityName;
    }

    // The tag and the failure callback under the names the payment launcher's sku query reads.
    public final String getOwnerName() {
        return tag;
    }

    public final void onFailure(Operation operation, String message, boolean flag) {
        onErrorReported(operation, message, flag);
    }

    public final void onOperationFailed(Operation operation, String message, boolean flag) {
        onErrorReported(operation, message, flag);
    }

    public final void onBillingError(Operation operation, int state, boolean flag) {
        onStateChanged(operation, state, flag);
    }

    public final void onServiceDisconnected() {
        onReset();
    }

    public final void onPurchaseSynced(String skuType, String productId, boolean flag) {
        onPurchaseEvent(skuType, productId, flag);
    }
}
