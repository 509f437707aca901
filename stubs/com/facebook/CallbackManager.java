package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's activity-result router (Facebook login is an outside service that
 * can't be had here): hands an activity result to the callback registered for its request code.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
