package app.pay;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.listener.ConnectionListener;

import app.runtime.HostActivity;

import chat.beltevik.videocall.lib_commons.services.pay.model.ServiceOrderInfo;

/**
 * bind and unbind take the same HostActivity and are called as a pair.
 */
public interface PayCallback {

    void bind(HostActivity activity);

    void unbind(HostActivity activity);

    void setListener(ConnectionListener listener);

    /**
     * Receives activity results forwarded from the bound activity.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void orderService(ServiceOrderInfo info,
                String serviceId,
                String productName,
                String description,
                int price,
                PayOrderInfo orderInfo);

    void notifyResult(String serviceId, String payChannel, boolean success);

    /**
     * {@link #notifyResult} (the login report of the user's mid and uid to the pay service) under
     * the name the account switch page reports the new account by.
     */
    default void onAccountChanged(String mid, String uid, boolean loggedIn) {
        notifyResult(mid, uid, loggedIn);
    }

    void init(Application application);

    /** {@link #setListener} under the name the half pay dialog sets its listener by. */
    default void setCallback(ConnectionListener listener) {
        setListener(listener);
    }

    /**
     * {@link #orderService} in the half pay dialog's form: its flag (true for every product type
     * but VIP) is the int the payment page passes, 1 or 0.
     */
    default void startPay(ServiceOrderInfo info, String serviceId, String productName, String description,
            boolean notVip, PayOrderInfo orderInfo) {
        orderService(info, serviceId, productName, description, notVip ? 1 : 0, orderInfo);
    }

    /** {@link #unbind(HostActivity)} for the half pay dialog's activity (a HostActivity). */
    default void unbind(FragmentActivity activity) {
        unbind((HostActivity) activity);
    }

    /**
     * The half pay dialog's cancel: the order is dropped by unbinding the activity, as the dialog's
     * close does (reading of the name; the tree shows no other cancel step).
     */
    default void cancel(FragmentActivity activity) {
        unbind(activity);
    }
}
