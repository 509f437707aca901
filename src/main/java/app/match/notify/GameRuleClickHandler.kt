/*
 * Click callback that opens WebPageActivity on the super-win game rule page, passing true as the
 * launcher's third argument.
 */
package app.match.notify

import android.view.View
import chat.beltevik.videocall.lib_commons.model.SUPER_WIN_GAME_LIST_RULE_URL
import kotlin.jvm.internal.Lambda

class GameRuleClickHandler(val activity : WebPageActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        WebPageActivity.Launcher.start(activity , SUPER_WIN_GAME_LIST_RULE_URL , true )
    }
}
