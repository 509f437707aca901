/* Stand-in for the options a Play Billing client is built with; the callers set none. */
package com.android.billingclient.api;

public class BillingOptions {
}
