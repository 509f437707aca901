/*
 * Stand-in for the Samsung Galaxy Store install referrer SDK's state listener (the SDK is not
 * served by the registry): told when the connection to the referrer service is set up, with a
 * response code of InstallReferrerClient.InstallReferrerResponse, or lost. The app's listener
 * (app.referrer3.SamsungReferrerStateListener) overrides neither, so both do nothing by default.
 */
package com.samsung.android.sdk.sinstallreferrer.api;

public interface InstallReferrerStateListener {
    default void onInstallReferrerSetupFinished(int responseCode) {
    }

    default void onInstallReferrerServiceDisconnected() {
    }
}
