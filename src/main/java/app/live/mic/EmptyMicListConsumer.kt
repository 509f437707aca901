/*
 * Mic list callback that ignores its argument and does nothing.
 */
package app.live.mic

import chat.beltevik.videocall.live.data.QuataTixUserInfo

object EmptyMicListConsumer : (List<QuataTixUserInfo>) -> Unit {
    override fun invoke(micList: List<QuataTixUserInfo>) = Unit
}
