/*
 * After a delay, copies the tip's user config into mainViewModel, skipping a null model.
 */
package app.home.main

import app.main2.UserConfigPair
import chat.beltevik.videocall.act.MainActivity

internal suspend fun InitDelayCoroutine(
    tip: UserConfigPair,
    activity: MainActivity
) {
    // Tag "first_init" waits 300 ms; others wait 100 ms.
    val delay = if (tip.tag == "first_init") 300L else 100L
    kotlinx.coroutines.delay(delay)

    activity.mainViewModel?.let {
        it.userConfig.update(tip.userConfig)
    }
}
