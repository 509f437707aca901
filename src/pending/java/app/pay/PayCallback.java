package app.pay;

import android.app.Application;
import android.content.Intent;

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
}
