/*
 * Receives the Install Referrer setup callback, reads the referrer string from the client kept in
 * InstallReferrerHolder on the default coroutine scope, then closes the connection. utm_source and
 * utm_content values found in the referrer's pairs are written to AppPrefs. A service disconnect
 * is ignored.
 */
package upload

import app.concurrency.CoroutineScopes
import app.prefs.AppPrefs
import app.text.StringDecoder
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.launch

class InstallReferrerListener : InstallReferrerStateListener {

    /**
     * The work runs on CoroutineScopes.defaultScope rather than on the callback's thread. On any
     * response other than OK, nothing is read or stored.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        CoroutineScopes.defaultScope.launch {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // Any failure here, including a null client hitting the non-null assertion, is
                // logged and replaced by the decoded fallback, so parsing still runs.
                val referrerUrl = try {
                    val response = InstallReferrerHolder.installReferrerClient!!.getInstallReferrer()
                    response.installReferrer
                } catch (e: Exception) {
                    e.printStackTrace()
                    StringDecoder.decode("")
                }
                // The connection is ended after the read whether or not the read succeeded; a
                // failure to end it is only logged.
                try {
                    InstallReferrerHolder.installReferrerClient!!.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Stores utm_source and utm_content from the referrer's key=value pairs
                if (referrerUrl.contains(StringDecoder.decode("&"))) {
                    for (param in referrerUrl.split(StringDecoder.decode("&"))) {
                        if (param.contains(StringDecoder.decode("="))) {
                            val pair = param.split(StringDecoder.decode("="))
                            // Only parts that split into exactly two pieces are used:
                            // "utm_source=x" gives ["utm_source", "x"], while a value that
                            // contains the pair separator again gives three pieces and is skipped.
                            if (pair.size == 2) {
                                if (pair[0] == "utm_source") {
                                    val utmSource: String? = pair[1]
                                    // If the same key appears twice, the later pair overwrites the
                                    // earlier stored value.
                                    AppPrefs.prefsLazy.value.putString(
                                        StringDecoder.decode("utm\$_so%urc&e"),
                                        utmSource ?: StringDecoder.decode(""),
                                    )
                                }
                                if (pair[0] == "utm_content") {
                                    val utmContent: String? = pair[1]
                                    AppPrefs.prefsLazy.value.putString(
                                        StringDecoder.decode("utm\$_co%nte&nt"),
                                        utmContent ?: StringDecoder.decode(""),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A disconnect is not handled: there is no reconnect and no retry.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

}
