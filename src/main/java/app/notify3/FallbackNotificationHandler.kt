/*
 * Acts as the catch-all notification handler. It handles any Intent that carries a
 * notificationType extra, whatever its value, and a non-empty target UID, by opening that user
 * through BagCountUtils.navigate. First it reads the scene extra. For the two scenes
 * "scene_summon_bell_gift" and "scene_summon_bell_online", it builds an EventLogger event and
 * sends it through ShowOptions.invokeWithDefaults. The gift scene also stores the icon URL in
 * SummonManager.currentAccount. Every call logs and returns an ActionResult with the handled flag.
 */
package app.notify3

import android.content.Intent
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventLogger
import app.galvivia.FollowRelation
import app.text.BagCountUtils
import app.text.StringDecoder
import app.util3.AppLogger
import col.ActionResult
import intentaction.AfterCallAction
import app.push.PushChannel
import upload.SummonManager

/**
 * 兜底通知拦截器。
 *
 * - 拦截条件：Intent带有通知类型，且目标UID不为空
 * - 按场景上报事件后跳转到目标用户
 */
class FallbackNotificationHandler : AfterCallAction {
    override suspend fun handle(
        activity: AppCompatActivity,
        intent: Intent,
        isColdStart: Boolean
    ): ActionResult {
        var handled = false
        // hasExtra only tests that the key is present, so the notification type's value never
        // affects this handler.
        if (intent.hasExtra(StringDecoder.stripNoiseChars("ext\$ra_%not&ifi'cat(ion)_ty*pe"))) {
            val targetUid = intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%tar&get'_ui(d"))
            // A null or empty UID skips all reporting and navigation, and handled stays false.
            if (!targetUid.isNullOrEmpty()) {
                val scene = if (intent.hasExtra(StringDecoder.stripNoiseChars("ext\$ra_%sce&ne"))) {
                    intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%sce&ne"))
                } else {
                    StringDecoder.stripNoiseChars("")
                }

                // Any other scene value, including null, skips reporting and goes straight to
                // navigation.
                if (scene == "scene_summon_bell_gift") {
                    // The gift event is sent only when the icon URL extra exists. Without it the
                    // handler still navigates but reports nothing.
                    if (intent.hasExtra(StringDecoder.stripNoiseChars("ext\$ra_%ico&n_u'rl"))) {
                        val iconUrl = intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%ico&n_u'rl"))
                        // currentAccount is always given a non-null value, even when the extra
                        // holds no string.
                        SummonManager.currentAccount = iconUrl ?: StringDecoder.stripNoiseChars("")
                        val action = StringDecoder.stripNoiseChars("cli\$ck")
                        val event = EventLogger(StringDecoder.stripNoiseChars("use\$r_c%all&_ba'ck_(not)ifi*cat+ion,s"))
                        // Adds two key/value pairs to the event: the click action and the target
                        // UID.
                        FormatHelper.putTwoTranslated("eve\$nt_%act&ion", event, action, "tar\$get%_id", targetUid)
                        ShowOptions.invokeWithDefaults(event, false, 3)
                    }
                } else if (scene == "scene_summon_bell_online") {
                    val action = StringDecoder.stripNoiseChars("cli\$ck")
                    val location = StringDecoder.stripNoiseChars("out\$_ap%p")
                    val event = EventLogger(StringDecoder.stripNoiseChars("anc\$hor%_co&me_'bac(k_n)oti*fic+ati,ons"))
                    // This event ends up with three parameters: the two pairs set here plus the
                    // target UID added by putParam below.
                    FormatHelper.putTwoTranslated("eve\$nt_%act&ion", event, action, "dis\$pla%y_l&oca'tio(n", location)
                    event.putParam(StringDecoder.stripNoiseChars("tar\$get%_id"), targetUid)

                    ShowOptions.invokeWithDefaults(event, false, 3)
                }

                // Navigation runs for every qualifying Intent, whatever the scene. It comes after
                // any analytics event has been sent.
                BagCountUtils.navigate(activity, targetUid, PushChannel.Notification, FollowRelation.Notification, 16)
                handled = true
            }
        }

        AppLogger.d(
            StringDecoder.stripNoiseChars("Fal\$lba%ckN&oti'fic(ati)onI*nte+nt"),
            StringDecoder.stripNoiseChars("int\$erc%ept& ") + handled
        )

        return ActionResult(StringDecoder.stripNoiseChars("fal\$lba%ck"), handled)
    }
}
