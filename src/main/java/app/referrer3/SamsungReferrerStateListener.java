/*
 * The listener passed to the referrer client's startConnection; it declares no members of its own.
 */
package app.referrer3;

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener;

public final class SamsungReferrerStateListener implements InstallReferrerStateListener {
}
