/*
 * Shared Logger tag that the Parcel-fallback deserializers use when they log JSON that failed
 * normal deserialization.
 */
package com.base.paysdk.spay.remediation;

import app.text.AppUtils;

import app.core.Logger;

public final class CompatLogTags {
    public static final Logger.LogTag TAG = new Logger.LogTag(AppUtils.stripNoiseChars("PbJ$son%Com&pat"));
}
