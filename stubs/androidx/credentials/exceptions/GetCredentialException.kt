// Stand-in for the Credential Manager's request failures (Google sign-in is an outside service
// that can't be had here): the base failure with its type, the user's cancellation, and the
// failure of a device with no credential.
package androidx.credentials.exceptions

open class GetCredentialException(val type: String, val errorMessage: CharSequence? = null) :
    Exception(errorMessage?.toString())

class GetCredentialCancellationException(errorMessage: CharSequence? = null) :
    GetCredentialException(TYPE_USER_CANCELED, errorMessage) {
    companion object {
        const val TYPE_USER_CANCELED = "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
    }
}

class NoCredentialException(errorMessage: CharSequence? = null) :
    GetCredentialException(TYPE_NO_CREDENTIAL, errorMessage) {
    companion object {
        const val TYPE_NO_CREDENTIAL = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL"
    }
}
