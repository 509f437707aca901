package upload

import android.content.Context

/** [DeeplinkRouter] under the name the coupon popup's button opens its deeplink by. */
object UploadHelper {
    fun openDeeplink(context: Context?, deeplink: String?) = DeeplinkRouter.openDeeplink(context, deeplink)
}
