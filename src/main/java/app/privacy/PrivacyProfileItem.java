package app.privacy;

import app.json3.JsonObjectWrapper;

import java.util.ArrayList;

/**
 * Read view of a privacy profile that PrivacyProfileManager folds into its deny lists and sleep
 * flag.
 */
public interface PrivacyProfileItem {
    ArrayList getKeys();

    ArrayList getPayloads();

    boolean isSleep();

    String getName();

    JsonObjectWrapper toBundle();
}
