// Stand-in for the Google ID token library (Google sign-in is an outside service that can't be had
// here): the sign-in option a request carries and the token credential read from a response's data.
// No credential provider is installed here, so no response comes and createFrom only parses what
// it is given.
package com.google.android.libraries.identity.googleid

import android.net.Uri
import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption
import androidx.credentials.CustomCredential

/** Asks for a Google ID token for [serverClientId] with the "Sign in with Google" button flow. */
class GetSignInWithGoogleOption(val serverClientId: String) : GetCustomCredentialOption(
    TYPE, Bundle().apply { putString(KEY_SERVER_CLIENT_ID, serverClientId) }, Bundle(), false) {

    class Builder(private val serverClientId: String) {
        fun build(): GetSignInWithGoogleOption = GetSignInWithGoogleOption(serverClientId)
    }

    companion object {
        const val TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val KEY_SERVER_CLIENT_ID = "server_client_id"
    }
}

/** The account [id] (its email), the [idToken] and the profile fields of a Google account. */
class GoogleIdTokenCredential(
    val id: String,
    val idToken: String,
    val displayName: String?,
    val profilePictureUri: Uri?,
    data: Bundle,
) : CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data) {

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"
        private const val KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"
        private const val KEY_PROFILE_PICTURE_URI =
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI"

        /** Reads the credential from a response's data; throws when the id or the token is missing. */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString(KEY_ID)
            val idToken = data.getString(KEY_ID_TOKEN)
            if (id.isNullOrEmpty() || idToken.isNullOrEmpty()) {
                throw GoogleIdTokenParsingException(IllegalArgumentException("The credential data has no id or id token"))
            }
            val picture = data.getString(KEY_PROFILE_PICTURE_URI)
            return GoogleIdTokenCredential(id, idToken, data.getString(KEY_DISPLAY_NAME), picture?.let(Uri::parse), data)
        }
    }
}

class GoogleIdTokenParsingException(cause: Throwable?) : Exception(cause)
