/*
 * Holds Compose preview content for the app-list state UI and for a change label. Three private
 * lambdas render StateContent in its pending, unavailable and loaded states with empty callbacks.
 * The loaded preview builds three sample AppEntry values and passes the first as both the launcher
 * and StateContent's second argument. Only the change-label lambda is published, through
 * composableLambda.
 */
package app.useredit

import android.content.ComponentName
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import collections.AppUtils
import chat.beltevik.videocall.R
import app.chatroom.dpToPx
import app.compose.content.StateContent
import strings.StringDecoder
import unnamed.getStringResource

/**
 * Compose preview content; each private value is a composable lambda.
 */
object Previews {

    /**
     * Passes null as the second argument and three empty callbacks: the first takes an AppEntry,
     * the other two take nothing.
     */
    private val PendingPreview: @Composable () -> Unit = {
                StateContent(
                    LoadState.Pending,
                    null,
                    { _: AppEntry -> },
                    {},
                    {},
                )
    }

    /**
     * Identical to the pending preview except for the state passed.
     */
    private val UnavailablePreview: @Composable () -> Unit = {
                StateContent(
                    LoadState.Unavailable,
                    null,
                    { _: AppEntry -> },
                    {},
                    {},
                )
    }

    /**
     * Only the first sample is flagged as a launcher, and its label comes from the app_name
     * resource. The others use decoded literal labels and their own mipmap icons. Indexing
     * items[0] assumes the list from listOfOrEmpty is not empty.
     */
    private val AppListPreview: @Composable () -> Unit = {
                val items = AppUtils.listOfOrEmpty(
                    AppEntry(
                        componentName = ComponentName(StringDecoder.decode(""), StringDecoder.decode("")),
                        label = getStringResource(R.string.app_name),
                        iconRes = R.mipmap.ic_launcher,
                        isLauncher = true,
                    ),
                    AppEntry(
                        componentName = ComponentName(StringDecoder.decode(""), StringDecoder.decode("")),
                        label = StringDecoder.decode("Cam\$era"),
                        iconRes = R.mipmap.ic_launcher_camera,
                        isLauncher = false,
                    ),
                    AppEntry(
                        componentName = ComponentName(StringDecoder.decode(""), StringDecoder.decode("")),
                        label = StringDecoder.decode("Wea\$the%r"),
                        iconRes = R.mipmap.ic_launcher_weather,
                        isLauncher = false,
                    ),
                )
                StateContent(
                    LoadState.Loaded(
                        launcher = items[0],
                        entries = items,
                    ),
                    items[0],
                    { _: AppEntry -> },
                    {},
                    {},
                )
    }

    /**
     * Never rendered on its own; it is reachable only through composableLambda below.
     */
    private val ChangeButtonPreview: @Composable () -> Unit = {
                // Renders the common_change string with two dp-converted sizes.
                Text(
                    getStringResource(R.string.common_change),
                    fontSize = 16.dpToPx,
                    lineHeight = 19.dpToPx,
                )
    }

    /** Only the change-button preview is exposed. */
    @JvmField
    val composableLambda: @Composable () -> Unit = ChangeButtonPreview
}
