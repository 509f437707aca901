/*
 * Loads the current user and the call peer into a CallChatBase, then fills the peer-facing views
 * from the peer's info. These cover the avatar, chat frame, nickname, level icon, follow button
 * with its background width, and the gift panel's target. UserInfoLoaderCoroutine only wraps
 * loadUserInfo as a scope lambda and ignores its continuation. No view is touched when peerInfo
 * comes back null, and each view is reached through a null check, so absent views are skipped.
 */
package app.lorrirel

import app.account3.AccountRepository
import app.account3.UserRepository
import app.avatar3.CallScene
import app.chat.session3.GiftPanelFragment
import app.diagnostics.scaleByDensity
import app.diagnostics.setVisible
import app.imageload.ImageLoader
import app.text.StringDecoder
import app.util3.LevelIconUtils
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body CallChatBase launches in its activity's lifecycle scope: [loadUserInfo] for [callChat]. */
@Suppress("UNUSED_PARAMETER")
fun UserInfoLoaderCoroutine(callChat: CallChatBase, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
	loadUserInfo(callChat)
}

suspend fun loadUserInfo(callChat: CallChatBase) {
	// Self info is assigned before the peer fetch, which receives the caller id even when it is
	// null.
	callChat.selfInfo = AccountRepository.getCurrentUserInfo()
	callChat.peerInfo = UserRepository.fetchUser(callChat.callState?.callerId)
	callChat.peerInfo?.let { userInfo ->
		val activity = callChat.activity
		val connectAvatar = callChat.connectAvatar
		// The avatar loads only with a live, not destroyed activity and an existing avatar view.
		if (activity != null && connectAvatar != null && !activity.isDestroyed) {
			ImageLoader.instance.loadAvatar(activity, connectAvatar, userInfo.avatarUrl)
		}
		callChat.messageAdapter().peerChatFrame = userInfo.chatFrame
		callChat.connectNickName?.let { sV ->
			sV.text = userInfo.getNickNameForShow()
		}
		// Negative levels hide the icon, but LevelIconUtils is still called with the level either
		// way.
		callChat.connectLevelIcon?.setVisible(userInfo.levelV2 >= 0)
		LevelIconUtils.loadLevelIcon(userInfo.levelV2, callChat.connectLevelIcon, userInfo.isAnchor)
		// Hides the follow button when followStatus equals either literal marker or the scene is
		// Interview. The level background then narrows to scaleByDensity(110) instead of 146.
		if (userInfo.followStatus == "->" || userInfo.followStatus == "<>" || callChat.callStateModel?.extraInfo?.callScene == CallScene.Interview) {
			callChat.connectFollowButton?.setVisible(false)
			callChat.connectLevelBg?.layoutParams?.let {
				it.width = scaleByDensity(110).toInt()
			}
		} else {
			callChat.connectFollowButton?.setVisible(true)
			callChat.connectLevelBg?.layoutParams?.let {
				it.width = scaleByDensity(146).toInt()
			}
		}
		callChat.activity?.let {
			// The gift panel is updated only if it is already registered under its tag, and its
			// send controller gets the same MicGiftUserInfo instance.
			val fragment = it.supportFragmentManager.findFragmentByTag(StringDecoder.decode("gif\$t_f%rag"))
			val giftPanelFragment = (fragment as? GiftPanelFragment)
			giftPanelFragment?.let { fragment1 ->
				val micGiftUserInfo = MicGiftUserInfo(userInfo)
				fragment1.targetUserInfo = micGiftUserInfo
				fragment1.giftSendController?.let { controller ->
					controller.targetUser = micGiftUserInfo
				}
			}
		}
	}
}
