/*
 * Runs when a gift banner coroutine ends: it clears the busy flag and hides the gift view, then
 * moves on to the next item unless the job was cancelled.
 */
package app.gift.action

import android.view.View
import java.util.concurrent.CancellationException

class FloatCompletionHandler(private val owner: RoomFloatAnimController):((Throwable?)->Unit){
    @Override
    public override fun invoke(cause: Throwable?) {
        owner.animating = false
        owner.giftAnimView.visibility = View.GONE
        if (cause != null && cause is CancellationException) {
            // 协程被取消了
           owner.giftAnimView.clearAnimation()
        } else {
            // 正常完成或遇到其他异常
           owner.hideCallback()
        }
    }
}
