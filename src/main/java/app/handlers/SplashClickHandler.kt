/*
 * Handles a tap on the splash banner: it picks a navigation path from the item's jump object, then
 * logs a click event with the banner id and the elapsed count from retryCount. Room jumps depend
 * on stored tab flags, every other jump object except NONE cancels the load job first, and NONE
 * only logs.
 */
package app.handlers

import analytics.sender.send
import android.view.View
import androidx.lifecycle.coroutineScope
import app.banner2.SplashScreenJumpObject
import app.match.notify.SplashActivity
import app.text.StringDecoder
import analytics.params.EventParams
import app.diagnostics.MmkvStore
import app.analytics.EventLogger
import upload.DeeplinkRouter as UploadManager

class SplashClickHandler(val fragment: SplashActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // No splash item means no navigation and no event.
        val splashItem = fragment.splashItem ?: return
        when (splashItem.jumpObject) {
            SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM,
            SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM -> {
                // Each room type has its own stored flag, read as false when absent; a room jump
                // whose flag is off falls back to the deeplink route.
                if ((splashItem.jumpObject == SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_COMMON_ROOM
                            && MmkvStore.getBooleanOrFalse(StringDecoder.stripNoiseChars("sho\$w_l%ive&_ta'b"))) ||
                    (splashItem.jumpObject == SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM
                            && MmkvStore.getBooleanOrFalse(StringDecoder.stripNoiseChars("sho\$w_p%art&y_t'ab")))
                ) {
                    // Runs the room jump in the activity's lifecycle scope
                    kii.dq_2.aM(
                        fragment.lifecycle.coroutineScope,
                        kotlinx.coroutines.Dispatchers.IO,
                        null,
                        SplashJumpCoroutine(fragment, splashItem, null),
                        2
                    )
                } else {
                    // The load job is cancelled before routing by deeplink; the jump rule and its
                    // deeplink may be null and are passed as is.
                    fragment.loadJob?.cancel(null)
                    val jumpRule = splashItem.jumpRule
                    UploadManager.upload(fragment, jumpRule?.deeplink)
                }
            }

            // No navigation, but the click event below is still sent.
            SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_NONE -> {
            }
            else -> {
                // Every remaining jump object cancels the load job before starting CacheUpdateJob.
                fragment.loadJob?.cancel(null)
                kii.dq_2.aM(
                    fragment.lifecycle.coroutineScope,
                    null,
                    null,
                    CacheUpdateJob(fragment, splashItem, null),
                    3
                )
            }
        }
        val event = EventLogger(StringDecoder.stripNoiseChars("spl\$ash%_sc&ree'n"))
        EventParams.putTwoTranslated(
            "eve\$nt_%act&ion",
            event,
            StringDecoder.stripNoiseChars("cli\$ck"),
            "ban\$ner%_id",
            splashItem.id.toString()
        )
        event.putParam(
            StringDecoder.stripNoiseChars("sho\$w_t%ime"),
            fragment.retryCount.toString()
        )
        event.send(false, 3)
    }
}
