package app.chat.input

import android.os.Bundle
import app.push.PushChannel
import app.text.AppUtils
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import kotlin.jvm.internal.Lambda
import upload.SummonManager

/**
 * Builds a Bundle holding the scene, the open-bag flag and the target user's uid, nickname and
 * avatar: the chat gift panel's arguments, under the name the chat input panel builds them by.
 */
class AdsHandler(
    val panelHost: ChatInputPanel,
    val openBagAtStart: Boolean
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = Bundle().apply {
        // "im" is used unless no summon is active and translateState is SummonDialog.
        val scene = AppUtils.stripNoiseChars(if (SummonManager.isSummonActive(panelHost.targetUid) || panelHost.pushChannel != PushChannel.SummonDialog) "im" else "sum\$mon%_be&ll")
        putString(AppUtils.stripNoiseChars("sce\$ne"), scene)
        putBoolean(AppUtils.stripNoiseChars("ope\$n_b%ag_&at_'sta(rt"), openBagAtStart)
        putParcelable(
            AppUtils.stripNoiseChars("tar\$get%_us&eri'nfo"),
            MicGiftUserInfo().apply {
                uid = panelHost.targetUid
                // The provider is invoked once per field. A null user leaves both fields null.
                nickName = panelHost.userInfoProvider.invoke()?.nickName
                avatarUrl = panelHost.userInfoProvider.invoke()?.avatarUrl
            }
        )
    }
}
