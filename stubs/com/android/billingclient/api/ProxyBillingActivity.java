/*
 * Stand-in for Play Billing's purchase screen, which shows the store's BUY_INTENT. The stand-in
 * client never hands out a buy intent, so the screen has nothing to show and closes.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
