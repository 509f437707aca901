/* Stand-in for Play Billing's purchases-updated listener: the outcome of a launched purchase. */
package com.android.billingclient.api;

public interface PurchasesUpdatedListener extends fA {
}
