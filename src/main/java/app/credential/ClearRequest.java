package app.credential;

import androidx.credentials.ClearCredentialStateRequest;

/**
 * The request to clear the stored sign-in credential state, as the Google-account bind job builds
 * it after a failed bind: the credential library's ClearCredentialStateRequest (toRequest), which
 * ClearCredentialsJob sends.
 */
public final class ClearRequest {
    public ClearRequest() {
    }

    public ClearCredentialStateRequest toRequest() {
        return new ClearCredentialStateRequest();
    }
}
