package fbutils;

import android.os.Bundle;

/**
 * Stand-in for the Facebook share SDK's bundle helper (the SDK is not served): the share
 * parameters leave out empty values.
 */
public final class FbBundler {
    private FbBundler() {
    }

    /** Puts value under key unless it is null or empty. */
    public static void putString(String key, String value, Bundle bundle) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }
}
