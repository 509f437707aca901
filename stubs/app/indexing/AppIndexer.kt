package app.indexing

import android.util.Log
import com.facebook.AccessToken
import com.facebook.GraphRequest

/**
 * Stand-in for the Facebook SDK's codeless view indexer (the SDK is not served, and its server
 * can't be had here), under the name the app-indexing step (app.dispatch2.SwitchRunnable2 6)
 * casts to: the hash of the last view tree the server took, and send. No server answers here, so
 * a sent tree is never taken and [lastHash] stays as it was.
 */
class AppIndexer {
    @JvmField
    var lastHash: String? = null

    /** Would upload the request and, once the server takes it, keep [hash]: here nothing is sent. */
    fun send(request: GraphRequest, hash: String?) {
        Log.d(TAG, "app indexing request not sent (no Facebook server here); hash=$hash")
    }

    /** Builds the indexing request for a view tree, with the signed-in token and app id. */
    object RequestFactory {
        @JvmStatic
        fun create(tree: String, token: AccessToken?, appId: String?, requestType: String): GraphRequest = GraphRequest()
    }

    companion object {
        private const val TAG = "AppIndexer"
    }
}
