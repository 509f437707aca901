package security;

import android.content.Context;

/** Signing certificate lookup under the name the tracker's device info provider reads the app signature by. */
public final class SignatureUtils {
    private SignatureUtils() {
    }

    /** Hands on to ValidationUtils.getSigningCertificates (empty when none can be read). */
    public static android.content.pm.Signature[] getSigningCertificates(Context context, String packageName) {
        return ValidationUtils.getSigningCertificates(context, packageName);
    }
}
