/*
 * Stand-in for the Huawei Ads install referrer SDK's state listener (the SDK is not served by the
 * registry): told when the connection to the referrer service is set up, with a response code of
 * InstallReferrerClient.InstallReferrerResponse, or lost.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
