package com.adjust.sdk;

/**
 * Stand-in for the attribution SDK's attribution (the SDK and its attribution server can't be had
 * here, so none is ever made by the SDK): the install's network, campaign and Facebook install
 * referrer.
 */
public class AdjustAttribution {
    public String network;
    public String campaign;
    public String fbInstallReferrer;

    @Override
    public String toString() {
        return "AdjustAttribution(network=" + network + ", campaign=" + campaign
                + ", fbInstallReferrer=" + fbInstallReferrer + ")";
    }
}
