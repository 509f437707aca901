/*
 * A function object that ignores its Drawable and returns CallStateManager's current avChatting
 * value.
 */
package lorrirel

import android.graphics.drawable.Drawable
import app.call.report.CallStateManager

/**
 * 忽略传入的 Drawable，返回当前的 avChatting 值
 */
object DrawableTransformer : (Drawable) -> Any? {
    override fun invoke(drawable: Drawable): Any? = CallStateManager.getInstance().avChatting.get()
}
