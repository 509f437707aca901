package com.adjust.sdk;

/** Stand-in for the attribution SDK's listener: told when the install's attribution changes (never, here). */
public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
