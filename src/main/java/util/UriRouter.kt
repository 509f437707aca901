package util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens a link inside the app: the link is viewed by whichever of the app's screens declares it. */
object UriRouter {

    /** A view intent for the link, limited to this app's package when opened. */
    fun resolve(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)

    /** Starts the intent within the app; a link that no screen of the app declares is dropped. */
    fun open(activity: Activity, intent: Intent) {
        intent.setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
