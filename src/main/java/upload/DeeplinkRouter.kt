package upload

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import chat.beltevik.videocall.lib_commons.model.RouterInfo

/**
 * Opens in-app deeplinks: the link is handed to the app's own activities as an ACTION_VIEW
 * intent, so the manifest's intent filters pick the screen.
 */
object DeeplinkRouter {
    private const val TAG = "DeeplinkRouter"

    /**
     * The in-app routes that callers test a parsed link's host path against. The tree shows no
     * path value: the live room's is "live_room" (a guess, the snake_case of its name).
     */
    enum class Route(val path: String) {
        LiveRoom("live_room"),
    }

    /** The [Route]s under the name the app service compares a room link's host path with. */
    object Host {
        @JvmField
        val LiveRoom: Route = Route.LiveRoom
    }

    /** [parse] under the name the task list parses its task links by. */
    @JvmStatic
    fun parseRouterInfo(uri: Uri): RouterInfo = parse(uri)

    /** Opens a live-room link; [finish] closes the current screen (the room the link was tapped in). */
    @JvmStatic
    fun openLiveRoom(info: RouterInfo, context: Context?, finish: Boolean) = route(info, context, finish)

    /** [route] in the form the task list calls, keeping the current screen. */
    @JvmStatic
    fun navigate(context: Context?, info: RouterInfo) = route(info, context, false)

    /** [open] under the name the task list opens a task's link by. */
    @JvmStatic
    fun openDeeplink(context: Context?, deeplink: String?) = open(context, deeplink)

    /** Splits a deeplink into its host and path and its query parameters. */
    @JvmStatic
    fun parse(uri: Uri): RouterInfo {
        val info = RouterInfo((uri.host ?: "") + (uri.path ?: ""))
        for (key in uri.queryParameterNames) {
            info.putParam(key, uri.getQueryParameter(key))
        }
        return info
    }

    /**
     * Routes a RouterInfo built in code (the VIP card's room links). No deeplink scheme is
     * declared, so only an info with a host path is opened, as that path with its parameters.
     */
    @JvmStatic
    fun route(info: RouterInfo, context: Context?, finish: Boolean) {
        val path = info.hostPath
        if (path.isNullOrBlank()) {
            Log.w(TAG, "no route for $info")
            return
        }
        val builder = Uri.parse(path).buildUpon()
        for ((key, value) in info.params) if (value != null) builder.appendQueryParameter(key, value)
        open(context, builder.build().toString())
        if (finish && context is Activity) context.finish()
    }

    /** [open] for a link given as a Uri, as the launcher routes its incoming link. */
    @JvmStatic
    fun route(context: Context?, uri: Uri?) = open(context, uri?.toString())

    /** Opens [deeplink]; a null context or a null or blank link does nothing. */
    @JvmStatic
    fun open(context: Context?, deeplink: String?) {
        if (context == null || deeplink.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink.trim()))
            .setPackage(context.packageName)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "no screen for $deeplink", e)
        }
    }

    /** [open], under the name the app service opens pages and routes by. */
    @JvmStatic
    fun openUrl(context: Context?, deeplink: String?) = open(context, deeplink)

    /** [open] under the name the common push notice opens its deep link by. */
    @JvmStatic
    fun navigate(context: Context?, deeplink: String?) = open(context, deeplink)

    /** [open], under the name the game tab opens its guide link by. */
    @JvmStatic
    fun show(context: Context?, deeplink: String?) = open(context, deeplink)

    /** [open], under the name the VIP card and guide popups call. */
    @JvmStatic
    fun openLink(context: Context?, deeplink: String?) = open(context, deeplink)

    /** [open], under the names the splash banner's click and its delayed jump hand their link over by. */
    @JvmStatic
    fun upload(context: Context?, deeplink: String?) = open(context, deeplink)

    @JvmStatic
    fun uploadDeeplink(context: Context?, deeplink: String?) = open(context, deeplink)

    /** [open], under the name the moment message opens its jump link by. */
    @JvmStatic
    fun jumpUrl(context: Context?, deeplink: String?) = open(context, deeplink)
}
