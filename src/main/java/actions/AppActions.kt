package actions

import android.app.Activity

/** Pages the app's lists open. */
object AppActions {

    /**
     * Opens the app's page from [activity]. GUESS: no file shows which page an entry leads to; the
     * app's launch page is opened.
     */
    @JvmStatic
    fun openPage(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
        activity.startActivity(intent)
    }
}
