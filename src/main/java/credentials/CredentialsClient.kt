package credentials

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

/** The Credential Manager client under the name the credential-clearing job uses: clears the stored sign-in state. */
class CredentialsClient(context: Context) {
    private val manager: CredentialManager = CredentialManager.create(context)

    suspend fun clearCredentials(request: ClearCredentialStateRequest) {
        manager.clearCredentialState(request)
    }
}
