/*
 * Keeps a single static, mutable install referrer client shared app-wide.
 */
package upload;

import com.android.installreferrer.api.InstallReferrerClient;

public final class InstallReferrerHolder {

    public static InstallReferrerClient installReferrerClient;

}
