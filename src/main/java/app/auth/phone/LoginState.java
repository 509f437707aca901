/*
 * Holds one static source string shared across login calls; SocialLoginManager.login replaces it
 * with each caller's source.
 */
package app.auth.phone;

import app.text.AppUtils;

public final class LoginState {
    public static String pendingSource = AppUtils.stripNoiseChars("");
}
