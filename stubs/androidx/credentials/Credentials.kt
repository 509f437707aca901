// Stand-in for the Credential Manager client (Google sign-in is an outside service that can't be
// had here): the request, response and credential types the sign-in helpers use. No credential
// provider is installed, so every request fails with NoCredentialException.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException

/** A credential of [type] with its [data]. */
abstract class Credential(val type: String, val data: Bundle)

/** A credential whose type the library doesn't know, such as a Google ID token. */
open class CustomCredential(type: String, data: Bundle) : Credential(type, data)

/** One kind of credential a request asks for. */
abstract class CredentialOption(val type: String, val requestData: Bundle)

class GetCredentialRequest(val credentialOptions: List<CredentialOption>)

class GetCredentialResponse(val credential: Credential)

/** Hands out credentials; here no provider answers. */
interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        fun create(context: Context): CredentialManager = NoProviderCredentialManager
    }
}

private object NoProviderCredentialManager : CredentialManager {
    override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        throw NoCredentialException("No credential provider is available")
}
