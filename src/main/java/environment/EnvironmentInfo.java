package environment;

import upload.PayUtils;

/**
 * The environment check under the name the feature submit fills the client info's jailbroken
 * flag by (the flag it passes in that place of ClientInfo): whether the device is rooted, as
 * PayUtils finds it.
 */
public final class EnvironmentInfo {
    private EnvironmentInfo() {
    }

    /** True when the device is rooted. */
    public static boolean isEnabled() {
        return PayUtils.isRooted();
    }
}
